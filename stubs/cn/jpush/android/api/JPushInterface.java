package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for JPush (a push service, not served): it keeps the alias that the app sets and
 * receives no pushes; the device has no registration id.
 */
public class JPushInterface {

    private static String alias = "";

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        Log.i("JPushInterface", "alias " + newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = "";
    }

    public static String getAlias() {
        return alias;
    }

    public static String getRegistrationID(Context context) {
        // Always empty here, unlike JPush, which gives an id once the device has registered.
        return "";
    }
}
