package com.lancewu.graceviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Replacement of the GraceViewPager library (not served): a ViewPager whose side pages show at
 * its left and right edges, with a page transformer that gets positions measured from the
 * centred page.
 */
public class GraceViewPager extends ViewPager {

    public GraceViewPager(Context context) {
        super(context);
    }

    public GraceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGraceAdapter(GracePagerAdapter<?> adapter) {
        setAdapter(adapter);
    }

    public void setGracePageTransformer(boolean reverseDrawingOrder, GracePageTransformer transformer) {
        setPageTransformer(reverseDrawingOrder, transformer);
    }

    /** Leaves margin pixels at each side, where the neighbouring pages show. */
    public void setPageHorizontalMinMargin(int margin) {
        setClipToPadding(false);
        setPadding(margin, getPaddingTop(), margin, getPaddingBottom());
    }
}
