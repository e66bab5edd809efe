package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Stand-in for the ShanYan one-tap sign-in SDK (a sign-in service, not served). One-tap sign-in
 * needs the carrier's network check of the SIM's number, which no device here has: the page is
 * never shown and the answer is "not available".
 */
public class OneKeyLoginManager {

    /** The code of a page that was shown. */
    public static final int SHOWN = 1000;
    /** The code of a device on which one-tap sign-in is not available. */
    public static final int NOT_AVAILABLE = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ShanYanUIConfig config;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** The look of the page to show. */
    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public ShanYanUIConfig getAuthThemeConfig() {
        return config;
    }

    /** Opens the one-tap page: here always answered NOT_AVAILABLE. */
    public void openLoginAuth(OpenLoginAuthListener listener) {
        // Answers at once within this call; the real SDK opens its page first.
        listener.getOpenLoginAuthStatus(NOT_AVAILABLE, "not available: no carrier number check on this device");
    }
}
