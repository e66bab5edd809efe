/*
 * ButterKnife view binding for ClassicalChineseTestContentActivity. The constructor looks up
 * fourteen views by id in a root view and assigns them to the activity's fields. unbind() sets
 * those same fields back to null. The binding holds the activity only until unbind(), which may
 * run once; a second call throws.
 */
package com.talravia.school.ui.course.wywtest;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class ClassicalChineseTestContentActivity_ViewBinding implements Unbinder {
  private ClassicalChineseTestContentActivity target;

  /**
   * Binds against the window's decor view, so the layout holding these ids must already be set on
   * the activity or the lookups fail.
   */
  public ClassicalChineseTestContentActivity_ViewBinding(ClassicalChineseTestContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassicalChineseTestContentActivity_ViewBinding(ClassicalChineseTestContentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type. The quoted
    // field name goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    target.mTvRightBtn = Utils.findRequiredViewAsType(source, R.id.simpleRightBtn, "field 'mTvRightBtn'", TextView.class);
    target.mTvPre = Utils.findRequiredViewAsType(source, R.id.tv_pre, "field 'mTvPre'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_title, "field 'mSelectTitle'", TextView.class);
    target.mTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'mTitleTime'", TextView.class);
    target.mSelectTitleIndex = Utils.findRequiredViewAsType(source, R.id.tv_select_title_index, "field 'mSelectTitleIndex'", TextView.class);
    target.mSelectTitleAll = Utils.findRequiredViewAsType(source, R.id.tv_select_title_all, "field 'mSelectTitleAll'", TextView.class);
    // mView is looked up without a type check and is kept as a plain View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRlTimeBg = Utils.findRequiredViewAsType(source, R.id.rl_time_bg, "field 'mRlTimeBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassicalChineseTestContentActivity target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.mTvTitle = null;
    target.mRlHeaderLayout = null;
    target.mIvback = null;
    target.mTvRightBtn = null;
    target.mTvPre = null;
    target.mTvSubmit = null;
    target.mTvNext = null;
    target.mViewPager = null;
    target.mSelectTitle = null;
    target.mTitleTime = null;
    target.mSelectTitleIndex = null;
    target.mSelectTitleAll = null;
    target.mView = null;
    target.mRlTimeBg = null;
  }
}
