/*
 * Declares the view handles and the fragment variable of the fragment_interest_reading layout,
 * plus the static factories that inflate or bind it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component unless the caller supplies one. A subclass receives the nine views already found and
 * cast, stores them once through the constructor, and must implement setFragment to accept the
 * fragment.
 */
package com.talravia.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.widget.banner.Banner;

import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.ui.InterestReadingFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInterestReadingBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMandarin;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRanking;

  @Bindable
  protected InterestReadingFragment mFragment;

  /**
   * The views must arrive in parameter order; _localFieldCount tells the base class how many
   * observable fields the subclass watches.
   */
  protected FragmentInterestReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerTop, SmartRefreshLayout refresh, RecyclerView rvHot, NestedScrollView scrollView,
      TextView tvClassify, TextView tvEmpty, TextView tvMandarin, TextView tvMine, TextView tvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTop = bannerTop;
    this.refresh = refresh;
    this.rvHot = rvHot;
    this.scrollView = scrollView;
    this.tvClassify = tvClassify;
    this.tvEmpty = tvEmpty;
    this.tvMandarin = tvMandarin;
    this.tvMine = tvMine;
    this.tvRanking = tvRanking;
  }

  public abstract void setFragment(@Nullable InterestReadingFragment fragment);

  @Nullable
  public InterestReadingFragment getFragment() {
    // Null until setFragment has been called with a fragment.
    return mFragment;
  }

  @NonNull
  public static FragmentInterestReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterestReadingBinding>inflateInternal(inflater, R.layout.fragment_interest_reading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterestReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and must be attached
    // by the caller.
    return ViewDataBinding.<FragmentInterestReadingBinding>inflateInternal(inflater, R.layout.fragment_interest_reading, null, false, component);
  }

  public static FragmentInterestReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterestReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_interest_reading view instead of inflating one, and the result is
    // cast to this type.
    return (FragmentInterestReadingBinding)bind(component, view, R.layout.fragment_interest_reading);
  }
}
