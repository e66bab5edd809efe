package basic.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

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
        Glide.with(context).load(model).into(imageView);
    }

    /** The same, with the resources shown while it loads and when it fails. */
    public void showImg(Context context, ImageView imageView, Object model, int placeholder, int error) {
        Glide.with(context).load(model).placeholder(placeholder).error(error).into(imageView);
    }
}
