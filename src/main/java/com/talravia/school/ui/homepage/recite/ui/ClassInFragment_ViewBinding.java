/*
 * Finds each view field of ClassInFragment in the inflated layout by id and assigns it, then
 * clears those fields again on unbind. findRequiredViewAsType throws when a view is missing or has
 * the wrong type, so every field is non-null once construction finishes. The target is dropped on
 * unbind, so the fragment is no longer held.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class ClassInFragment_ViewBinding implements Unbinder {
  private ClassInFragment target;

  @UiThread
  public ClassInFragment_ViewBinding(ClassInFragment target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception raised for a missing id or a
    // mismatched type.
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRlTv = Utils.findRequiredViewAsType(source, R.id.rl_tv, "field 'mRlTv'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind fail the check above and
    // throw.
    this.target = null;

    target.mMarqueeView = null;
    target.mRecycleView = null;
    target.mRefresh = null;
    target.mTvEmpty = null;
    target.mTvCount = null;
    target.mRlTv = null;
  }
}
