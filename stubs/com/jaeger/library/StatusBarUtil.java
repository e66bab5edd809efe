package com.jaeger.library;

import android.app.Activity;

/**
 * Stand-in for the jaeger StatusBarUtil library (not served): the status bar calls that the app
 * makes, done with the platform's window flags.
 */
public class StatusBarUtil {

    public static void setTransparent(Activity activity) {
        activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /** Dark icons on the status bar. */
    public static void setDarkMode(Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
