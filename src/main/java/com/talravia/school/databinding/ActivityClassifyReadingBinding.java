/*
 * Holds the views of the classify reading layout as final fields, with static inflate and bind
 * factories. The subclass ActivityClassifyReadingBindingImpl finds the views, passes them to the
 * constructor and implements setActivity. The inflate and bind overloads without a component add
 * DataBindingUtil's default one and call the deprecated overloads. Those pass
 * R.layout.activity_classify_reading to ViewDataBinding.inflateInternal or bind.
 */
package com.talravia.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import basic.common.widget.view.Topbar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.ui.ClassifyReadingActivity;

/**
 * Abstract binding for activity_classify_reading: the category pager, the banner pager, the
 * class-type chips, the readings list with its refresh layout and empty text, and the bindable
 * activity.
 */
public abstract class ActivityClassifyReadingBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once, in the constructor, to the view of the matching id.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager vpBanner;

  @NonNull
  public final ViewPager vpTop;

  @Bindable
  protected ClassifyReadingActivity mActivity;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the subclass passes
   * 0.
   */
  protected ActivityClassifyReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refresh, RecyclerView rvTitle, Topbar topbar,
      TextView tvEmpty, ViewPager vpBanner, ViewPager vpTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.rvTitle = rvTitle;
    this.topbar = topbar;
    this.tvEmpty = tvEmpty;
    this.vpBanner = vpBanner;
    this.vpTop = vpTop;
  }

  /**
   * Implemented by the subclass; until it runs, getActivity returns null.
   */
  public abstract void setActivity(@Nullable ClassifyReadingActivity activity);

  @Nullable
  public ClassifyReadingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityClassifyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated tree to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyReadingBinding>inflateInternal(inflater, R.layout.activity_classify_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML layout parameters of the root are not applied, and the caller
    // must attach the view.
    return ViewDataBinding.<ActivityClassifyReadingBinding>inflateInternal(inflater, R.layout.activity_classify_reading, null, false, component);
  }

  public static ActivityClassifyReadingBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_classify_reading.
    return (ActivityClassifyReadingBinding)bind(component, view, R.layout.activity_classify_reading);
  }
}
