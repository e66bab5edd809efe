package basic.common.util;

/**
 * Checks of text.
 */
public class StrUtil {

    /** True for null, "" and text of spaces alone. */
    public static boolean isEmpty(String text) {
        // trim also strips tabs and line breaks, so those count as empty.
        return text == null || text.trim().isEmpty();
    }
}
