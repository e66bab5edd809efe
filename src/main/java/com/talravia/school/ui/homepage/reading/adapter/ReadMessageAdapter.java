/*
 * Binds the user's message list with a layout per message type: types 1 to 3 use the follow, zan
 * and comment layouts, and types 4 and 5 share the submit layout. For types 1 to 3, convert fills
 * the avatar, name and send time, plus the level and score, the liked image and like count, or the
 * comment text. It greys the name text when isRead is 1. Every row registers ll_root as a child
 * click, and types 1 to 3 also register their own root view.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.widget.ImageView;

import basic.common.util.GlideImgManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.NoticeBean;

import java.util.ArrayList;

public class ReadMessageAdapter extends BaseMultiItemQuickAdapter<NoticeBean.MyMsgListBean, BaseViewHolder> {

    public ReadMessageAdapter() {
        // Types 4 and 5 map to the same layout, and convert binds no type-specific fields for
        // either of them.
        super(new ArrayList<>());
        addItemType(1, R.layout.read_recycler_item_follow);
        addItemType(2, R.layout.read_recycler_item_zan);
        addItemType(3, R.layout.read_recycler_item_comment);
        addItemType(4, R.layout.read_recycler_item_submit);
        addItemType(5, R.layout.read_recycler_item_submit);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.MyMsgListBean item) {
        if (helper.getItemViewType() == 1) {
            ImageView image = helper.getView(R.id.iv_portrait);
            GlideImgManager.getInstance().showImg(mContext, image, item.getHeadurl(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            // The level gets the 级 suffix, and numbers are joined with "" so that setText takes
            // its String overload instead of reading the int as a string resource id.
            helper.setText(R.id.tv_grade, item.getLevel() + "级");
            helper.setText(R.id.tv_score, item.getScore() + "");
            helper.setText(R.id.tv_time, item.getSenddata() + "");
            helper.setText(R.id.tv_name, item.getUserName());
            helper.addOnClickListener(R.id.root_follow);
            // isRead 0 paints the name and follow text dark (ff333333) and 1 paints them grey
            // (C1C1C1); any other value leaves the colours the view already had.
            if (item.getIsRead() == 0) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_ff333333));
                helper.setTextColor(R.id.tv_follow, mContext.getResources().getColor(R.color.color_ff333333));
            } else if (item.getIsRead() == 1) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_C1C1C1));
                helper.setTextColor(R.id.tv_follow, mContext.getResources().getColor(R.color.color_C1C1C1));
            }
        } else if (helper.getItemViewType() == 2) {
            ImageView head = helper.getView(R.id.iv_portrait);
            ImageView image = helper.getView(R.id.iv_des);
            GlideImgManager.getInstance().showImg(mContext, head, item.getHeadurl(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            GlideImgManager.getInstance().showImg(mContext, image, item.getMsgImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            helper.setText(R.id.tv_name, item.getUserName());
            helper.setText(R.id.tv_time, item.getSenddata() + "");
            // A like count of 3 yields "还有3人点赞".
            helper.setText(R.id.tv_zan, "还有" + item.getZancount() + "人点赞");
            helper.addOnClickListener(R.id.root_zan);
            if (item.getIsRead() == 0) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_ff333333));
            } else if (item.getIsRead() == 1) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_C1C1C1));
            }
        } else if (helper.getItemViewType() == 3) {
            ImageView head = helper.getView(R.id.iv_portrait);
            ImageView image = helper.getView(R.id.iv_des);
            GlideImgManager.getInstance().showImg(mContext, head, item.getHeadurl(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            GlideImgManager.getInstance().showImg(mContext, image, item.getMsgImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            helper.setText(R.id.tv_name, item.getUserName());
            // The comment text comes from the message title, and joining it with "" turns a null
            // title into the text "null".
            helper.setText(R.id.tv_comment, item.getTitle() + "");
            helper.setText(R.id.tv_time, item.getSenddata() + "");
            helper.addOnClickListener(R.id.root_comment);
            if (item.getIsRead() == 0) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_ff333333));
                helper.setTextColor(R.id.tv_comment, mContext.getResources().getColor(R.color.color_ff333333));
            } else if (item.getIsRead() == 1) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_C1C1C1));
                helper.setTextColor(R.id.tv_comment, mContext.getResources().getColor(R.color.color_C1C1C1));
            }
        }
        // This runs after the type branches, so ll_root is registered for all five types,
        // including types 4 and 5, which bind nothing else.
        helper.addOnClickListener(R.id.ll_root);
    }
}
