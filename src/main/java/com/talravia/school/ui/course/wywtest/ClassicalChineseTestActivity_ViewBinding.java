/*
 * Binds the test activity's views by id: the one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root, assigning each view found to the
 * matching activity field. ButterKnife's required lookups throw when an id is missing or has the
 * wrong type. unbind clears every field and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.talravia.school.ui.course.wywtest;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class ClassicalChineseTestActivity_ViewBinding implements Unbinder {
  private ClassicalChineseTestActivity target;

  @UiThread
  public ClassicalChineseTestActivity_ViewBinding(ClassicalChineseTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassicalChineseTestActivity_ViewBinding(ClassicalChineseTestActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    // Looked up as a plain View, since this field needs no narrower type.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvNotTest = Utils.findRequiredViewAsType(source, R.id.tv_not_test, "field 'mTvNotTest'", TextView.class);
    target.mStartTest = Utils.findRequiredViewAsType(source, R.id.tv_start_test, "field 'mStartTest'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_title, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassicalChineseTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any repeat call.
    this.target = null;

    target.mTvTitle = null;
    target.mRlHeaderLayout = null;
    target.mIvback = null;
    target.mView = null;
    target.mTvNotTest = null;
    target.mStartTest = null;
    target.mRecyclerView = null;
  }
}
