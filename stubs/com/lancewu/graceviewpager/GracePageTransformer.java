package com.lancewu.graceviewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Replacement of the GraceViewPager library's transformer (not served): ViewPager measures page
 * positions from its left padding; this hands on positions measured from the centred page, 0 at
 * the centre and -1 / 1 one page aside.
 */
public abstract class GracePageTransformer implements ViewPager.PageTransformer {

    protected final GracePagerAdapter<?> mAdapter;

    public GracePageTransformer(GracePagerAdapter<?> adapter) {
        mAdapter = adapter;
    }

    public abstract void transformPageWithCorrectPosition(@NonNull View page, float position);

    @Override
    public final void transformPage(@NonNull View page, float position) {
        if (page.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) page.getParent();
            int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (clientWidth > 0) {
                position -= (float) pager.getPaddingLeft() / clientWidth;
            }
        }
        transformPageWithCorrectPosition(page, position);
    }
}
