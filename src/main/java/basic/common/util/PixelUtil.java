package basic.common.util;

import android.content.Context;

/**
 * Size conversions.
 */
public class PixelUtil {

    /** Scaled pixels to pixels, rounded to the nearest pixel. */
    public static int sp2px(Context context, float sp) {
        // Adding 0.5 rounds positive values to the nearest pixel. For example, 14sp at
        // scaledDensity 2.75 gives 39.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
