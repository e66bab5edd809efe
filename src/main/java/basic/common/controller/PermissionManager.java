/*
 * Checks and requests runtime permissions, then reports each outcome to the IPermissionCallback of
 * the fragment, if given, or else the activity. requestPermission answers at once when all are
 * held; otherwise the system result must be routed back through onRequestPermissionsResult, which
 * maps names back to PERMISSION values.
 */
package basic.common.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions and hands the outcome to the activity's or fragment's IPermissionCallback.
 */
public class PermissionManager {

    public static boolean hasPermission(Context context, IPermissionEnum.PERMISSION permission) {
        return ContextCompat.checkSelfPermission(context, permission.value) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, Fragment fragment, int requestCode, IPermissionEnum.PERMISSION... permissions) {
        List<String> missing = new ArrayList<>();
        for (IPermissionEnum.PERMISSION permission : permissions) {
            // Checked against the activity even when a fragment asks.
            if (!hasPermission(activity, permission)) {
                missing.add(permission.value);
            }
        }
        if (missing.isEmpty()) {
            // Every permission already held: the callback runs synchronously with all asked
            // permissions marked true.
            boolean[] granted = new boolean[permissions.length];
            java.util.Arrays.fill(granted, true);
            callback(activity, fragment).dealPermissionsRequest(requestCode, permissions, granted);
        } else if (fragment != null) {
            // Only the missing ones are asked, so the later result, and its callback, covers only
            // those.
            fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        IPermissionEnum.PERMISSION[] asked = new IPermissionEnum.PERMISSION[permissions.length];
        boolean[] granted = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            for (IPermissionEnum.PERMISSION permission : IPermissionEnum.PERMISSION.values()) {
                if (permission.value.equals(permissions[i])) {
                    // A name that no PERMISSION matches leaves null at this index.
                    asked[i] = permission;
                }
            }
            granted[i] = grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        callback(activity, fragment).dealPermissionsRequest(requestCode, asked, granted);
    }

    /**
     * True for an empty array.
     */
    public static boolean isAllPermissionGranted(boolean[] hasPermission) {
        for (boolean granted : hasPermission) {
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    private static IPermissionCallback callback(Activity activity, Fragment fragment) {
        // The chosen object must implement IPermissionCallback, or the cast throws
        // ClassCastException.
        return (IPermissionCallback) (fragment != null ? fragment : activity);
    }
}
