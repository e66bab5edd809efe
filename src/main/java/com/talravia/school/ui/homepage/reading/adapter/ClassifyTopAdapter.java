/*
 * Binds category beans to grid cells that show only the cover image from getCovserImg, and marks
 * that image as a child-click target.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.widget.ImageView;

import basic.common.util.GlideImgManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.ClassifyBean;

public class ClassifyTopAdapter extends BaseQuickAdapter<ClassifyBean.CategoryTopListBean, BaseViewHolder> {
    public ClassifyTopAdapter() {
        super(R.layout.read_recycler_item_classify_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean.CategoryTopListBean item) {
        ImageView ivTop = helper.getView(R.id.iv_top);
        GlideImgManager.getInstance().showImg(mContext, ivTop, item.getCovserImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        // Registering iv_top is what lets the OnItemChildClickListener in ClassifyPagerAdapter
        // receive the tapped cell's index.
        helper.addOnClickListener(R.id.iv_top);
    }
}
