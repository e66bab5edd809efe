/*
 * Declares the view handles and the activity variable of the activity_splendid_more layout, plus
 * the static factories that inflate or bind it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default
 * DataBindingComponent unless one is given. A subclass passes the already-cast views once through
 * the constructor and implements setActivity.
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

import basic.common.widget.view.Topbar;

import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.ui.SplendidMoreActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySplendidMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected SplendidMoreActivity mActivity;

  protected ActivitySplendidMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refresh, Topbar topbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.topbar = topbar;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setActivity(@Nullable SplendidMoreActivity activity);

  @Nullable
  public SplendidMoreActivity getActivity() {
    // Null until setActivity runs; in ActivitySplendidMoreBindingImpl, storing the activity does
    // not refresh any view.
    return mActivity;
  }

  @NonNull
  public static ActivitySplendidMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplendidMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplendidMoreBinding>inflateInternal(inflater, R.layout.activity_splendid_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplendidMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplendidMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivitySplendidMoreBinding>inflateInternal(inflater, R.layout.activity_splendid_more, null, false, component);
  }

  public static ActivitySplendidMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplendidMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated activity_splendid_more view rather than inflating
    // a new one.
    return (ActivitySplendidMoreBinding)bind(component, view, R.layout.activity_splendid_more);
  }
}
