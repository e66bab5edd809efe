package com.wang.adapters.utils;

import java.util.Collection;

/**
 * Replacement of the adapters library's utilities (not served): the emptiness check.
 */
public class Utils {

    /** True for a null or empty collection. */
    public static boolean isEmptyArray(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
