/*
 * Writes messages to the Android log at error level.
 */
package basic.common.util;

import android.util.Log;

/**
 * Logging.
 */
public class LogUtil {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
