/*
 * Connects a ReciteOverActivity to the views of its layout and later lets go of them. Each
 * constructor looks up fourteen views by resource id under a root view and writes them straight
 * into the activity's fields, and unbind sets those same fields back to null. The binding keeps
 * the activity until unbind, so binding must come after the layout is in place, and unbind may run
 * only once.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class ReciteOverActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private ReciteOverActivity target;

  @UiThread
  public ReciteOverActivity_ViewBinding(ReciteOverActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReciteOverActivity_ViewBinding(ReciteOverActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view is not of the given class, so a layout missing any of these ids cannot be bound.
    target.mTvAgainRecite = Utils.findRequiredViewAsType(source, R.id.tv_again_recite, "field 'mTvAgainRecite'", TextView.class);
    target.mTvShareRecite = Utils.findRequiredViewAsType(source, R.id.tv_share_recite, "field 'mTvShareRecite'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvBack'", ImageView.class);
    target.mIvReciteOverGif = Utils.findRequiredViewAsType(source, R.id.recite_over_gif, "field 'mIvReciteOverGif'", ImageView.class);
    target.mSmartCardView = Utils.findRequiredViewAsType(source, R.id.smart_card_view, "field 'mSmartCardView'", CardView.class);
    target.mIvReciteSmartOverGif = Utils.findRequiredViewAsType(source, R.id.recite_smart_over_gif, "field 'mIvReciteSmartOverGif'", ImageView.class);
    target.mIvPausePlay = Utils.findRequiredViewAsType(source, R.id.iv_pause_play, "field 'mIvPausePlay'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.read_setting_sb_brightness, "field 'mSeekBar'", SeekBar.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mStartTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mDuration'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mTvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'mTvAccuracy'", TextView.class);
    target.mTvSmartAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_smart_accuracy, "field 'mTvSmartAccuracy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReciteOverActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding on to views of a layout it no longer
    // uses.
    target.mTvAgainRecite = null;
    target.mTvShareRecite = null;
    target.mIvBack = null;
    target.mIvReciteOverGif = null;
    target.mSmartCardView = null;
    target.mIvReciteSmartOverGif = null;
    target.mIvPausePlay = null;
    target.mSeekBar = null;
    target.mStartTime = null;
    target.mTvTitle = null;
    target.mDuration = null;
    target.mCardView = null;
    target.mTvAccuracy = null;
    target.mTvSmartAccuracy = null;
  }
}
