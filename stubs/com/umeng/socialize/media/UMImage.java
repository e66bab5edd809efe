package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the Umeng share SDK's image (a share service, not served): the picture to share
 * and its thumbnail.
 */
public class UMImage {
    public final Bitmap bitmap;
    public UMImage thumb;

    /**
     * Only the Bitmap form here; the SDK also takes a URL, file or resource.
     */
    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
