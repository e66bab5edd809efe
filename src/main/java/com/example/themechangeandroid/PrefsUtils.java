package com.example.themechangeandroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * sp 保存和读取工具类
 * {@link android.preference.PreferenceManager}
 */
public class PrefsUtils {


    /**
     * 存储字符型
     *
     * @param context Context
     * @param key     键
     * @param value   值
     */
    public static boolean write(Context context, String key, String value) {
        // A null value is refused here too, unlike the other writers; each returns false without
        // touching storage.
        if (context != null && key != null && value != null) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(key, value);
            // commit writes synchronously and returns whether it succeeded, so callers get a real
            // result but block the calling thread.
            return editor.commit();
        }
        return false;
    }

    /**
     * 存储布尔型
     *
     * @param context Context
     * @param key     键
     * @param value   值
     */
    public static boolean write(Context context, String key, boolean value) {
        // Skips and returns false when context or key is null.
        if (context != null && key != null) {
            SharedPreferences settings = PreferenceManager
                    .getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(key, value);
            // Synchronous commit, so the flag is stored before the activity is recreated.
            return editor.commit();
        }
        return false;
    }

    /**
     * 存储浮点型
     *
     * @param context Context
     * @param key     键
     * @param value   值
     */
    public static boolean write(Context context, String key, float value) {
        // Same null rule as the other writers: null context or key gives false.
        if (context != null && key != null) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putFloat(key, value);
            return editor.commit();
        }
        return false;
    }

    /**
     * 存储整型
     */
    public static boolean write(Context context, String key, int value) {
        // Same null rule as the other writers: null context or key gives false.
        if (context != null && key != null) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt(key, value);
            return editor.commit();
        }
        return false;
    }

    /**
     * 存储长整型
     *
     * @param context Context
     * @param key     键
     * @param value   值
     */
    public static boolean write(Context context, String key, long value) {
        // Same null rule as the other writers: null context or key gives false.
        if (context != null && key != null) {
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong(key, value);
            return editor.commit();
        }
        return false;
    }


    /**
     * 读取字符型属性
     *
     * @param mContext     Context
     * @param key          键
     * @param defaultValue 默认值
     */
    public static String read(Context mContext, String key,
                              String defaultValue) {

        // Readers have no null check on the context, unlike the writers.
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return settings.getString(key, defaultValue);
    }

    /**
     * 读取布尔型属性
     *
     * @param mContext     Context
     * @param key          键
     * @param defaultValue 默认值
     */
    public static boolean read(Context mContext, String key,
                               boolean defaultValue) {

        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        // Returns defaultValue when the key is absent.
        return settings.getBoolean(key, defaultValue);
    }

    /**
     * 读取浮点型属性
     *
     * @param mContext     Context
     * @param key          键
     * @param defaultValue 默认值
     */
    public static float read(Context mContext, String key,
                             float defaultValue) {

        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        // A key stored under another type makes the typed getter throw ClassCastException rather
        // than return the default.
        return settings.getFloat(key, defaultValue);
    }

    /**
     * 读取整型属性
     *
     * @param mContext     Context
     * @param key          键
     * @param defaultValue 默认值
     */
    public static int read(Context mContext, String key,
                           int defaultValue) {

        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        // The int and long readers are separate; a value written as int cannot be read back
        // through the long overload.
        return settings.getInt(key, defaultValue);
    }

    /**
     * 读取长整形属性
     *
     * @param mContext     Context
     * @param key          键
     * @param defaultValue 默认值
     */
    public static long read(Context mContext, String key,
                            long defaultValue) {

        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        return settings.getLong(key, defaultValue);
    }

}
