package basic.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Loads pictures into image views with Glide.
 */
public class GlideImgManager {

    private static final GlideImgManager INSTANCE = new GlideImgManager();

    public static GlideImgManager getInstance() {
        return INSTANCE;
    }

    /** The picture of a URL, a file or a resource id. */
    public void showImg(Context context, ImageView imageView, Object model) {
        // Glide.with ties the load to the context's lifecycle; a destroyed activity throws.
        Glide.with(context).load(model).into(imageView);
    }

    /** The same, with the resources shown while it loads and when it fails. */
    public void showImg(Context context, ImageView imageView, Object model, int placeholder, int error) {
        Glide.with(context).load(model).placeholder(placeholder).error(error).into(imageView);
    }

    /**
     * The picture of a URL with the options given (none when null), telling the listener how the
     * load ended; the target returned cancels it.
     */
    public Target showImg(Context context, ImageView imageView, String url, RequestOptions options, RequestListener listener) {
        // Null options load with Glide's defaults.
        RequestOptions requestOptions = options == null ? new RequestOptions() : options;
        // The target returned is what cancelDownloading clears.
        return Glide.with(context).load(url).apply(requestOptions).listener(listener).into(imageView);
    }

    /** The file of a URL, from Glide's disk cache or else downloaded into it. */
    public void findInCacheOrDownload(Context context, String url, SimpleTarget<File> target) {
        // downloadOnly hands the target the cached file, not a decoded picture.
        Glide.with(context).downloadOnly().load(url).into(target);
    }

    /** Stops the load of a target; nothing for null. */
    public void cancelDownloading(Context context, Target target) {
        if (target != null) {
            // clear cancels the request and releases what the target held.
            Glide.with(context).clear(target);
        }
    }

    /** Drops the pictures held in memory. */
    public void clearMemoryCache(Context context) {
        // clearMemory must be called on the main thread.
        Glide.get(context).clearMemory();
    }
}
