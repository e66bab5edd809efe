/*
 * Converts dp to pixels at the system display density, shows short toasts through the application
 * object, and turns null text into "".
 */
package basic.common.util;

import android.content.res.Resources;
import android.widget.Toast;

import basic.common.widget.application.LXApplication;

/**
 * Sizes and toasts.
 */
public class UiUtil {

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to nearest: at density 2.75, 10dp gives 27.5 + 0.5 =
        // 28px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void toast(int resId) {
        toast(LXApplication.getInstance().getString(resId));
    }

    public static void toast(String text) {
        // Uses the application as context, so it works without an activity but only after
        // LXApplication.onCreate has set the instance.
        Toast.makeText(LXApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    /** The text, or "" for null. */
    public static String getUnNullVal(String text) {
        return text == null ? "" : text;
    }
}
