/*
 * Holds typed references to a layout's list, refresh container, top bar and text view, plus the
 * activity that owns the screen. inflate builds the layout and bind wraps a view that is already
 * inflated. The overloads without a component argument forward DataBindingUtil's default
 * component, and every overload returns the concrete binding for this layout id. The view fields
 * are fixed at construction, while the activity is kept only for callers to read back through
 * getActivity.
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
import com.talravia.school.ui.homepage.reading.ui.ReadingMessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReadActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stays null until setActivity is called; nothing in the binding reads it except getActivity.
   */
  @Bindable
  protected ReadingMessageActivity mActivity;

  protected ReadActivityMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refresh, Topbar topbar,
      TextView tvEmpty) {
    // The concrete binding passes zero as the local field count because it observes no data
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.topbar = topbar;
    this.tvEmpty = tvEmpty;
  }

  @Nullable
  public ReadingMessageActivity getActivity() {
    return mActivity;
  }

  /**
   * ReadActivityMessageBindingImpl stores the activity without scheduling a rebind, because no
   * view in this layout reads it.
   */
  public abstract void setActivity(@Nullable ReadingMessageActivity activity);

  @NonNull
  public static ReadActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ReadActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadActivityMessageBinding>inflateInternal(inflater, R.layout.read_activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ReadActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ReadActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ReadActivityMessageBinding>inflateInternal(inflater, R.layout.read_activity_message, null, false, component);
  }

  public static ReadActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReadActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding registered for read_activity_message, and the cast assumes the
    // view was inflated from that layout.
    return (ReadActivityMessageBinding)bind(component, view, R.layout.read_activity_message);
  }
}
