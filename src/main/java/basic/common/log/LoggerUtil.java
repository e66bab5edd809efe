package basic.common.log;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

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

    /** Shows the message as a short toast. */
    public static void show(Context context, String message) {
        // Needs a thread with a Looper, usually the main one; elsewhere use
        // showSimplyToastMakeSureOnUIThread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the message as a toast of the given length, from any thread. */
    public static void showSimplyToastMakeSureOnUIThread(final Activity activity, final String message, final int duration) {
        // runOnUiThread runs at once on the UI thread and posts from any other.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, duration).show();
            }
        });
    }
}
