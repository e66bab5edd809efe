/*
 * Connects a ReciteContentActivity to its layout. The constructor finds each view by id under a
 * root view, stores it in the activity's matching field, and routes clicks on six views to
 * target.onViewClicked. A missing view, or one of the wrong type, makes Utils throw during
 * binding, and the message names the field or method involved. The six clickable views are also
 * kept here so unbind can detach their listeners; unbind nulls every field it set and may run only
 * once.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.talravia.school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReciteContentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private ReciteContentActivity target;

  /**
   * This and the five fields below hold the clickable views only so unbind can remove their
   * listeners. Most of these views have no field in the activity, so unbind could not reach them
   * any other way.
   */
  private View viewRlBottom;

  private View viewSimpleBack;

  private View viewIvPlay;

  private View viewTvStart;

  private View viewTvTest;

  private View viewRlZan;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole window.
   */
  public ReciteContentActivity_ViewBinding(ReciteContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must already contain the inflated layout. Views are looked up in the order listed, so
   * the first missing id stops the binding at that point.
   */
  public ReciteContentActivity_ViewBinding(final ReciteContentActivity target, View source) {
    this.target = target;

    View view;
    target.mSimpleTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mSimpleTitle'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mHeaderLayout'", RelativeLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mRlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'mRlRank'", RelativeLayout.class);
    // rl_bottom is both a field and a click target. It is found as a plain View and cast for the
    // field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'mRlBottom' and method 'onViewClicked'");
    target.mRlBottom = Utils.castView(view, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    viewRlBottom = view;
    // Every listener forwards the clicked view itself, so onViewClicked has to tell the six
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mIvDes = Utils.findRequiredViewAsType(source, R.id.iv_des, "field 'mIvDes'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAccuracyRate = Utils.findRequiredViewAsType(source, R.id.tv_accuracy_rate, "field 'mTvAccuracyRate'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'mTvZanCount'", TextView.class);
    target.mTvCountRead = Utils.findRequiredViewAsType(source, R.id.tv_count_read, "field 'mTvCountRead'", TextView.class);
    target.mTvCountRecite = Utils.findRequiredViewAsType(source, R.id.tv_count_recite, "field 'mTvCountRecite'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mIvZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'mIvZan'", ImageView.class);
    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
    // From here on the views are click-only: each is found but not cast, and none is stored in an
    // activity field.
    view = Utils.findRequiredView(source, R.id.simpleBack, "method 'onViewClicked'");
    viewSimpleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "method 'onViewClicked'");
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'onViewClicked'");
    viewTvTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zan, "method 'onViewClicked'");
    viewRlZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReciteContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above throws on any later call.
    this.target = null;

    // Nulling the fields leaves the activity holding no views from the old layout.
    target.mSimpleTitle = null;
    target.mHeaderLayout = null;
    target.mRecycleView = null;
    target.mAppbar = null;
    target.mRlRank = null;
    target.mRlBottom = null;
    target.mIvRank = null;
    target.mTvRank = null;
    target.mIvDes = null;
    target.mTvName = null;
    target.mTvAccuracyRate = null;
    target.mIvHead = null;
    target.mTvZanCount = null;
    target.mTvCountRead = null;
    target.mTvCountRecite = null;
    target.mRefresh = null;
    target.mTvEmpty = null;
    target.mIvZan = null;
    target.mFrameContent = null;

    // Removing each listener drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    viewRlBottom.setOnClickListener(null);
    viewRlBottom = null;
    viewSimpleBack.setOnClickListener(null);
    viewSimpleBack = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvTest.setOnClickListener(null);
    viewTvTest = null;
    viewRlZan.setOnClickListener(null);
    viewRlZan = null;
  }
}
