package cn.forward.androids.utils;

import android.content.Context;

/**
 * Replacement of the androids library's Util (not served): the unit conversion that the app calls.
 */
public class Util {

    private Util() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
