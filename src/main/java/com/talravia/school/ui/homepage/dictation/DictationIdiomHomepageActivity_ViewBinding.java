/*
 * Binds the idiom dictation home screen's pager, title bar, seek bar, ten plain views and info
 * texts from the layout into the activity's fields, and releases them in unbind. The activity can
 * use those fields only after construction, and after unbind they are null again. A second unbind
 * throws, because the stored target is cleared on the first.
 */
package com.talravia.school.ui.homepage.dictation;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;
import com.lancewu.graceviewpager.GraceViewPager;

public class DictationIdiomHomepageActivity_ViewBinding implements Unbinder {
  private DictationIdiomHomepageActivity target;

  public DictationIdiomHomepageActivity_ViewBinding(DictationIdiomHomepageActivity target) {
    // The decor view is the search root, so the content view has to be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DictationIdiomHomepageActivity_ViewBinding(DictationIdiomHomepageActivity target,
      View source) {
    this.target = target;

    // The pager type comes from an outside library; the lookup throws if vp is missing or is not a
    // GraceViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", GraceViewPager.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    // The right-hand button is typed as TextView, so the layout may use a TextView or any subclass
    // of it, such as a Button.
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.simpleRightBtn, "field 'mBtnRight'", TextView.class);
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.read_setting_sb_brightness, "field 'mSeekBar'", SeekBar.class);
    // view1 to view10 are taken as plain View with no cast, each from the id with the same number.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.view9 = Utils.findRequiredView(source, R.id.view9, "field 'view9'");
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    target.mTvExpInfo = Utils.findRequiredViewAsType(source, R.id.tv_exp_info, "field 'mTvExpInfo'", TextView.class);
    target.mTvGoldInfo = Utils.findRequiredViewAsType(source, R.id.tv_gold_info, "field 'mTvGoldInfo'", TextView.class);
    target.mTvBookInfo = Utils.findRequiredViewAsType(source, R.id.tv_book_info, "field 'mTvBookInfo'", TextView.class);
    // The challenge view is cast to ImageView, so view_challenge must be an ImageView or a
    // subclass.
    target.mViewChallenge = Utils.findRequiredViewAsType(source, R.id.view_challenge, "field 'mViewChallenge'", ImageView.class);
    target.mTvPrivilegeInfo = Utils.findRequiredViewAsType(source, R.id.tv_privilege_info, "field 'mTvPrivilegeInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DictationIdiomHomepageActivity target = this.target;
    // Throws when called after bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mIvback = null;
    target.mSeekBar = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.view7 = null;
    target.view8 = null;
    target.view9 = null;
    target.view10 = null;
    target.mTvExpInfo = null;
    target.mTvGoldInfo = null;
    target.mTvBookInfo = null;
    target.mViewChallenge = null;
    target.mTvPrivilegeInfo = null;
  }
}
