package basic.common.util;

/**
 * Base of the app's intent helpers.
 */
public class IntentUtil {
}
