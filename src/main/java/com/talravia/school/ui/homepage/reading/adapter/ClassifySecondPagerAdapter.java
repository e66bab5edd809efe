/*
 * Feeds a looping banner ViewPager from a flat list of BanklistBean entries, each page showing the
 * cover image of the entry at the position modulo the list size. instantiateItem inflates the
 * page, loads the image through GlideImgManager, wires a click on the root layout and adds the
 * page to the container; destroyItem removes the same view object. A tap passes the whole bean to
 * the listener given to setOnItemClickListener.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import basic.common.util.GlideImgManager;

import com.talravia.school.R;
import com.talravia.school.ui.constant.Constant;
import com.talravia.school.ui.homepage.reading.bean.ReadBannerBeanNew;

import java.util.List;

public class ClassifySecondPagerAdapter extends PagerAdapter {

    private Context mContext;
    List<ReadBannerBeanNew.BanklistBean> mList;

    public ClassifySecondPagerAdapter(Context context, List<ReadBannerBeanNew.BanklistBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * With 4 entries, pager position 9 shows and reports entry 1, since both the image and the
     * click handler use 9 % 4.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.read_fragment_classify, container, false);
        RelativeLayout rlRoot = view.findViewById(R.id.rl_root);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        GlideImgManager.getInstance().showImg(mContext, ivImage, mList.get(position % mList.size()).getCoverImg());
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(mList.get(position % mList.size()));
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // The real entry count times DETAIL_VIEW_PAGER_COUNT (1000000). An empty list yields no
        // pages, so instantiateItem is never reached.
        return mList.size() * Constant.DETAIL_VIEW_PAGER_COUNT;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(ReadBannerBeanNew.BanklistBean banklistBean);
    }

    /**
     * Package-private and read only inside the click handler, so it can be set after pages are
     * built but has to be set before a tap.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
