package com.talravia.school.ui.homepage.recite.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;
import com.talravia.school.widget.FullWidthTextView;

public class ReciteDetailsActivity_ViewBinding implements Unbinder {
  private ReciteDetailsActivity target;

  @UiThread
  public ReciteDetailsActivity_ViewBinding(ReciteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReciteDetailsActivity_ViewBinding(ReciteDetailsActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvBack'", ImageView.class);
    target.mRlCloud = Utils.findRequiredViewAsType(source, R.id.rl_cloud, "field 'mRlCloud'", CardView.class);
    target.mIvCloudTop = Utils.findRequiredViewAsType(source, R.id.iv_cloud_top, "field 'mIvCloudTop'", ImageView.class);
    target.mIvCloudBottom = Utils.findRequiredViewAsType(source, R.id.iv_cloud_bottom, "field 'mIvCloudBottom'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvAudioPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_audio_play_pause, "field 'mIvAudioPlayPause'", ImageView.class);
    target.mIvEavesdrop = Utils.findRequiredViewAsType(source, R.id.iv_eavesdrop, "field 'mIvEavesdrop'", ImageView.class);
    target.mIvRecite = Utils.findRequiredViewAsType(source, R.id.iv_recite, "field 'mIvRecite'", TextView.class);
    target.mRlayoutRecordingRoot = Utils.findRequiredViewAsType(source, R.id.llayout_recording_root, "field 'mRlayoutRecordingRoot'", RelativeLayout.class);
    target.mImgRecordVolume = Utils.findRequiredViewAsType(source, R.id.img_record_volume, "field 'mImgRecordVolume'", ImageView.class);
    target.mTvReciteContent = Utils.findRequiredViewAsType(source, R.id.tv_recite_content, "field 'mTvReciteContent'", FullWidthTextView.class);
    target.mTvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close, "field 'mTvOpenClose'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTvReciteEavesdrop = Utils.findRequiredViewAsType(source, R.id.iv_recite_eavesdrop, "field 'mTvReciteEavesdrop'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReciteDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRlCloud = null;
    target.mIvCloudTop = null;
    target.mIvCloudBottom = null;
    target.mRecyclerView = null;
    target.mIvAudioPlayPause = null;
    target.mIvEavesdrop = null;
    target.mIvRecite = null;
    target.mRlayoutRecordingRoot = null;
    target.mImgRecordVolume = null;
    target.mTvReciteContent = null;
    target.mTvOpenClose = null;
    target.mNestedScrollView = null;
    target.mTvReciteEavesdrop = null;
    target.mTvTitle = null;
  }
}
