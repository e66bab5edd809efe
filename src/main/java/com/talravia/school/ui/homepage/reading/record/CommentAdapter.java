/*
 * Binds one top-level comment per list row for CommentFragment. It loads the avatar, fills in
 * name, body and time, and builds a reply-count label. It styles the like icon and count from the
 * liked flag, and hooks the row's content area to a CommentItemClickListener that opens the reply
 * dialog. The like icon is registered as a child click, so the fragment's child-click listener
 * does the toggling, while number formatting comes from the fragment's intChange2Str.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import basic.common.util.GlideImgManager;
import basic.common.util.ImageUrlUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.model.read.ReadingClassOneCommentBean;

class CommentAdapter extends BaseQuickAdapter<ReadingClassOneCommentBean.CommentsBean, BaseViewHolder> {

    /**
     * The owning fragment supplies the context, resources, number formatting and the dialog that a
     * row tap opens.
     */
    final com.talravia.school.ui.homepage.reading.record.CommentFragment fragment;

    CommentAdapter(com.talravia.school.ui.homepage.reading.record.CommentFragment fragment, int item_comment_play_reading) {

        super(item_comment_play_reading);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadingClassOneCommentBean.CommentsBean item) {
        //用户头像
        ImageView imageView = helper.getView(R.id.ci_icon);
        // The avatar URL is loaded into the same ImageView first directly through Glide and then
        // through GlideImgManager, which is given bg_game_logo_white for both of its drawable
        // arguments.
        Glide.with(fragment.getContext()).asBitmap().load(ImageUrlUtil.formatPictureUrl(item.getHeadurl()))
                .into(imageView);
        GlideImgManager.getInstance().showImg(fragment.getContext(), imageView, ImageUrlUtil.formatPictureUrl(item.getHeadurl()), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getUserName());
        //评论内容
        helper.setText(R.id.tv_comment, item.getBody());
        //评论时间
        helper.setText(R.id.tv_time, item.getFriendlyDate())
                //评论点赞
                .addOnClickListener(R.id.iv_like);
        TextView tvCommentNum = helper.getView(R.id.tv_comment_num);
        // A zero count leaves only "回复"; otherwise the count is prefixed, so 3 replies give "3回复".
        SpannableString spannableString_head = new SpannableString((item.getChildCommentCount() == 0 ? "" : item.getChildCommentCount()) + "回复");
        // Only the leading count digits get the color: for 12 the span covers characters 0 to 2,
        // and for zero the span length is 0, so nothing is colored.
        spannableString_head.setSpan(new ForegroundColorSpan(fragment.getResources().getColor(R.color.color_6278FF)), 0, String.valueOf(item.getChildCommentCount() == 0 ? "" : item.getChildCommentCount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCommentNum.setText(spannableString_head);

        if (item.isZan()) {
            helper.setImageResource(R.id.iv_like, R.mipmap.read_zan);
            helper.setTextColor(R.id.tv_like_num, fragment.getResources().getColor(R.color.color_fd4266));
        } else {
            helper.setImageResource(R.id.iv_like, R.mipmap.read_zan_is_not);
            helper.setTextColor(R.id.tv_like_num, fragment.getResources().getColor(R.color.color_C1C1C1));
        }
        // Like counts pass through intChange2Str, so 15000 is shown as 1.5W.
        helper.setText(R.id.tv_like_num, fragment.intChange2Str(item.getLikeCount()));
        // A new listener is created on every bind, so it always holds the item currently shown in
        // this reused row.
        helper.getView(R.id.ll_comment_content).setOnClickListener(new CommentItemClickListener(this, item));
    }
}
