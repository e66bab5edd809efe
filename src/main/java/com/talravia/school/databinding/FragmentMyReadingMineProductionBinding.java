/*
 * Declares the typed handle for the my-reading production layout: three final view fields and a
 * bindable fragment. It also provides static inflate and bind entry points that all reach the
 * data-binding library with this layout's resource id. Subclasses supply setFragment, and
 * getFragment reads the protected field they set.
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
import com.talravia.school.ui.homepage.reading.ui.MyReadingFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyReadingMineProductionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected MyReadingFragment mFragment;

  /**
   * Receives views the subclass has already located; because the fields are final, a binding keeps
   * the same views for its whole life.
   */
  protected FragmentMyReadingMineProductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setFragment(@Nullable MyReadingFragment fragment);

  @Nullable
  public MyReadingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMyReadingMineProductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component; the deprecated overloads let a caller pass a specific
    // component instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyReadingMineProductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReadingMineProductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns this binding type; root and attachToRoot follow the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<FragmentMyReadingMineProductionBinding>inflateInternal(inflater, R.layout.fragment_my_reading_mine_production, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyReadingMineProductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMyReadingMineProductionBinding>inflateInternal(inflater, R.layout.fragment_my_reading_mine_production, null, false, component);
  }

  public static FragmentMyReadingMineProductionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReadingMineProductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_reading_mine_production.
    return (FragmentMyReadingMineProductionBinding)bind(component, view, R.layout.fragment_my_reading_mine_production);
  }
}
