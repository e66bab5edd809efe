/*
 * Connects the activity's view fields to its layout. Each field is looked up by id in a source
 * view, checked against its declared type and assigned, and unbind clears the fields again. The
 * one-argument constructor searches the window's whole decor view. The activity keeps the returned
 * Unbinder and calls unbind in onDestroy; after that, a second unbind throws
 * IllegalStateException.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.widget.view.ChangeTextViewSpace;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class RecitePlayActivity_ViewBinding implements Unbinder {
  private RecitePlayActivity target;

  public RecitePlayActivity_ViewBinding(RecitePlayActivity target) {
    // Searching the decor view finds any id in the activity's content, so setContentView must run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RecitePlayActivity_ViewBinding(RecitePlayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has a different type. A layout change that drops or retypes one of these ids
    // therefore fails at bind time.
    target.mIvAudioPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_audio_play_pause, "field 'mIvAudioPlayPause'", ImageView.class);
    target.mIvAudioStartPlay = Utils.findRequiredViewAsType(source, R.id.iv_audio_start_play, "field 'mIvAudioStartPlay'", ImageView.class);
    target.mRlCloud = Utils.findRequiredViewAsType(source, R.id.rl_cloud, "field 'mRlCloud'", CardView.class);
    target.mIvCloudTop = Utils.findRequiredViewAsType(source, R.id.iv_cloud_top, "field 'mIvCloudTop'", ImageView.class);
    target.mIvCloudBottom = Utils.findRequiredViewAsType(source, R.id.iv_cloud_bottom, "field 'mIvCloudBottom'", ImageView.class);
    target.mIvEavesdrop = Utils.findRequiredViewAsType(source, R.id.iv_eavesdrop, "field 'mIvEavesdrop'", ImageView.class);
    target.mTvReciteEavesdrop = Utils.findRequiredViewAsType(source, R.id.iv_recite_eavesdrop, "field 'mTvReciteEavesdrop'", TextView.class);
    target.mTvRecite = Utils.findRequiredViewAsType(source, R.id.iv_recite, "field 'mTvRecite'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvBack'", ImageView.class);
    target.mImgRecordVolume = Utils.findRequiredViewAsType(source, R.id.img_record_volume, "field 'mImgRecordVolume'", ImageView.class);
    target.mRlayoutRecordingRoot = Utils.findRequiredViewAsType(source, R.id.llayout_recording_root, "field 'mRlayoutRecordingRoot'", RelativeLayout.class);
    target.mTvReciteContent = Utils.findRequiredViewAsType(source, R.id.tv_recite_content, "field 'mTvReciteContent'", ChangeTextViewSpace.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close, "field 'mTvOpenClose'", TextView.class);
    target.mIvReciteTextUp = Utils.findRequiredViewAsType(source, R.id.iv_recite_text_up, "field 'mIvReciteTextUp'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlPlayImg = Utils.findRequiredViewAsType(source, R.id.iv_play_img, "field 'mFlPlayImg'", FrameLayout.class);
    target.mCardViewImg = Utils.findRequiredViewAsType(source, R.id.cardview_img, "field 'mCardViewImg'", CardView.class);
  }

  @Override
  public void unbind() {
    RecitePlayActivity target = this.target;
    // Clearing target first marks this binding as used, so a second call fails here rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's reference to each view, so any use of these fields after unbind sees
    // null.
    target.mIvAudioPlayPause = null;
    target.mIvAudioStartPlay = null;
    target.mRlCloud = null;
    target.mIvCloudTop = null;
    target.mIvCloudBottom = null;
    target.mIvEavesdrop = null;
    target.mTvReciteEavesdrop = null;
    target.mTvRecite = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mImgRecordVolume = null;
    target.mRlayoutRecordingRoot = null;
    target.mTvReciteContent = null;
    target.mNestedScrollView = null;
    target.mTvOpenClose = null;
    target.mIvReciteTextUp = null;
    target.mRecyclerView = null;
    target.mFlPlayImg = null;
    target.mCardViewImg = null;
  }
}
