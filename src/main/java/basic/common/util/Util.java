package basic.common.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Facts about the device, sizes, and helpers for the text that screens show and check.
 */
public class Util {

    private static final String[] GRADES = {"一年级", "二年级", "三年级", "四年级", "五年级", "六年级",
            "七年级", "八年级", "九年级"};

    /** Whether the device is a tablet: a screen of the large size class or more. */
    public static boolean isTabletDevice(Context context) {
        // Large and xlarge layouts both count as tablets.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** The name of a school grade 1 to 9; "" for any other. */
    public static String getGrade(int grade) {
        // The bounds check keeps 0, negatives and 10 or more from indexing out of the array.
        return grade >= 1 && grade <= GRADES.length ? GRADES[grade - 1] : "";
    }

    /** True for an 11-digit mobile number starting with 1. */
    public static boolean isMobPhone(String phone) {
        // matches needs the whole text to fit, so surrounding spaces fail.
        return phone != null && phone.matches("1\\d{10}");
    }

    /** dp to px at the screen's density, rounded. */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive values: 5dp at density 1.5 gives 7.5 + 0.5,
        // which becomes 8.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
