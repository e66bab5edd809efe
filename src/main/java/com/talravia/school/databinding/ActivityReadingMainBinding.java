/*
 * Declares the view handles and the activity variable of the activity_reading_main layout, plus
 * the static factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default
 * DataBindingComponent unless one is passed. A subclass receives the views already found and cast,
 * stores them once through the constructor, and must implement setActivity.
 */
package com.talravia.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import basic.common.widget.view.Topbar;

import com.flyco.tablayout.SlidingTabLayout;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity;

public abstract class ActivityReadingMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClassSelect;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final SlidingTabLayout stlMain;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final ViewPager vpMain;

  @Bindable
  protected ReadingHomeActivity mActivity;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ActivityReadingMainBindingImpl passes 0.
   */
  protected ActivityReadingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClassSelect, RelativeLayout rlMessage, SlidingTabLayout stlMain, Topbar topbar,
      TextView tvGrade, TextView tvMessageCount, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClassSelect = llClassSelect;
    this.rlMessage = rlMessage;
    this.stlMain = stlMain;
    this.topbar = topbar;
    this.tvGrade = tvGrade;
    this.tvMessageCount = tvMessageCount;
    this.vpMain = vpMain;
  }

  public abstract void setActivity(@Nullable ReadingHomeActivity activity);

  @Nullable
  public ReadingHomeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReadingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadingMainBinding>inflateInternal(inflater, R.layout.activity_reading_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityReadingMainBinding>inflateInternal(inflater, R.layout.activity_reading_main, null, false, component);
  }

  public static ActivityReadingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadingMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReadingMainBinding)bind(component, view, R.layout.activity_reading_main);
  }
}
