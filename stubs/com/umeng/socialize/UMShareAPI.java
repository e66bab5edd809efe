package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK's sign-in through QQ and WeChat (a sign-in service, not
 * served). No platform app is reachable, so fetching a platform's user is cancelled, unless a
 * test's own call has given the identity that the platform returns (setIdentity).
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    /** The identity that each platform returns, as the SDK's user map (openid, unionid, name, ...). */
    private static final Map<SHARE_MEDIA, Map<String, String>> identities = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Sets the identity that the platform returns from now on; null makes it cancel again. */
    public static void setIdentity(SHARE_MEDIA platform, Map<String, String> identity) {
        if (identity == null) {
            identities.remove(platform);
        } else {
            identities.put(platform, identity);
        }
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** Answers the platform's user at once: its identity when one is set, else a cancel. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> identity = identities.get(platform);
        if (identity == null) {
            listener.onCancel(platform, 2);
        } else {
            listener.onComplete(platform, 2, new HashMap<>(identity));
        }
    }

    /**
     * Empty here; the SDK needs this call to pass the platform app's result to its listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
