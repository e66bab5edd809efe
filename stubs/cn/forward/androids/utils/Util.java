package cn.forward.androids.utils;

import android.content.Context;

/**
 * Replacement of the androids utility library's Util (not served): the size conversion that the
 * base library calls.
 */
public class Util {

    /** Density-independent pixels to pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
