/*
 * Feeds a ViewPager with one image view per picture, built as the pager asks for a page and
 * dropped when it lets the page go. instantiateItem adds the view to the container at match-parent
 * size and loads the picture through GlideImgManager after passing its path through
 * AndroidSysUtil.formatPictureUrl. It then records the view by position in photoViews, and
 * destroyItem removes both the view and the record, so getPhotoViewByPosition sees only pages the
 * pager holds now.
 */
package basic.common.widget.view.previewphoto.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import basic.common.util.AndroidSysUtil;
import basic.common.util.GlideImgManager;
import basic.common.widget.view.previewphoto.tools.PhotoViewAttacher;
import basic.common.widget.view.selectphoto.entity.ImageBean;

import java.util.List;

/**
 * One page per picture of the list, each a full-page image view whose taps go to the tap
 * listener.
 */
public class ImageBrowserAdapter extends PagerAdapter {

    private final Context context;
    private final List<ImageBean> images;
    /**
     * Views of the pages now held, keyed by page position and kept in step with instantiateItem
     * and destroyItem.
     */
    private final SparseArray<ImageView> photoViews = new SparseArray<>();
    private PhotoViewAttacher.OnViewTapListener onViewTapListener;

    public ImageBrowserAdapter(Context context, List<ImageBean> images) {
        this.context = context;
        this.images = images;
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener onViewTapListener) {
        this.onViewTapListener = onViewTapListener;
    }

    /** The image view of the page at position, null when that page is not built. */
    public ImageView getPhotoViewByPosition(int position) {
        return photoViews.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison
        // matches a page to its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
        attacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // The field is read on each tap, so a listener set after the page was built still
                // receives the tap; with none set, the tap is dropped.
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(view, x, y);
                }
            }
        });
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        GlideImgManager.getInstance().showImg(context, photoView, AndroidSysUtil.formatPictureUrl(images.get(position).getPath()));
        photoViews.put(position, photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        photoViews.remove(position);
    }
}
