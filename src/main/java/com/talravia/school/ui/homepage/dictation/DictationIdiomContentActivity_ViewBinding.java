/*
 * Wires the idiom dictation content screen's fields to views in its layout. The constructor that
 * takes a source view looks up twenty-four ids and assigns each result to the activity, and unbind
 * sets the same twenty-four fields back to null. The binding keeps a reference to the activity
 * until unbind, which clears that reference before touching the fields, so a repeated call is
 * refused.
 */
package com.talravia.school.ui.homepage.dictation;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talravia.school.R;

public class DictationIdiomContentActivity_ViewBinding implements Unbinder {
  private DictationIdiomContentActivity target;

  public DictationIdiomContentActivity_ViewBinding(DictationIdiomContentActivity target) {
    // Searches from the window's decor view, which finds the layout's ids only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public DictationIdiomContentActivity_ViewBinding(DictationIdiomContentActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException, with
    // the quoted field name in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    target.mIvIdiomDictationRepeat = Utils.findRequiredViewAsType(source, R.id.iv_idiom_dictation_repeat, "field 'mIvIdiomDictationRepeat'", ImageView.class);
    target.mIvRepeatAudio = Utils.findRequiredViewAsType(source, R.id.iv_repeat_audio, "field 'mIvRepeatAudio'", ImageView.class);
    target.mIvTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'mIvTip'", ImageView.class);
    target.mIvTipInfo = Utils.findRequiredViewAsType(source, R.id.iv_tip_info, "field 'mIvTipInfo'", ImageView.class);
    target.mIvAddError = Utils.findRequiredViewAsType(source, R.id.iv_add_error, "field 'mIvAddError'", ImageView.class);
    target.mIvErrorTipInfo = Utils.findRequiredViewAsType(source, R.id.iv_add_error_tip_info, "field 'mIvErrorTipInfo'", ImageView.class);
    // The mouth animation is cast to LottieAnimationView, so the lott_mouth element must be that
    // class or a subclass, and the Lottie library must be present at run time.
    target.mLottMouth = Utils.findRequiredViewAsType(source, R.id.lott_mouth, "field 'mLottMouth'", LottieAnimationView.class);
    // The four row containers, the four idiom texts and the four spell texts each pair by suffix
    // in order one to four, so field One always receives the id ending in one, and so on.
    target.mRlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'mRlOne'", RelativeLayout.class);
    target.mRlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'mRlTwo'", RelativeLayout.class);
    target.mRlThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'mRlThree'", RelativeLayout.class);
    target.mRlFour = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'mRlFour'", RelativeLayout.class);
    target.mTvNumberPlace = Utils.findRequiredViewAsType(source, R.id.tv_number_place, "field 'mTvNumberPlace'", TextView.class);
    target.mTvIdiomOne = Utils.findRequiredViewAsType(source, R.id.tv_idiom_one, "field 'mTvIdiomOne'", TextView.class);
    target.mTvIdiomTwo = Utils.findRequiredViewAsType(source, R.id.tv_idiom_two, "field 'mTvIdiomTwo'", TextView.class);
    target.mTvIdiomThree = Utils.findRequiredViewAsType(source, R.id.tv_idiom_three, "field 'mTvIdiomThree'", TextView.class);
    target.mTvIdiomFour = Utils.findRequiredViewAsType(source, R.id.tv_idiom_four, "field 'mTvIdiomFour'", TextView.class);
    target.mTvSpellTextOne = Utils.findRequiredViewAsType(source, R.id.tv_spell_text_one, "field 'mTvSpellTextOne'", TextView.class);
    target.mTvSpellTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_spell_text_two, "field 'mTvSpellTextTwo'", TextView.class);
    target.mTvSpellTextThree = Utils.findRequiredViewAsType(source, R.id.tv_spell_text_three, "field 'mTvSpellTextThree'", TextView.class);
    target.mTvSpellTextFour = Utils.findRequiredViewAsType(source, R.id.tv_spell_text_four, "field 'mTvSpellTextFour'", TextView.class);
    // The WebView is bound like any other view; unbind later only drops the field's reference and
    // does nothing to the WebView itself.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mRlTextOne = Utils.findRequiredViewAsType(source, R.id.rl_text_one, "field 'mRlTextOne'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DictationIdiomContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields means a second unbind sees null and throws
    // instead of repeating the work.
    this.target = null;

    target.mTvTitle = null;
    target.mIvback = null;
    target.mIvIdiomDictationRepeat = null;
    target.mIvRepeatAudio = null;
    target.mIvTip = null;
    target.mIvTipInfo = null;
    target.mIvAddError = null;
    target.mIvErrorTipInfo = null;
    target.mLottMouth = null;
    target.mRlOne = null;
    target.mRlTwo = null;
    target.mRlThree = null;
    target.mRlFour = null;
    target.mTvNumberPlace = null;
    target.mTvIdiomOne = null;
    target.mTvIdiomTwo = null;
    target.mTvIdiomThree = null;
    target.mTvIdiomFour = null;
    target.mTvSpellTextOne = null;
    target.mTvSpellTextTwo = null;
    target.mTvSpellTextThree = null;
    target.mTvSpellTextFour = null;
    target.mWebView = null;
    target.mRlTextOne = null;
  }
}
