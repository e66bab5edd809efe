/*
 * Declares the typed handle for the recommend-reading layout. It holds fifteen final view fields
 * (a Banner, a NestedScrollView, a SmartRefreshLayout, a RecyclerView, a SwipeFlingAdapterView and
 * ten TextViews) plus a bindable fragment. Static inflate and bind overloads all reach the
 * data-binding library with the fragment_recommend_reading resource id. Subclasses supply
 * setFragment, and getFragment reads the field they set.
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
import basic.common.widget.view.flingswipe.SwipeFlingAdapterView;

import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.ui.RecommendReadingFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommendReadingBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final NestedScrollView nslview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHot;

  /**
   * The SwipeFlingAdapterView type comes from the basic.common widget package rather than the
   * platform.
   */
  @NonNull
  public final SwipeFlingAdapterView swipeView;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvEmpty;

  /**
   * tvEmpty2 and tvEmpty are separate views, each located by its own id.
   */
  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvMandarin;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRecommendMore;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSplendidMore;

  @NonNull
  public final TextView tvSplendidTitle;

  @Bindable
  protected RecommendReadingFragment mFragment;

  /**
   * Parameters arrive alphabetically by field name, not in layout order, so callers must match
   * this exact sequence; swapping two TextViews would still compile but bind the wrong views.
   */
  protected FragmentRecommendReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerTop, NestedScrollView nslview, SmartRefreshLayout refresh,
      RecyclerView rvHot, SwipeFlingAdapterView swipeView, TextView tvClassify, TextView tvEmpty,
      TextView tvEmpty2, TextView tvMandarin, TextView tvMine, TextView tvRanking,
      TextView tvRecommendMore, TextView tvRecommendTitle, TextView tvSplendidMore,
      TextView tvSplendidTitle) {
    // The superclass must be initialized before the view fields are assigned, as Java requires
    // super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTop = bannerTop;
    this.nslview = nslview;
    this.refresh = refresh;
    this.rvHot = rvHot;
    this.swipeView = swipeView;
    this.tvClassify = tvClassify;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
    this.tvMandarin = tvMandarin;
    this.tvMine = tvMine;
    this.tvRanking = tvRanking;
    this.tvRecommendMore = tvRecommendMore;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSplendidMore = tvSplendidMore;
    this.tvSplendidTitle = tvSplendidTitle;
  }

  public abstract void setFragment(@Nullable RecommendReadingFragment fragment);

  @Nullable
  public RecommendReadingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRecommendReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the deprecated overloads let a caller pass a specific
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument inflate, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns this binding type; root and attachToRoot follow the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentRecommendReadingBinding>inflateInternal(inflater, R.layout.fragment_recommend_reading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRecommendReadingBinding>inflateInternal(inflater, R.layout.fragment_recommend_reading, null, false, component);
  }

  public static FragmentRecommendReadingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendReadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recommend_reading.
    return (FragmentRecommendReadingBinding)bind(component, view, R.layout.fragment_recommend_reading);
  }
}
