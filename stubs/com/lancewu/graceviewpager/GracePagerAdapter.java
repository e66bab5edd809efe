package com.lancewu.graceviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Replacement of the GraceViewPager library's adapter (not served): one page per item of the
 * list, made by instantiateItemView and filled by bindItemView; a change of the data rebuilds
 * the pages.
 */
public abstract class GracePagerAdapter<T> extends PagerAdapter {

    private final List<T> mData;

    public GracePagerAdapter(List<T> data) {
        mData = data;
    }

    @NonNull
    protected abstract View instantiateItemView(@NonNull ViewGroup parent, @NonNull T data, int position);

    protected abstract void bindItemView(@NonNull View view, @NonNull T data, int position, boolean isSelected);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = mData.get(position);
        View view = instantiateItemView(container, item, position);
        boolean selected = container instanceof ViewPager && ((ViewPager) container).getCurrentItem() == position;
        bindItemView(view, item, position, selected);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
