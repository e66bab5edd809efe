/*
 * MainActivity writes this same literal string as its boolean theme preference key.
 */
package com.example.themechangeandroid;

public class Config {
    //主题标志位Key
    public static final String THEME_CONFIG = "theme_config";
}
