/*
 * Writes messages to the Android log at error level.
 */
package basic.common.commonutil.klog;

import android.util.Log;

/**
 * Logging.
 */
public class KLog {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
