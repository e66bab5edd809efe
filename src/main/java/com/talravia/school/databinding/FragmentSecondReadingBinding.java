/*
 * Holds typed references to the second reading page's views and to the fragment that supplies its
 * click handling. Callers get an instance from an inflate overload, which builds the layout, or
 * from bind, which wraps a view that is already inflated. The overloads without a component
 * argument forward DataBindingUtil's default component. The view fields are set once in the
 * constructor and never change. The fragment is set later through setFragment, whose concrete
 * implementation wires it to four text views as their click listener.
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
import com.talravia.school.ui.homepage.reading.ui.SecondReadingFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSecondReadingBinding extends ViewDataBinding {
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

  /**
   * Read by getFragment and written by the concrete setFragment. It stays null until a fragment is
   * supplied, and while it is null the text views get no click listener.
   */
  @Bindable
  protected SecondReadingFragment mFragment;

  protected FragmentSecondReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerTop, SmartRefreshLayout refresh, RecyclerView rvHot, NestedScrollView scrollView,
      TextView tvClassify, TextView tvEmpty, TextView tvMandarin, TextView tvMine,
      TextView tvRanking) {
    // The local field count tells the base class how many observable fields this binding watches;
    // the concrete binding passes zero.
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

  @Nullable
  public SecondReadingFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the fragment and schedule a rebind, so the text views get a listener
   * tied to it. Passing null removes that listener on the next rebind.
   */
  public abstract void setFragment(@Nullable SecondReadingFragment fragment);

  @NonNull
  public static FragmentSecondReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one held by DataBindingUtil is used, and that is
    // null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSecondReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondReadingBinding>inflateInternal(inflater, R.layout.fragment_second_reading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSecondReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached.
    return ViewDataBinding.<FragmentSecondReadingBinding>inflateInternal(inflater, R.layout.fragment_second_reading, null, false, component);
  }

  public static FragmentSecondReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSecondReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for this layout id. The cast assumes the view
    // was inflated from fragment_second_reading.
    return (FragmentSecondReadingBinding)bind(component, view, R.layout.fragment_second_reading);
  }
}
