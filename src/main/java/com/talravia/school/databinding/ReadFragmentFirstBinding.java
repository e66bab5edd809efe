/*
 * Holds typed references to a layout with a list, a refresh container and a text view, plus the
 * fragment that owns it. inflate builds the layout and bind wraps a view that is already inflated.
 * The overloads without a component argument forward DataBindingUtil's default component. The view
 * fields are fixed at construction, and the fragment is set through the abstract setFragment for
 * getFragment to return.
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

import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.ui.RankFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReadFragmentFirstBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Null until setFragment runs.
   */
  @Bindable
  protected RankFragment mFragment;

  protected ReadFragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvEmpty) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvEmpty = tvEmpty;
  }

  @Nullable
  public RankFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations decide whether setting the fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable RankFragment fragment);

  @NonNull
  public static ReadFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ReadFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadFragmentFirstBinding>inflateInternal(inflater, R.layout.read_fragment_first, root, attachToRoot, component);
  }

  @NonNull
  public static ReadFragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ReadFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<ReadFragmentFirstBinding>inflateInternal(inflater, R.layout.read_fragment_first, null, false, component);
  }

  public static ReadFragmentFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReadFragmentFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from read_fragment_first; bind returns the binding registered
    // for that layout id.
    return (ReadFragmentFirstBinding)bind(component, view, R.layout.read_fragment_first);
  }
}
