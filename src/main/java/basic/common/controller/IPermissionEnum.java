/*
 * Runtime permissions the app requests, each bound to its manifest name.
 */
package basic.common.controller;

import android.Manifest;

/**
 * The permissions that the app asks for.
 */
public interface IPermissionEnum {

    enum PERMISSION {
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO);

        /**
         * The name passed to the system and matched against its results.
         */
        public final String value;

        PERMISSION(String value) {
            this.value = value;
        }
    }
}
