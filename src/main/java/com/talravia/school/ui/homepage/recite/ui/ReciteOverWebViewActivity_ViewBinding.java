/*
 * Connects a ReciteOverWebViewActivity to its layout's views, including a WebView and text views
 * for experience and gold in both a plain and a smart variant. The constructors look up nineteen
 * views by resource id and write them into the activity's fields, and unbind nulls every one of
 * them again and may be called only once. The activity's content must exist before construction,
 * since every view is required.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class ReciteOverWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the only marker that the bindings were cleared.
   */
  private ReciteOverWebViewActivity target;

  @UiThread
  public ReciteOverWebViewActivity_ViewBinding(ReciteOverWebViewActivity target) {
    // Searches from the window's decor view, which holds the content set on the activity, so this
    // must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReciteOverWebViewActivity_ViewBinding(ReciteOverWebViewActivity target, View source) {
    this.target = target;

    // Each call throws if its id is missing from source or names a view of another class; the
    // quoted field name appears in that error.
    target.mTvAgainRecite = Utils.findRequiredViewAsType(source, R.id.tv_again_recite, "field 'mTvAgainRecite'", TextView.class);
    target.mTvShareRecite = Utils.findRequiredViewAsType(source, R.id.tv_share_recite, "field 'mTvShareRecite'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvBack'", ImageView.class);
    target.mIvReciteOverGif = Utils.findRequiredViewAsType(source, R.id.recite_over_gif, "field 'mIvReciteOverGif'", ImageView.class);
    target.mSmartCardView = Utils.findRequiredViewAsType(source, R.id.smart_card_view, "field 'mSmartCardView'", CardView.class);
    target.mIvReciteSmartOverGif = Utils.findRequiredViewAsType(source, R.id.recite_smart_over_gif, "field 'mIvReciteSmartOverGif'", ImageView.class);
    target.mIvPausePlay = Utils.findRequiredViewAsType(source, R.id.iv_pause_play, "field 'mIvPausePlay'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.read_setting_sb_brightness, "field 'mSeekBar'", SeekBar.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mStartTime'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mDuration'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mTvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'mTvAccuracy'", TextView.class);
    target.mTvSmartAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_smart_accuracy, "field 'mTvSmartAccuracy'", TextView.class);
    // The WebView is only stored here; nothing in this binding configures it or loads a page into
    // it.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mTvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'mTvExp'", TextView.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'mTvGold'", TextView.class);
    target.mTvExpSmart = Utils.findRequiredViewAsType(source, R.id.tv_exp_smart, "field 'mTvExpSmart'", TextView.class);
    target.mTvGoldSmart = Utils.findRequiredViewAsType(source, R.id.tv_gold_smart, "field 'mTvGoldSmart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReciteOverWebViewActivity target = this.target;
    // Rejects a repeat call rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent for any later call.
    this.target = null;

    // Nulling every field lets the views, the WebView among them, be released while the activity
    // object lives on; the list mirrors the constructor's.
    target.mTvAgainRecite = null;
    target.mTvShareRecite = null;
    target.mIvBack = null;
    target.mIvReciteOverGif = null;
    target.mSmartCardView = null;
    target.mIvReciteSmartOverGif = null;
    target.mIvPausePlay = null;
    target.mSeekBar = null;
    target.mStartTime = null;
    target.mDuration = null;
    target.mCardView = null;
    target.mTvAccuracy = null;
    target.mTvSmartAccuracy = null;
    target.webview = null;
    target.mTvTitle = null;
    target.mTvExp = null;
    target.mTvGold = null;
    target.mTvExpSmart = null;
    target.mTvGoldSmart = null;
  }
}
