/*
 * Fills the view fields of a ReciteTestActivity from a root view and clears them again on unbind.
 * Each field is looked up once by its resource id through Utils.findRequiredViewAsType, which
 * throws an exception naming the field if the id is absent or the view has another type. The
 * binding keeps the activity so unbind can null the same fields. It can be unbound only once,
 * after which the activity's view fields are null and must not be touched.
 */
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

public class ReciteTestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign of a second call.
   */
  private ReciteTestActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view, or every lookup fails.
   */
  @UiThread
  public ReciteTestActivity_ViewBinding(ReciteTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view; the string passed with each lookup only labels the field in
   * the exception message.
   */
  @UiThread
  public ReciteTestActivity_ViewBinding(ReciteTestActivity target, View source) {
    this.target = target;

    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mIvAudioPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_audio_play_pause, "field 'mIvAudioPlayPause'", ImageView.class);
    // Ids and field types must match the layout: the view under rl_cloud has to be a CardView and
    // the one under llayout_recording_root a RelativeLayout, or the type check throws.
    target.mRlCloud = Utils.findRequiredViewAsType(source, R.id.rl_cloud, "field 'mRlCloud'", CardView.class);
    target.mIvCloudTop = Utils.findRequiredViewAsType(source, R.id.iv_cloud_top, "field 'mIvCloudTop'", ImageView.class);
    target.mIvCloudBottom = Utils.findRequiredViewAsType(source, R.id.iv_cloud_bottom, "field 'mIvCloudBottom'", ImageView.class);
    target.mIvEavesdrop = Utils.findRequiredViewAsType(source, R.id.iv_eavesdrop, "field 'mIvEavesdrop'", ImageView.class);
    target.mTvReciteEavesdrop = Utils.findRequiredViewAsType(source, R.id.tv_recite_eavesdrop, "field 'mTvReciteEavesdrop'", TextView.class);
    // The title and back views use the simpleTitle and simpleBack ids, which ToReciteActivity also
    // binds for its own header.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvBack'", ImageView.class);
    target.mImgRecordVolume = Utils.findRequiredViewAsType(source, R.id.img_record_volume, "field 'mImgRecordVolume'", ImageView.class);
    target.mRlayoutRecordingRoot = Utils.findRequiredViewAsType(source, R.id.llayout_recording_root, "field 'mRlayoutRecordingRoot'", RelativeLayout.class);
    target.mTvReciteContent = Utils.findRequiredViewAsType(source, R.id.tv_recite_content, "field 'mTvReciteContent'", FullWidthTextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close, "field 'mTvOpenClose'", TextView.class);
    target.mIvReciteTextUp = Utils.findRequiredViewAsType(source, R.id.iv_recite_text_up, "field 'mIvReciteTextUp'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewTest = Utils.findRequiredViewAsType(source, R.id.recycleViewtest, "field 'mRecyclerViewTest'", RecyclerView.class);
    target.mPlayImg = Utils.findRequiredViewAsType(source, R.id.iv_play_img, "field 'mPlayImg'", ImageView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.simpleRight_Smart_Img, "field 'mRightImg'", ImageView.class);
    target.mCardViewImg = Utils.findRequiredViewAsType(source, R.id.cardview_img, "field 'mCardViewImg'", CardView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mTvClickAudio = Utils.findRequiredViewAsType(source, R.id.tv_click_audio, "field 'mTvClickAudio'", TextView.class);
    target.mIvMac = Utils.findRequiredViewAsType(source, R.id.iv_mac, "field 'mIvMac'", ImageView.class);
    target.mRlRecordingRoot = Utils.findRequiredViewAsType(source, R.id.rl_recording_root, "field 'mRlRecordingRoot'", RelativeLayout.class);
    target.mIvRecordSmartVolume = Utils.findRequiredViewAsType(source, R.id.img_record_smart_volume, "field 'mIvRecordSmartVolume'", ImageView.class);
  }

  /**
   * Overriding versions must call super, as CallSuper marks, or the fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before the fields are nulled, so a second call finds null
    // and throws instead of running twice.
    ReciteTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer points at the views of the layout it was
    // bound to.
    target.mTvCountDown = null;
    target.mIvAudioPlayPause = null;
    target.mRlCloud = null;
    target.mIvCloudTop = null;
    target.mIvCloudBottom = null;
    target.mIvEavesdrop = null;
    target.mTvReciteEavesdrop = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mImgRecordVolume = null;
    target.mRlayoutRecordingRoot = null;
    target.mTvReciteContent = null;
    target.mNestedScrollView = null;
    target.mTvOpenClose = null;
    target.mIvReciteTextUp = null;
    target.mRecyclerView = null;
    target.mRecyclerViewTest = null;
    target.mPlayImg = null;
    target.mRightImg = null;
    target.mCardViewImg = null;
    target.mRlContent = null;
    target.mTvClickAudio = null;
    target.mIvMac = null;
    target.mRlRecordingRoot = null;
    target.mIvRecordSmartVolume = null;
  }
}
