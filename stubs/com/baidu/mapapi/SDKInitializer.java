package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer (a map service, not served): there is no map
 * engine to start, so it does nothing.
 */
public class SDKInitializer {

    /**
     * Does nothing; the Baidu initializer starts the map engine before any map view.
     */
    public static void initialize(Context context) {
    }
}
