package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's settings (a sign-in and share service, not served).
 */
public class UMShareConfig {

    boolean needAuthOnGetUserInfo;

    /** Whether fetching a platform's user asks the user to authorize again. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
