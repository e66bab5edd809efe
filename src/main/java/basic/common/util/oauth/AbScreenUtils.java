package basic.common.util.oauth;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the one-tap page's layout.
 */
public class AbScreenUtils {

    public static int dp2px(Context context, float dp) {
        // Rounds to nearest: 3.3dp at density 2 is 6.6, which gives 7.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The screen's width, in dp when inDp is set, else in pixels. */
    public static int getScreenWidth(Context context, boolean inDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 1080 px at density 2.75 is 392.7, which gives 393 dp.
        return inDp ? Math.round(metrics.widthPixels / metrics.density) : metrics.widthPixels;
    }
}
