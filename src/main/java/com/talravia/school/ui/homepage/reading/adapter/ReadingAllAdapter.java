/*
 * Binds one horizontal reading card per row, with the title, learner count, cover image, a fee
 * badge for vipShow 0, and a child click on ll_root.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.widget.ImageView;

import basic.common.util.GlideImgManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.AloudListBean;

public class ReadingAllAdapter extends BaseQuickAdapter<AloudListBean.ReadBankListBean, BaseViewHolder> {
    public ReadingAllAdapter() {
        super(R.layout.item_interest_reading_horizontal);
    }

    @Override
    protected void convert(BaseViewHolder helper, AloudListBean.ReadBankListBean item) {
        // A null title shows as "null" because it is joined with "".
        helper.setText(R.id.tv_name, item.getTitle() + "");
        // The read count goes through Math.abs before the 人在学 suffix, so both -12 and 12 show "12
        // 人在学".
        helper.setText(R.id.tv_count, Math.abs(item.getReadCount()) + " 人在学");
        ImageView image = helper.getView(R.id.iv_image);
        GlideImgManager.getInstance().showImg(mContext, image, item.getCoverImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        helper.addOnClickListener(R.id.ll_root);
        // rl_fee is shown only when vipShow is 0; setting it on both paths keeps recycled cards
        // from carrying the previous row's badge.
        if (item.getVipShow() == 0) {
            helper.setVisible(R.id.rl_fee, true);
        } else {
            helper.setVisible(R.id.rl_fee, false);
        }
    }
}
