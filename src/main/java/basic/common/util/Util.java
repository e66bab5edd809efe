package basic.common.util;

import android.content.Context;

/**
 * Small helpers of the app's views.
 */
public class Util {

    /** Density-independent pixels to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
