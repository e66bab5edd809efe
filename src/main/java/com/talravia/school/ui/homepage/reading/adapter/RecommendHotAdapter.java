/*
 * Binds one recommended-reading card per row: the title, a learner count formatted from a string
 * resource, the cover image, a fee badge when vipShow is 0, and a child click on ll_root.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.widget.ImageView;

import basic.common.util.GlideImgManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.HotReadingBean;

public class RecommendHotAdapter extends BaseQuickAdapter<HotReadingBean, BaseViewHolder> {
    public RecommendHotAdapter() {
        super(R.layout.item_recommend_reading_horizontal);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotReadingBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // The absolute read count is substituted into the read_learn_count pattern, so a count of
        // -5 is formatted as 5. A placeholder that does not match the count's type makes
        // String.format throw.
        helper.setText(R.id.tv_count, String.format(mContext.getResources().getString(R.string.read_learn_count), Math.abs(item.getReadCount())));
        ImageView image = helper.getView(R.id.iv_image);
        GlideImgManager.getInstance().showImg(mContext, image, item.getCoverImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        helper.addOnClickListener(R.id.ll_root);
        // rl_fee is visible only for vipShow 0, and both branches set it so that a recycled card
        // never keeps a stale badge.
        if (item.getVipShow() == 0) {
            helper.setVisible(R.id.rl_fee, true);
        } else {
            helper.setVisible(R.id.rl_fee, false);
        }
    }
}
