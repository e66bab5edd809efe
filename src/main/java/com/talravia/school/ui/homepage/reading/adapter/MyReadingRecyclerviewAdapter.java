/*
 * Binds the user's own reading works to cards showing author, summary, score with a letter grade,
 * a time, the publish state and two images. Published works show their publish time and their
 * comment, like and play counts; unpublished ones show their creation time and turn the play-count
 * text into a delete action. Settings, the description area and, for unpublished works, the delete
 * text are registered as child-click targets for the owning screen.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import basic.common.util.GlideImgManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.MyReadingWorksBean;

public class MyReadingRecyclerviewAdapter extends BaseQuickAdapter<MyReadingWorksBean.UserWorkReadListBean, BaseViewHolder> {
    public MyReadingRecyclerviewAdapter() {
        super(R.layout.item_my_production_reading);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReadingWorksBean.UserWorkReadListBean item) {
        String userName = item.getUserName();
        // An empty or null string skips setText, leaving whatever text the row's view already
        // holds.
        if (!TextUtils.isEmpty(userName)) {
            helper.setText(R.id.tv_name, userName);
        }
        String summary = item.getSummary();
        if (!TextUtils.isEmpty(summary)) {
            helper.setText(R.id.tv_title, summary);
        }
        int score = item.getScore();
        helper.setText(R.id.tv_score, score + "分");
        // Scores map to grades in steps of ten starting from 54: for example 94 or more gives S,
        // 85 gives A, 60 gives D and 53 gives E.
        if (score >= 94) {
            helper.setText(R.id.tv_level, "S");
        } else if (score >= 84 && score < 94) {
            helper.setText(R.id.tv_level, "A");
        } else if (score >= 74 && score < 84) {
            helper.setText(R.id.tv_level, "B");
        } else if (score >= 64 && score < 74) {
            helper.setText(R.id.tv_level, "C");
        } else if (score >= 54 && score < 64) {
            helper.setText(R.id.tv_level, "D");
        } else if (score < 54) {
            helper.setText(R.id.tv_level, "E");
        }
        boolean anIssue = item.isIssue();
        // The publish flag decides which timestamp is shown, the label and background of tv_issue,
        // and what tv_play_count shows.
        if (anIssue) {
            //已发布
            String sueTime = item.getSueTime();
            if (!TextUtils.isEmpty(sueTime)) {
                helper.setText(R.id.tv_time, sueTime);
            }
            helper.setText(R.id.tv_issue, mContext.getString(R.string.read_release));
            helper.setBackgroundRes(R.id.tv_issue, R.mipmap.read_icon_my_reading_issue);
            helper.setText(R.id.tv_comment, item.getCommentCount() + " 评论");
            helper.setText(R.id.tv_zan, item.getCount() + " 赞");
            helper.setText(R.id.tv_play_count, item.getPlayCount() + "次播放");
        } else {
            String createTime = item.getCreateTime();
            if (!TextUtils.isEmpty(createTime)) {
                helper.setText(R.id.tv_time, createTime);
            }
            helper.setText(R.id.tv_issue, mContext.getString(R.string.read_no_release));
            helper.setBackgroundRes(R.id.tv_issue, R.mipmap.read_icon_my_reading_issue_not);
            //删除
            helper.setText(R.id.tv_play_count, "删除");
            // Only unpublished rows make tv_play_count clickable, so only there does a tap on the
            // delete text reach the click handler.
            helper.addOnClickListener(R.id.tv_play_count);
        }

        ImageView imageView = helper.getView(R.id.iv_image);
        ImageView ivHeader = helper.getView(R.id.iv_header);
        GlideImgManager.getInstance().showImg(mContext, ivHeader, item.getHeadurl(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        // A getUseCustomCover value of 0 loads getCoverImg, 1 loads getCustomCoverImg, and any
        // other value loads no cover.
        if (item.getUseCustomCover() == 0) {
            GlideImgManager.getInstance().showImg(mContext, imageView, item.getCoverImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        } else if (item.getUseCustomCover() == 1) {
            GlideImgManager.getInstance().showImg(mContext, imageView, item.getCustomCoverImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        }
        // Both targets are registered on every row, whatever its publish state.
        helper.addOnClickListener(R.id.iv_settings).addOnClickListener(R.id.ll_des);
    }
}
