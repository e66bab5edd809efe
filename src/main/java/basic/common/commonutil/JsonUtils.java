/*
 * Converts objects to and from JSON with one shared Gson instance.
 */
package basic.common.commonutil;

import com.google.gson.Gson;

/**
 * JSON with Gson.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        try {
            return GSON.toJson(object);
        } catch (RuntimeException e) {
            // A serialization failure yields the object's toString text instead.
            return String.valueOf(object);
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
