/*
 * Binds ranked or recommended reading works to cards showing a like count, summary, author,
 * reading level, score total, like icon and cover image, and registers the like area as a
 * child-click target.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.widget.ImageView;

import basic.common.util.GlideImgManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.RankOrInterestBean;

public class RankOrInterestRecyclerViewAdapter extends BaseQuickAdapter<RankOrInterestBean.UserWorkReadListBean, BaseViewHolder> {
    public RankOrInterestRecyclerViewAdapter() {
        super(R.layout.item_splendid_reading_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankOrInterestBean.UserWorkReadListBean item) {
        // A null bean leaves the row unbound, so it keeps whatever its recycled views already
        // held.
        if (item != null) {
            // The like count is placed into the read_click_zan format string with String.format.
            helper.setText(R.id.tv_count, String.format(mContext.getResources().getString(R.string.read_click_zan), item.getCount()));
            helper.setText(R.id.tv_title, item.getSummary());
            helper.setText(R.id.tv_name, item.getUserName());
            helper.setText(R.id.tv_grade, item.getUserReadLevel() + "级");
            helper.setText(R.id.tv_gold, item.getScoreCount() + "");
            // isZan picks the filled or the empty like icon.
            if (item.isZan()) {
                helper.setBackgroundRes(R.id.iv_zan, R.mipmap.card_like_splendid);
            } else {
                helper.setBackgroundRes(R.id.iv_zan, R.mipmap.icon_zan_not);

            }
            ImageView imageView = helper.getView(R.id.iv_image);
            // The cover follows getUseCustomCover: 0 loads the normal cover, 1 the custom one, and
            // any other value loads nothing.
            if (item.getUseCustomCover() == 0) {
                GlideImgManager.getInstance().showImg(mContext, imageView, item.getCoverImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            } else if (item.getUseCustomCover() == 1) {
                GlideImgManager.getInstance().showImg(mContext, imageView, item.getCustomCoverImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            }
            helper.addOnClickListener(R.id.ll_zan);
        }
    }
}
