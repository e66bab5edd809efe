/*
 * Connects the dictation home screen's view fields to views in its layout, and releases them
 * again. The constructor looks up each id under a root view and stores the result in the matching
 * field of the activity. unbind clears the same sixteen fields and the stored activity reference,
 * and it succeeds only once per binding.
 */
package com.talravia.school.ui.homepage.dictation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basic.common.widget.image.CircularImage;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class DictationHompageActivity_ViewBinding implements Unbinder {
  private DictationHompageActivity target;

  public DictationHompageActivity_ViewBinding(DictationHompageActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public DictationHompageActivity_ViewBinding(DictationHompageActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing under source or the view is not of the given class, so a layout change that drops or
    // retypes one of these ids fails here at bind time.
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    target.mCircularImage = Utils.findRequiredViewAsType(source, R.id.ci_icon, "field 'mCircularImage'", CircularImage.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    target.mTvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'mTvGold'", TextView.class);
    target.mTvMarshalling = Utils.findRequiredViewAsType(source, R.id.tv_marshalling, "field 'mTvMarshalling'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
    target.mTvCheckGrade = Utils.findRequiredViewAsType(source, R.id.tv_checkout_grade, "field 'mTvCheckGrade'", TextView.class);
    // Field names do not follow the ids: rl_one through rl_five feed the grade, history, fight,
    // dictation-fight and hard entries in that order, so reordering those layout rows changes
    // which field gets which row.
    target.mRlGradeDictation = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'mRlGradeDictation'", RelativeLayout.class);
    target.mRlHistoryDictation = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'mRlHistoryDictation'", RelativeLayout.class);
    target.mRlFightDictation = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'mRlFightDictation'", RelativeLayout.class);
    target.mRlDictationFight = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'mRlDictationFight'", RelativeLayout.class);
    target.mRlHardDictation = Utils.findRequiredViewAsType(source, R.id.rl_five, "field 'mRlHardDictation'", RelativeLayout.class);
    target.mIvGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'mIvGrade'", ImageView.class);
    // Taken as a plain View with no cast, so any view type under this id is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  public void unbind() {
    DictationHompageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvback = null;
    target.mCircularImage = null;
    target.mTvName = null;
    target.mTvGrade = null;
    target.mTvGold = null;
    target.mTvMarshalling = null;
    target.mTvTitle = null;
    target.mRlHeaderLayout = null;
    target.mTvCheckGrade = null;
    target.mRlGradeDictation = null;
    target.mRlHistoryDictation = null;
    target.mRlFightDictation = null;
    target.mRlDictationFight = null;
    target.mRlHardDictation = null;
    target.mIvGrade = null;
    target.mView = null;
  }
}
