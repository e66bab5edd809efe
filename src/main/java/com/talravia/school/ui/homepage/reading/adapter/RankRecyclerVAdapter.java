/*
 * Binds reading-rank rows through the multi-type quick adapter, which picks a layout from each
 * item's type: type 1 uses the top-rank layout and type 2 the regular rank layout. convert fills
 * the cover, rank badge, a "rank.summary" title, user name, level and score, and registers ll_root
 * as a child click. Type 2 rows also choose their cover source from a flag, show the badge only
 * for ranks 2 and 3, and set side margins by position parity so that neighbouring cells mirror
 * each other.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import basic.common.util.GlideImgManager;
import basic.common.util.Util;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.RankCategoryBean;

import java.util.ArrayList;

public class RankRecyclerVAdapter extends BaseMultiItemQuickAdapter<RankCategoryBean.UserWorkReadListBeanX.UserWorkReadListBean, BaseViewHolder> {

    public RankRecyclerVAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.read_recycler_item_rank_top);
        addItemType(2, R.layout.read_recycler_item_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankCategoryBean.UserWorkReadListBeanX.UserWorkReadListBean item) {
        // Type 1 always loads rankimg into iv_number without changing its visibility, and loads
        // coverImg through the overload that takes no drawable arguments.
        if (helper.getItemViewType() == 1) {
            ImageView image = helper.getView(R.id.iv_image);
            ImageView number = helper.getView(R.id.iv_number);
            GlideImgManager.getInstance().showImg(mContext, image, item.getCoverImg());
            GlideImgManager.getInstance().showImg(mContext, number, item.getRankimg());
            // The title joins rank and summary with a dot, so rank 1 and summary "Spring" give
            // "1.Spring". Joining the score with "" makes setText use its String overload rather
            // than the one that takes a string resource id.
            helper.setText(R.id.tv_title, item.getRanknum() + "." + item.getSummary());
            helper.setText(R.id.tv_name, item.getUserName());
            helper.setText(R.id.tv_grade, item.getUserReadLevel() + "级");
            helper.setText(R.id.tv_score, item.getScoreCount() + "");
            helper.addOnClickListener(R.id.ll_root);
        } else if (helper.getItemViewType() == 2) {
            ImageView image = helper.getView(R.id.iv_image);
            ImageView number = helper.getView(R.id.iv_number);
            // useCustomCover 0 loads coverImg and 1 loads customCoverImg; any other value loads
            // neither image.
            if(item.getUseCustomCover() == 0) {
                GlideImgManager.getInstance().showImg(mContext, image, item.getCoverImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            } else if(item.getUseCustomCover() == 1) {
                GlideImgManager.getInstance().showImg(mContext, image, item.getCustomCoverImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            }
            // Visibility is set on both paths because a recycled view may still carry the badge
            // state of an earlier row.
            if(item.getRanknum()==2||item.getRanknum()==3) {
                number.setVisibility(View.VISIBLE);
                GlideImgManager.getInstance().showImg(mContext, number, item.getRankimg());
            }else{
                number.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_title, item.getRanknum() + "." + item.getSummary());
            // The parity of the adapter position picks the margin side. Position 4 gives 0, which
            // puts an 8dp left margin on both card and content; position 5 gives 1, which puts an
            // 8dp right margin on both. NO_POSITION (-1) gives -1 in Java, so neither branch runs.
            int adapterPosition = helper.getAdapterPosition() % 2;
            if (adapterPosition == 0) {
                CardView card = helper.getView(R.id.cv_item);
                // The cast requires cv_item, and later ll_content, to sit directly inside
                // LinearLayout parents in the item layout; any other parent makes the cast throw.
                LinearLayout.LayoutParams llParma = (LinearLayout.LayoutParams) card.getLayoutParams();
                llParma.setMargins(Util.dip2px(mContext, 8), 0, 0, 0);
                card.setLayoutParams(llParma);
                LinearLayout content = helper.getView(R.id.ll_content);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
                params.setMargins(Util.dip2px(mContext, 8), 0, 0, 0);
                content.setLayoutParams(params);
            }
            if (adapterPosition == 1) {
                CardView card = helper.getView(R.id.cv_item);
                LinearLayout.LayoutParams llParma = (LinearLayout.LayoutParams) card.getLayoutParams();
                llParma.setMargins(0, 0, Util.dip2px(mContext, 8), 0);
                card.setLayoutParams(llParma);
                LinearLayout content = helper.getView(R.id.ll_content);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
                params.setMargins(0, 0, Util.dip2px(mContext, 8), 0);
                content.setLayoutParams(params);
            }
            helper.setText(R.id.tv_name, item.getUserName());
            helper.setText(R.id.tv_grade, item.getUserReadLevel() + "级");
            helper.setText(R.id.tv_score, item.getScoreCount() + "");
            helper.addOnClickListener(R.id.ll_root);
        }
    }
}
