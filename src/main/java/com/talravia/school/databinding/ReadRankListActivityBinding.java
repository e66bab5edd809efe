/*
 * Base binding for the read_rank_list_activity layout. It holds one final reference to each of
 * fourteen views: app bar, tab strip, pager, images, text views and the bottom and grade/gold
 * containers. It also holds the bindable RankActivity variable. Subclasses implement setActivity.
 * Each static inflate overload resolves to ViewDataBinding.inflateInternal with this layout id,
 * and each bind overload resolves to ViewDataBinding.bind with this layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The views are assigned once in
 * the constructor and never change afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.ui.RankActivity;

public abstract class ReadRankListActivityBinding extends ViewDataBinding {

    /** Views */
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivGrade;
    public final android.widget.ImageView ivIamge;
    public final android.widget.ImageView ivScore;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.RelativeLayout rlGold;
    public final android.widget.RelativeLayout rlGrade;
    public final SlidingTabLayout tabLayout;
    public final TextView tvGold;
    public final TextView tvGrade;
    public final TextView tvName;
    public final TextView tvTitle;
    public final ViewPager viewPager;
    // variables.
    @Bindable
    protected RankActivity mActivity;

    /**
     * The subclass supplies every view already cast from its bindings array, in this parameter
     * order; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ReadRankListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, android.widget.ImageView ivBack, android.widget.ImageView ivGrade
        , android.widget.ImageView ivIamge, android.widget.ImageView ivScore, android.widget.LinearLayout llBottom
        , android.widget.RelativeLayout rlGold, android.widget.RelativeLayout rlGrade, SlidingTabLayout tabLayout
        , TextView tvGold, TextView tvGrade, TextView tvName
        , TextView tvTitle, ViewPager viewPager
    ) {
        // The superclass must be set up before the view fields, because it records the root and
        // the component the fields are tied to.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.ivBack = ivBack;
        this.ivGrade = ivGrade;
        this.ivIamge = ivIamge;
        this.ivScore = ivScore;
        this.llBottom = llBottom;
        this.rlGold = rlGold;
        this.rlGrade = rlGrade;
        this.tabLayout = tabLayout;
        this.tvGold = tvGold;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
    //getters
    public RankActivity getActivity() {
        // Returns the last activity passed to setActivity, or null before any call.
        return mActivity;
    }
    //setters
    public abstract void setActivity(@Nullable RankActivity Activity);

    //static methods
    @NonNull
    public static ReadRankListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReadRankListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
        // binding instance made for it.
        return ViewDataBinding.<ReadRankListActivityBinding>inflateInternal(inflater, R.layout.read_rank_list_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ReadRankListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReadRankListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add it to a
        // hierarchy itself.
        return ViewDataBinding.<ReadRankListActivityBinding>inflateInternal(inflater, R.layout.read_rank_list_activity, null, false, component);
    }
    @NonNull
    public static ReadRankListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReadRankListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from read_rank_list_activity; the cast relies on bind returning this
        // layout's binding type.
        return (ReadRankListActivityBinding)bind(component, view, R.layout.read_rank_list_activity);
    }
}
