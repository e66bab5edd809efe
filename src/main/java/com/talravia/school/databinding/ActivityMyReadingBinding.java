/*
 * Holds the views of the my reading layout as final fields, set once by the constructor, with the
 * activity as its only bindable variable. setActivity is left to the concrete subclass, and
 * getActivity returns the stored value, which is null until set. The inflate overloads without a
 * component add DataBindingUtil's default one and call the deprecated overloads, which pass
 * R.layout.activity_my_reading to ViewDataBinding.inflateInternal. The two bind methods do the
 * same for a view that is already inflated.
 */
package com.talravia.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import basic.common.widget.image.CircularImage;
import basic.common.widget.view.Topbar;

import com.flyco.tablayout.SlidingTabLayout;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.ui.MyReadingActivity;

/**
 * Abstract binding for activity_my_reading: the user's head, name, grade and score, the four work
 * counts, the tabs with their pager, and the bindable activity.
 */
public abstract class ActivityMyReadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final CircularImage ivPortrait;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Topbar topbar;

  /**
   * The four count texts are separate fields, not a list, so code that shows the counts must
   * address each one by name.
   */
  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ViewPager vpMain;

  @Bindable
  protected MyReadingActivity mActivity;

  /**
   * The views arrive in alphabetical order of their field names. A subclass that swaps two
   * TextViews or the two RelativeLayouts still compiles, but assigns them to the wrong fields.
   */
  protected ActivityMyReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGrade, CircularImage ivPortrait, ImageView ivScore, RelativeLayout rlGold,
      RelativeLayout rlGrade, SlidingTabLayout tabLayout, Topbar topbar, TextView tvCount1, TextView
      tvCount2, TextView tvCount3, TextView tvCount4, TextView tvGrade, TextView tvName, TextView
      tvScore, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGrade = ivGrade;
    this.ivPortrait = ivPortrait;
    this.ivScore = ivScore;
    this.rlGold = rlGold;
    this.rlGrade = rlGrade;
    this.tabLayout = tabLayout;
    this.topbar = topbar;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.vpMain = vpMain;
  }

  /**
   * The subclass decides whether setting the activity also asks for a rebind.
   */
  public abstract void setActivity(@Nullable MyReadingActivity activity);

  @Nullable
  public MyReadingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated tree to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReadingBinding>inflateInternal(inflater, R.layout.activity_my_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReadingBinding>inflateInternal(inflater, R.layout.activity_my_reading, null, false, component);
  }

  public static ActivityMyReadingBinding bind(@NonNull View view) {
    // Binds with the default component; the view must have been inflated from activity_my_reading,
    // or the cast in the other overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_reading.
    return (ActivityMyReadingBinding)bind(component, view, R.layout.activity_my_reading);
  }
}
