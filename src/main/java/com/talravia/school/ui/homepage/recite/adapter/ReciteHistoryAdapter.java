/*
 * Fills one history row per ReciteHistoryBean in the recite_recycler_item_history layout. Each row
 * gets the lesson name, the last recite time, the current correct rate and the completion
 * percentage as text, a thumbnail loaded through GlideImgManager, and a progress bar whose
 * drawable marks completion.
 */
package com.talravia.school.ui.homepage.recite.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import basic.common.util.GlideImgManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.recite.bean.ReciteHistoryBean;

/**
 * 背文记录
 */
public class ReciteHistoryAdapter extends BaseQuickAdapter<ReciteHistoryBean, BaseViewHolder> {

    public ReciteHistoryAdapter() {
        super(R.layout.recite_recycler_item_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReciteHistoryBean item) {
        if (item == null) {
            return;
        }
        // finished is read as a fraction: its sign is dropped and it is scaled to percent, so
        // -0.456 becomes 45.6 and the label below shows 45 after the int cast.
        final double progress = Math.abs(item.getFinished()) * 100;
        helper.setText(R.id.tv_title, item.getLessonName());
        helper.setText(R.id.tv_time, "上次背诵: " + item.getCreateTimeD());
        helper.setText(R.id.tv_accuracy_rate, String.format("%.2f",Math.abs(item.getCurrentCorrectRate())*100) + "%");
        helper.setText(R.id.tv_schedule, "已完成" + (int) progress + "%");
        ImageView imageView = helper.getView(R.id.iv_head);
        GlideImgManager.getInstance().showImg(mContext, imageView, item.getSmallImagePath(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);

        final ProgressBar progressBar = helper.getView(R.id.progress_bar);
        if (progress >= 0 && progress < 100) {
            progressBar.setProgressDrawable(mContext.getDrawable(R.drawable.recite_progress_bar));
        } else if (progress >= 100) {
            progressBar.setProgressDrawable(mContext.getDrawable(R.drawable.recite_progress_bar_complete));
        }

        // very small progress values are shown slightly larger so they stay visible
        if (progress == 1 || progress == 2) {
            progressBar.setProgress(3);
        }else {
            progressBar.setProgress((int) progress);
        }
        // Registering fl_root lets a tap on the row reach the adapter's child click listener.
        helper.addOnClickListener(R.id.fl_root);

    }
}
