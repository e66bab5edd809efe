/*
 * Binds ReciteRankBean.RankingBean entries into recite_recycler_item_rank rows showing name,
 * level, recited count, total score, avatar and rank. Each text or image is written only when its
 * guarding string is non-empty. The rank badge switches between a medal image for the top three
 * and a number for the rest.
 */
package com.talravia.school.ui.homepage.recite.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import basic.common.util.GlideImgManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.recite.bean.ReciteRankBean;

/**
 * 课程背诵排行榜
 */
public class ReciteRankAdapter extends BaseQuickAdapter<ReciteRankBean.RankingBean, BaseViewHolder> {

    public ReciteRankAdapter() {
        super(R.layout.recite_recycler_item_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReciteRankBean.RankingBean item) {
        if (item == null) {
            return;
        }
        if (item != null) {
            String name = item.getUserName();
            if (!TextUtils.isEmpty(name))
                helper.setText(R.id.tv_name,name);

            // When a guarding string is empty, the matching view is not written at all, so it
            // keeps whatever it showed before.
            String grade = item.getLevel();
            if (!TextUtils.isEmpty(grade))
            helper.setText(R.id.tv_grade,grade+"级");

            // The recited count and the total score below are both guarded by the level string, so
            // both are skipped when the level is empty.
            int complete = item.getHasRecite();
            if (!TextUtils.isEmpty(grade))
            helper.setText(R.id.tv_complete,"完成"+complete+"首");

            // value is truncated toward zero, so 87.9 shows as 总分87.
            int total = (int) item.getValue();
            if (!TextUtils.isEmpty(grade))
            helper.setText(R.id.tv_total,"总分"+total);

            String headUrl = item.getHeadImage();
            ImageView imageView = helper.getView(R.id.iv_portrait);
            if (!TextUtils.isEmpty(headUrl))
            GlideImgManager.getInstance().showImg(mContext, imageView, headUrl);

            // Ranks 1 to 3 show iv_rank with a medal background and hide tv_rank, and ranks above
            // 3 do the reverse. A rank of 0 or below changes neither view.
            int rank = item.getRanking();
            if (rank == 1){
                helper.setVisible(R.id.iv_rank,true);
                helper.setVisible(R.id.tv_rank,false);
                helper.setBackgroundRes(R.id.iv_rank,R.mipmap.recite_content_rank_first);
            }else if (rank == 2){
                helper.setVisible(R.id.iv_rank,true);
                helper.setVisible(R.id.tv_rank,false);
                helper.setBackgroundRes(R.id.iv_rank,R.mipmap.recite_content_rank_second);
            }else if (rank == 3){
                helper.setVisible(R.id.iv_rank,true);
                helper.setVisible(R.id.tv_rank,false);
                helper.setBackgroundRes(R.id.iv_rank,R.mipmap.recite_content_rank_third);
            }else if (rank > 3){
                helper.setVisible(R.id.iv_rank,false);
                helper.setVisible(R.id.tv_rank,true);
                helper.setText(R.id.tv_rank, rank+"");
            }
        }

    }
}
