package com.example.themechangeandroid;

import android.app.Activity;

import com.talravia.school.R;

/**
 * Applies the theme that the stored flag names and rebuilds a screen in it.
 */
public class ThemeUtil {

    /**
     * The light theme when the "theme_config" flag is set, else the dark one. Call before
     * setContentView.
     */
    public static void setTheme(Activity activity) {
        // The default is false, so the dark theme applies when the flag was never stored.
        boolean light = PrefsUtils.read(activity, Config.THEME_CONFIG, false);
        activity.setTheme(light ? R.style.ThemeLight : R.style.ThemeDark);
    }

    /** Rebuilds the screen, so that its onCreate applies the theme again. */
    public static void reCreate(Activity activity) {
        // The change shows only if the screen's onCreate calls setTheme before setContentView.
        activity.recreate();
    }
}
