/*
 * Feeds a ViewPager whose pages are each a three-column grid of category covers, one page per
 * inner list of mList, repeated through the page count so the pager can keep scrolling.
 * instantiateItem inflates a page, fills a fresh ClassifyTopAdapter with the group at the position
 * modulo the group count, and adds the page to the container; destroyItem removes that same view,
 * which isViewFromObject matches by identity. A tap on a cover is matched by its category name
 * against nine string resources and forwarded to the OnItemClickListener given to
 * setOnItemClickListener.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import basic.common.util.net.RetrofitHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talravia.school.R;
import com.talravia.school.ui.constant.Constant;
import com.talravia.school.ui.homepage.reading.bean.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Each entry of the outer list is one page's categories; the constructor replaces this initial
     * empty list with the caller's list by reference, without copying it.
     */
    private List<List<ClassifyBean.CategoryTopListBean>> mList = new ArrayList<>();

    public ClassifyPagerAdapter(Context context, List<List<ClassifyBean.CategoryTopListBean>> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Any pager position maps onto a real group through position % mList.size(), so with 3 groups
     * positions 0, 3 and 6 all show group 0; the pager only calls this when getCount is above
     * zero, so the size is never zero here.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.read_recycler_item_classify, container, false);
        final RecyclerView recyclerView = view.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final ClassifyTopAdapter mTopAdapter = new ClassifyTopAdapter();
        recyclerView.setAdapter(mTopAdapter);
        mTopAdapter.addData(mList.get(position  % mList.size()));
        // The page has to be attached by hand because inflate was called with attachToRoot false,
        // and the same view is returned as the page key that isViewFromObject and destroyItem rely
        // on.
        container.addView(view);
        mTopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position1) {
                // The event name uses the raw pager position, not the group index, so the second
                // cover on pager page 4 is logged as home_read_type_banner4_1 even though, with
                // three groups, it belongs to group 1.
                RetrofitHelper.UmengClick(mContext, "home_read_type_banner" + position + "_" + position1);
                // The category id arrives as a string and is parsed here; Integer.valueOf throws
                // NumberFormatException for anything that is not a decimal integer.
                int categoryId = Integer.valueOf(mList.get(position % mList.size()).get(position1).getId());
                // The callback is chosen by the tapped category's display name, compared in order
                // with read_classify_1 through read_classify_9; the first match wins, and a name
                // matching none of them triggers no callback.
                if (mList.get(position % mList.size()).get(position1).getCategoryName().equals(mContext.getResources().getString(R.string.read_classify_1))){
                    onItemClickListener.onFirstPageClick(categoryId);
                }else if (mList.get(position % mList.size()).get(position1).getCategoryName().equals(mContext.getResources().getString(R.string.read_classify_2))){
                    onItemClickListener.onSecondPageClick(categoryId);
                }else if (mList.get(position % mList.size()).get(position1).getCategoryName().equals(mContext.getResources().getString(R.string.read_classify_3))){
                    onItemClickListener.onThirdPageClick(categoryId);
                }else if (mList.get(position % mList.size()).get(position1).getCategoryName().equals(mContext.getResources().getString(R.string.read_classify_4))){
                    onItemClickListener.onForthPageClick(categoryId);
                }else if (mList.get(position % mList.size()).get(position1).getCategoryName().equals(mContext.getResources().getString(R.string.read_classify_5))){
                    onItemClickListener.onFifthPageClick(categoryId);
                }else if (mList.get(position % mList.size()).get(position1).getCategoryName().equals(mContext.getResources().getString(R.string.read_classify_6))){
                    onItemClickListener.onSixthPageClick(categoryId);
                }else if (mList.get(position % mList.size()).get(position1).getCategoryName().equals(mContext.getResources().getString(R.string.read_classify_7))){
                    onItemClickListener.onSeventhPageClick(categoryId);
                }else if (mList.get(position % mList.size()).get(position1).getCategoryName().equals(mContext.getResources().getString(R.string.read_classify_8))){
                    onItemClickListener.onEighthPageClick(categoryId);
                }else if (mList.get(position % mList.size()).get(position1).getCategoryName().equals(mContext.getResources().getString(R.string.read_classify_9))){
                    onItemClickListener.onNinthPageClick(categoryId);
                }
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        // The real group count is multiplied by DETAIL_VIEW_PAGER_COUNT (1000000) to fake an
        // endless loop. With 3 groups that is 3000000 pages, and an empty list gives 0 pages.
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
        // 第一页回调
        void onFirstPageClick(int categoryId);

        // 第2页回调
        void onSecondPageClick(int categoryId);

        // 第3页回调
        void onThirdPageClick(int categoryId);

        // 第4页回调
        void onForthPageClick(int categoryId);

        // 第5页回调
        void onFifthPageClick(int categoryId);

        // 第6页回调
        void onSixthPageClick(int categoryId);

        // 第7页回调
        void onSeventhPageClick(int categoryId);

        // 第8页回调
        void onEighthPageClick(int categoryId);

        // 第9页回调
        void onNinthPageClick(int categoryId);
    }

    /**
     * Read only when a cover is tapped, so it can be set after pages exist but has to be non-null
     * before the first tap.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
