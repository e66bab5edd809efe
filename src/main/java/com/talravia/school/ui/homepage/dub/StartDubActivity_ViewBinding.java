package com.talravia.school.ui.homepage.dub;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talravia.school.R;

import me.wcy.lrcview.LrcView;

/**
 * Assigns the annotated view fields of the activity from its layout, and clears them on unbind.
 */
public class StartDubActivity_ViewBinding implements Unbinder {
    private StartDubActivity target;

    public StartDubActivity_ViewBinding(StartDubActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartDubActivity_ViewBinding(StartDubActivity target, View source) {
        this.target = target;

        target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
        target.mTvRightBtn = Utils.findRequiredViewAsType(source, R.id.simpleRightBtn, "field 'mTvRightBtn'", TextView.class);
        target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
        target.mRlDownload = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'mRlDownload'", RelativeLayout.class);
        target.mDubJzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'mDubJzvdStd'", DubJzvdStdProgress.class);
        target.mIvGoDub = Utils.findRequiredViewAsType(source, R.id.iv_go_dub, "field 'mIvGoDub'", ImageView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        target.mLrcView = Utils.findRequiredViewAsType(source, R.id.lrc_view, "field 'mLrcView'", LrcView.class);
        target.mRlDubContent = Utils.findRequiredViewAsType(source, R.id.rl_dub_content, "field 'mRlDubContent'", RelativeLayout.class);
        target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mRoundedImageView'", RoundedImageView.class);
        target.mProgressBarDownload = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'mProgressBarDownload'", ProgressBar.class);
        target.mTvDownloadProgress = Utils.findRequiredViewAsType(source, R.id.tv_download_progress, "field 'mTvDownloadProgress'", TextView.class);
    }

    @Override
    public void unbind() {
        StartDubActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvback = null;
        target.mTvTitle = null;
        target.mTvRightBtn = null;
        target.mRlHeaderLayout = null;
        target.mRlDownload = null;
        target.mDubJzvdStd = null;
        target.mIvGoDub = null;
        target.mTvCountDown = null;
        target.mLrcView = null;
        target.mRlDubContent = null;
        target.mRoundedImageView = null;
        target.mProgressBarDownload = null;
        target.mTvDownloadProgress = null;
    }
}
