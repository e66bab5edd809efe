package basic.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import basic.common.widget.application.LXApplication;

/**
 * Checks of the device and of input.
 */
public class Utils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) LXApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the text is a mainland mobile number: 11 digits starting with 1 and then 3 to 9. */
    public static boolean isMobileNum(String number) {
        return number != null && number.matches("1[3-9]\\d{9}");
    }
}
