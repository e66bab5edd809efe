package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share SDK (a share service, not served). No platform app is reachable, so
 * a share starts and then fails, unless a test's own call has set the outcome with setResult.
 */
public class ShareAction {

    /** The outcome of the next shares: null fails, true succeeds, false cancels. Tests set it. */
    static Boolean result;
    /** What was shared last, for a test to read. */
    public static Object lastShared;

    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public static void setResult(Boolean outcome) {
        result = outcome;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(Object media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        lastShared = media;
        if (listener == null) {
            return;
        }
        // Callbacks run inside share() here, while the SDK reports the outcome only after the
        // platform app returns.
        listener.onStart(platform);
        if (result == null) {
            listener.onError(platform, new Throwable("not available"));
        } else if (result) {
            listener.onResult(platform);
        } else {
            listener.onCancel(platform);
        }
    }
}
