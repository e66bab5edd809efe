/*
 * Answers questions about the device and input: whether a network is connected, whether text is a
 * mobile number, a picture of a view, and an integer written in Chinese numerals. number2CN splits
 * a number into groups of four digits joined by 万 and writes each group digit by digit with its
 * place unit.
 */
package basic.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import basic.common.widget.application.LXApplication;

/**
 * Checks of the device and of input.
 */
public class Utils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) LXApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The number in Chinese numerals, e.g. 3 "三", 10 "十", 21 "二十一", 105 "一百零五". */
    public static String number2CN(int number) {
        // A negative number is written as 负 followed by its absolute value.
        if (number < 0) {
            return "负" + number2CN(-number);
        }
        // For 10000 and up the part above four digits is written recursively before 万; a remainder
        // under 1000 needs a 零 to mark the skipped places, so 10005 gives "一万零五" and 20000 just
        // "二万".
        if (number >= 10000) {
            int rest = number % 10000;
            return number2CN(number / 10000) + "万" + (rest == 0 ? "" : (rest < 1000 ? "零" : "") + number2CN(rest));
        }
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] units = {"千", "百", "十", ""};
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        // Walks the four places from thousands down, with i picking the matching unit: 千, 百, 十,
        // then none.
        for (int i = 0, d = 1000; d > 0; i++, d /= 10) {
            int digit = number / d % 10;
            if (digit == 0) {
                // A zero only counts once a higher digit has been written, so leading zeros add
                // nothing; for 105 the zero in the tens sets the flag and 零 is written before 五.
                zero = text.length() > 0;
                continue;
            }
            // Several zeros in a row still give one 零, and zeros at the end never write one
            // because no digit follows them.
            if (zero) {
                text.append(digits[0]);
                zero = false;
            }
            text.append(digits[digit]).append(units[i]);
        }
        // Only 0 leaves the builder empty, and it is written as 零.
        if (text.length() == 0) {
            return digits[0];
        }
        // 10 to 19 are spoken without the leading 一, so "一十" becomes "十" and 12 gives "十二".
        return text.toString().startsWith("一十") ? text.substring(1) : text.toString();
    }

    /** A picture of the view as it is drawn now. */
    public static Bitmap view2Bitmap(View view) {
        // A view not laid out yet has width or height 0, and Bitmap.createBitmap rejects 0, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Whether the text is a mainland mobile number: 11 digits starting with 1 and then 3 to 9. */
    public static boolean isMobileNum(String number) {
        // Stricter than Util.isMobPhone: the second digit must be 3 to 9, so "12345678901" fails
        // here.
        return number != null && number.matches("1[3-9]\\d{9}");
    }
}
