package basic.common.widget.view.jdaddressselector.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public class Dev {

    /** Density-independent pixels to pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 15 dp at density 1.5 is 22.5, which becomes 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
