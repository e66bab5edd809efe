package basic.common.util;

import android.content.Context;

/**
 * Sizes for screens.
 */
public class Util {

    /** Density-independent pixels to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
