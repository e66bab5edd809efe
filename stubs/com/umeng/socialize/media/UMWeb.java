package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's link (a share service, not served).
 */
public class UMWeb {
    public final String url;
    public String title;
    public String description;

    /**
     * No setThumb here, unlike the SDK's UMWeb.
     */
    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
