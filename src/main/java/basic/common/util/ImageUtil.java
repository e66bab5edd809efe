package basic.common.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * Picture helpers.
 */
public class ImageUtil {

    /**
     * Fits a picture of w by h to the view: a picture longer than the view (relative to its width)
     * fills the width, any other is shown whole in the centre.
     */
    public static void imageHwaAndScaleTypeAutoFix(Context context, ImageView view, int w, int h) {
        // Before layout the view measures 0, so FIT_CENTER is used.
        if (w <= 0 || h <= 0 || view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return;
        }
        // For example, a 100×300 picture (ratio 3.0) in a 200×400 view (ratio 2.0) is longer, so
        // it is cropped.
        boolean longer = (float) h / w > (float) view.getHeight() / view.getWidth();
        view.setScaleType(longer ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }
}
