/*
 * Pages a list of strings in a ViewPager with one inflated title view per position, each page
 * narrower than the pager.
 */
package com.talravia.school.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talravia.school.R;

import java.util.List;

public class CourseLiveTopAdapter extends PagerAdapter {
    //数据源
    private List<String> stringList;
    private Context context;

    public CourseLiveTopAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return stringList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated without a parent, then added to container by hand. The view itself
        // is returned as the page key.
        View inflate = View.inflate(context, R.layout.item_course_live_auto_scroll, null);
        //获取到view上面的控件
        TextView tvCarouselTitle = inflate.findViewById(R.id.tv_title);

        //设置数据
        tvCarouselTitle.setText(stringList.get(position));

        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast is valid because instantiateItem returns the page view as its key.
        container.removeView((View) object);
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 90% of the pager width, so part of the next page shows beside it.
        return 0.9f; //设置宽度
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
