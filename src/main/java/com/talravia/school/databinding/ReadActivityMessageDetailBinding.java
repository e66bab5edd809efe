/*
 * Holds typed references to a detail screen's views, plus the activity that owns the screen. The
 * views are an edit text, a list, a relative layout, a top bar and two text views. inflate creates
 * the layout, while bind attaches to a view that is already inflated. The overloads without a
 * component argument forward DataBindingUtil's default component. The view fields are assigned
 * once in the constructor and never replaced, and the activity is only stored for getActivity to
 * return.
 */
package com.talravia.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.widget.view.Topbar;

import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.ui.MessageDetailActivity;

public abstract class ReadActivityMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView recycleViewItem;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final Topbar topbar;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvShare;

  /**
   * Null until setActivity is called.
   */
  @Bindable
  protected MessageDetailActivity mActivity;

  protected ReadActivityMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, RecyclerView recycleViewItem,
      RelativeLayout rlComment, Topbar topbar, TextView tvLearn, TextView tvShare) {
    // The concrete binding passes zero as the local field count because it observes no data
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.recycleViewItem = recycleViewItem;
    this.rlComment = rlComment;
    this.topbar = topbar;
    this.tvLearn = tvLearn;
    this.tvShare = tvShare;
  }

  @Nullable
  public MessageDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * ReadActivityMessageDetailBindingImpl stores the activity without scheduling a rebind, because
   * no view in this layout reads it.
   */
  public abstract void setActivity(@Nullable MessageDetailActivity activity);

  @NonNull
  public static ReadActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ReadActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root. With a null root, nothing is
    // attached.
    return ViewDataBinding.<ReadActivityMessageDetailBinding>inflateInternal(inflater, R.layout.read_activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ReadActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ReadActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag yield a detached view.
    return ViewDataBinding.<ReadActivityMessageDetailBinding>inflateInternal(inflater, R.layout.read_activity_message_detail, null, false, component);
  }

  public static ReadActivityMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReadActivityMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from read_activity_message_detail; bind returns the
    // binding registered for that layout id.
    return (ReadActivityMessageDetailBinding)bind(component, view, R.layout.read_activity_message_detail);
  }
}
