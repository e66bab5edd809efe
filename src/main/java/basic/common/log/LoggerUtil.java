package basic.common.log;

import android.content.Context;
import android.util.Log;

/**
 * Logging of the base library.
 */
public class LoggerUtil {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
