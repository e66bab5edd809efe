/*
 * Stores and reads simple values in a private preferences file named by the caller, so each file
 * name keeps its own set of keys. put picks the typed setter from the value's runtime class,
 * getString reads text back, and clear empties the whole file.
 */
package basic.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in a named preferences file.
 */
public class SharedPreferencesUtils {

    /**
     * Only Boolean and Integer keep their own type; any other value, null included, is stored as
     * its String.valueOf text, so a Long 5 is kept as "5" and null as "null".
     */
    public static void put(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // getString right after put already sees the new value.
        editor.apply();
    }

    /** The text kept under key, "" when there is none. */
    public static String getString(Context context, String fileName, String key) {
        // Meant for keys written as text; a key written by put as Boolean or Integer holds a
        // different type.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void clear(Context context, String fileName) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
