/*
 * A FrameLayout that stacks a ViewPager of images with a row of dot views at its bottom edge.
 * setImages fills mImages, rebuilds the adapter and one dot per image, and starts the mTurn
 * runnable, which moves to the next page every INTERVAL and posts itself again. A page change from
 * a swipe or from mTurn recolours the dots through showDot. The loop is stopped when the view
 * leaves the window and started again when it comes back.
 */
package basic.common.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import basic.common.util.GlideImgManager;

import com.talravia.school.R;

/**
 * A strip of images that the user swipes through and that turns to the next one every few
 * seconds, with a row of dots at the bottom telling which is shown. A tap on an image is reported
 * with its position. A page shows a plain placeholder until its image is there.
 */
public class Banner extends FrameLayout {

    /**
     * The time between automatic page turns, in milliseconds.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager mPager;
    /**
     * Package-visible so NoIndicatorBanner can hide it.
     */
    final LinearLayout mIndicator;
    private final List<Object> mImages = new ArrayList<>();
    private OnBannerClickListener mListener;
    /**
     * Advances one page and wraps from the last back to the first; with 0 or 1 image it stops
     * posting itself, and only setImages or reattaching starts it again.
     */
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        // The adapter starts on the empty mImages; setImages replaces it.
        mPager.setAdapter(new ImagePagerAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step for both user swipes and automatic turns.
                showDot(position);
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mIndicator, lp);
    }

    /** Shows these images (URLs or anything else the image loader takes), from the first. */
    public void setImages(List<?> images) {
        // Removing the pending turn first keeps a second loop from running next to the old one.
        removeCallbacks(mTurn);
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        // A new adapter rather than a change notice makes the pager rebuild every page and start
        // over from the first one.
        mPager.setAdapter(new ImagePagerAdapter());
        mIndicator.removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            View dot = new View(getContext());
            // Each dot is 6dp square with 3dp on either side, so dots sit 6dp apart.
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(6), dp(6));
            dotLp.leftMargin = dp(3);
            dotLp.rightMargin = dp(3);
            mIndicator.addView(dot, dotLp);
        }
        // With no images there are no dots and this changes nothing.
        showDot(0);
        postDelayed(mTurn, INTERVAL);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removed before posting so that a post made by setImages before attaching does not run
        // alongside this one.
        removeCallbacks(mTurn);
        postDelayed(mTurn, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the posted runnable would keep the view alive and keep turning pages it no
        // longer shows.
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    private void showDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The shown page's dot is solid white, the others white at alpha 0x80, about half
            // opacity.
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        // The result is truncated, not rounded: at density 2.625, dp(6) is 15.75 and gives 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView itself, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideImgManager.getInstance().showImg(container.getContext(), image, mImages.get(position),
                    R.drawable.banner_placeholder, R.drawable.banner_placeholder);
            // The position is captured when the page is made, so the listener gets that page's
            // index; mListener is read at click time, so a listener set later still receives it.
            image.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBannerClick(position);
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages the pager drops are taken out of the container; instantiateItem makes a new
            // view when they come back.
            container.removeView((View) object);
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }
}
