/*
 * Binds the dictation PK screen's views into fields of ChineseDictationPKContentActivity, and
 * clears them again through ButterKnife's Unbinder contract. The one-argument constructor searches
 * from the activity's decor view, and the two-argument constructor looks up every id under the
 * given root and assigns the result straight into the activity's fields. unbind releases the
 * activity reference first and then nulls each field in the same order they were bound. A second
 * unbind throws, so the owner must call it only once, typically from onDestroy.
 */
package com.talravia.school.ui.pk.chineseDictationPK;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basic.common.widget.view.CustomTimingCircle;
import basic.common.widget.view.RoundCornerImageView;
import basic.common.widget.view.lottie.LottieTabView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class ChineseDictationPKContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; null means unbind has already run, which is the state unbind checks
   * for.
   */
  private ChineseDictationPKContentActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * with setContentView, or the first required lookup fails.
   */
  public ChineseDictationPKContentActivity_ViewBinding(ChineseDictationPKContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is absent under source, or the view has another type,
   * ButterKnife throws an exception whose message includes the quoted field text. Layout ids and
   * field types must therefore change together. The activity fields are assigned directly, so they
   * cannot be private.
   */
  public ChineseDictationPKContentActivity_ViewBinding(ChineseDictationPKContentActivity target,
      View source) {
    this.target = target;

    // Header and scoreboard views: the timer text, the back text, and the player's and opponent's
    // score and added-score texts.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.simpleBackOut = Utils.findRequiredViewAsType(source, R.id.simpleBackOut, "field 'simpleBackOut'", TextView.class);
    target.mTvSelfAddScore = Utils.findRequiredViewAsType(source, R.id.tv_self_add_score, "field 'mTvSelfAddScore'", TextView.class);
    target.mTvSelfScore = Utils.findRequiredViewAsType(source, R.id.tv_self_score, "field 'mTvSelfScore'", TextView.class);
    target.mTvOtherAddScore = Utils.findRequiredViewAsType(source, R.id.tv_other_add_score, "field 'mTvOtherAddScore'", TextView.class);
    target.mTvOtherScore = Utils.findRequiredViewAsType(source, R.id.tv_other_score, "field 'mTvOtherScore'", TextView.class);
    // The left and right round-corner images are both taken from ids beginning with oppoProgress.
    target.mRoundCornerLeftImageView = Utils.findRequiredViewAsType(source, R.id.oppoProgressImgLeft, "field 'mRoundCornerLeftImageView'", RoundCornerImageView.class);
    target.mRoundCornerRightImageView = Utils.findRequiredViewAsType(source, R.id.oppoProgressImgRight, "field 'mRoundCornerRightImageView'", RoundCornerImageView.class);
    // The four answer slots, one through four, each get a spell TextView and a text TextView, and
    // the pairs are bound in slot order.
    target.mTvSpellOne = Utils.findRequiredViewAsType(source, R.id.tv_spell_one, "field 'mTvSpellOne'", TextView.class);
    target.mTvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'mTvTextOne'", TextView.class);
    target.mTvSpellTwo = Utils.findRequiredViewAsType(source, R.id.tv_spell_two, "field 'mTvSpellTwo'", TextView.class);
    target.mTvTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'mTvTextTwo'", TextView.class);
    target.mTvSpellThree = Utils.findRequiredViewAsType(source, R.id.tv_spell_three, "field 'mTvSpellThree'", TextView.class);
    target.mTvTextThree = Utils.findRequiredViewAsType(source, R.id.tv_text_three, "field 'mTvTextThree'", TextView.class);
    target.mTvSpellFour = Utils.findRequiredViewAsType(source, R.id.tv_spell_four, "field 'mTvSpellFour'", TextView.class);
    target.mTvTextFour = Utils.findRequiredViewAsType(source, R.id.tv_text_four, "field 'mTvTextFour'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvListen = Utils.findRequiredViewAsType(source, R.id.tv_listen, "field 'mTvListen'", TextView.class);
    target.mRlListen = Utils.findRequiredViewAsType(source, R.id.rl_listen, "field 'mRlListen'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // The names cross over here: mRlOne takes rl_text_one while mRlFrameOne takes rl_one, and the
    // same pattern holds for two, three and four. Keep this pairing when editing either the layout
    // or the activity.
    target.mRlOne = Utils.findRequiredViewAsType(source, R.id.rl_text_one, "field 'mRlOne'", RelativeLayout.class);
    target.mRlFrameOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'mRlFrameOne'", RelativeLayout.class);
    target.mRlTwo = Utils.findRequiredViewAsType(source, R.id.rl_text_two, "field 'mRlTwo'", RelativeLayout.class);
    target.mRlFrameTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'mRlFrameTwo'", RelativeLayout.class);
    target.mRlThree = Utils.findRequiredViewAsType(source, R.id.rl_text_three, "field 'mRlThree'", RelativeLayout.class);
    target.mRlFrameThree = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'mRlFrameThree'", RelativeLayout.class);
    target.mRlFour = Utils.findRequiredViewAsType(source, R.id.rl_text_four, "field 'mRlFour'", RelativeLayout.class);
    target.mRlFrameFour = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'mRlFrameFour'", RelativeLayout.class);
    // mIvSimpleBack is an ImageView under simpleBack, separate from the simpleBackOut TextView
    // bound earlier.
    target.mIvSimpleBack = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvSimpleBack'", ImageView.class);
    target.mIvResultImg = Utils.findRequiredViewAsType(source, R.id.pk_result_img, "field 'mIvResultImg'", ImageView.class);
    target.mIvResultFont = Utils.findRequiredViewAsType(source, R.id.pk_result_font, "field 'mIvResultFont'", ImageView.class);
    target.mTvFirstShare = Utils.findRequiredViewAsType(source, R.id.firstShare, "field 'mTvFirstShare'", TextView.class);
    target.mTvPkAgain = Utils.findRequiredViewAsType(source, R.id.btnPkAgain, "field 'mTvPkAgain'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'mTvShare'", TextView.class);
    // Result views follow: the success wrap with its score, header and name views, then a parallel
    // fail wrap with its own copies. The activity can therefore fill both outcomes independently.
    target.mRlResultWrap = Utils.findRequiredViewAsType(source, R.id.pkResultWrap, "field 'mRlResultWrap'", RelativeLayout.class);
    target.mPkResultSuccessName = Utils.findRequiredViewAsType(source, R.id.pkResultSuccessName, "field 'mPkResultSuccessName'", RelativeLayout.class);
    target.mPkResultFailName = Utils.findRequiredViewAsType(source, R.id.pkResultFailName, "field 'mPkResultFailName'", RelativeLayout.class);
    target.contentWrap = Utils.findRequiredViewAsType(source, R.id.contentWrap, "field 'contentWrap'", RelativeLayout.class);
    target.animateWrap = Utils.findRequiredViewAsType(source, R.id.animateWrap, "field 'animateWrap'", RelativeLayout.class);
    target.resultWrap = Utils.findRequiredViewAsType(source, R.id.resultWrap, "field 'resultWrap'", RelativeLayout.class);
    target.mTvMyScore = Utils.findRequiredViewAsType(source, R.id.tvMyScore, "field 'mTvMyScore'", TextView.class);
    target.mTvOpponentScore = Utils.findRequiredViewAsType(source, R.id.tvOpponentScore, "field 'mTvOpponentScore'", TextView.class);
    target.mIvSuccessHeader = Utils.findRequiredViewAsType(source, R.id.mySuccessHeader, "field 'mIvSuccessHeader'", ImageView.class);
    target.mIvOppoSuccessHeader = Utils.findRequiredViewAsType(source, R.id.oppoSuccessHeader, "field 'mIvOppoSuccessHeader'", ImageView.class);
    target.mRlResultFailWrap = Utils.findRequiredViewAsType(source, R.id.pkResultFailWrap, "field 'mRlResultFailWrap'", RelativeLayout.class);
    target.mTvMyFailScore = Utils.findRequiredViewAsType(source, R.id.tvMyFailScore, "field 'mTvMyFailScore'", TextView.class);
    target.mTvOpponentFailScore = Utils.findRequiredViewAsType(source, R.id.tvOpponentFailScore, "field 'mTvOpponentFailScore'", TextView.class);
    // Fail-side header images are bound to the ids myFileHeader and oppoFileHeader, matching the
    // field names as they stand.
    target.mIvFileHeader = Utils.findRequiredViewAsType(source, R.id.myFileHeader, "field 'mIvFileHeader'", ImageView.class);
    target.mIvOppoFileHeader = Utils.findRequiredViewAsType(source, R.id.oppoFileHeader, "field 'mIvOppoFileHeader'", ImageView.class);
    target.mTvResultMyName = Utils.findRequiredViewAsType(source, R.id.pkResultMyName, "field 'mTvResultMyName'", TextView.class);
    target.mTvResultMyOppoName = Utils.findRequiredViewAsType(source, R.id.pkResultMyOppoName, "field 'mTvResultMyOppoName'", TextView.class);
    target.mTvResultMyNameFail = Utils.findRequiredViewAsType(source, R.id.pkResultMyNameFail, "field 'mTvResultMyNameFail'", TextView.class);
    target.mTvResultMyOppoNameFail = Utils.findRequiredViewAsType(source, R.id.pkResultMyOppoNameFail, "field 'mTvResultMyOppoNameFail'", TextView.class);
    target.mTvMyStar = Utils.findRequiredViewAsType(source, R.id.tvMyStar, "field 'mTvMyStar'", TextView.class);
    target.mTvMyxExperience = Utils.findRequiredViewAsType(source, R.id.tvMyxExperience, "field 'mTvMyxExperience'", TextView.class);
    // The animation view comes from lott_mouth, followed by the timing circle and its
    // RelativeLayout container.
    target.mLottieTabView = Utils.findRequiredViewAsType(source, R.id.lott_mouth, "field 'mLottieTabView'", LottieTabView.class);
    target.mCustomTimingCircle = Utils.findRequiredViewAsType(source, R.id.customTimingCircle, "field 'mCustomTimingCircle'", CustomTimingCircle.class);
    target.mRlCircle = Utils.findRequiredViewAsType(source, R.id.rl_Circle, "field 'mRlCircle'", RelativeLayout.class);
    target.mLlPkResultAlertWrap = Utils.findRequiredViewAsType(source, R.id.pk_result_alert_wrap, "field 'mLlPkResultAlertWrap'", LinearLayout.class);
    target.mTvPkLowAgain = Utils.findRequiredViewAsType(source, R.id.btnPkLowAgain, "field 'mTvPkLowAgain'", TextView.class);
    target.mLlText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'mLlText'", LinearLayout.class);
    target.mRlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'mRlTip'", RelativeLayout.class);
  }

  /**
   * Copies target to a local, rejects a repeat call, and then clears this.target before touching
   * fields. A second unbind fails at the check even if the code below had thrown partway.
   */
  @Override
  public void unbind() {
    ChineseDictationPKContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. A field added to the
    // constructor needs a matching line here.
    target.tvTime = null;
    target.simpleBackOut = null;
    target.mTvSelfAddScore = null;
    target.mTvSelfScore = null;
    target.mTvOtherAddScore = null;
    target.mTvOtherScore = null;
    target.mRoundCornerLeftImageView = null;
    target.mRoundCornerRightImageView = null;
    target.mTvSpellOne = null;
    target.mTvTextOne = null;
    target.mTvSpellTwo = null;
    target.mTvTextTwo = null;
    target.mTvSpellThree = null;
    target.mTvTextThree = null;
    target.mTvSpellFour = null;
    target.mTvTextFour = null;
    target.mTvTip = null;
    target.mTvListen = null;
    target.mRlListen = null;
    target.mWebView = null;
    target.mRlOne = null;
    target.mRlFrameOne = null;
    target.mRlTwo = null;
    target.mRlFrameTwo = null;
    target.mRlThree = null;
    target.mRlFrameThree = null;
    target.mRlFour = null;
    target.mRlFrameFour = null;
    target.mIvSimpleBack = null;
    target.mIvResultImg = null;
    target.mIvResultFont = null;
    target.mTvFirstShare = null;
    target.mTvPkAgain = null;
    target.mTvShare = null;
    target.mRlResultWrap = null;
    target.mPkResultSuccessName = null;
    target.mPkResultFailName = null;
    target.contentWrap = null;
    target.animateWrap = null;
    target.resultWrap = null;
    target.mTvMyScore = null;
    target.mTvOpponentScore = null;
    target.mIvSuccessHeader = null;
    target.mIvOppoSuccessHeader = null;
    target.mRlResultFailWrap = null;
    target.mTvMyFailScore = null;
    target.mTvOpponentFailScore = null;
    target.mIvFileHeader = null;
    target.mIvOppoFileHeader = null;
    target.mTvResultMyName = null;
    target.mTvResultMyOppoName = null;
    target.mTvResultMyNameFail = null;
    target.mTvResultMyOppoNameFail = null;
    target.mTvMyStar = null;
    target.mTvMyxExperience = null;
    target.mLottieTabView = null;
    target.mCustomTimingCircle = null;
    target.mRlCircle = null;
    target.mLlPkResultAlertWrap = null;
    target.mTvPkLowAgain = null;
    target.mLlText = null;
    target.mRlTip = null;
  }
}
