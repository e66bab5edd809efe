/*
 * Binds the VIP order screen's views into a VipOrderActivity and wires two of them to the
 * activity's click handler. The constructor finds each view under a root view, assigns it to an
 * activity field, and attaches debounced listeners to the buy button and the add-address card.
 * Both forward to onViewClicked, which tells them apart by the clicked view. unbind() nulls the
 * fields and removes those two listeners; it may be called only once.
 */
package com.talravia.school.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basic.common.widget.view.Topbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talravia.school.R;

/**
 * Besides the activity, it keeps the two clickable views so unbind() can detach their listeners.
 */
public class VipOrderActivity_ViewBinding implements Unbinder {
  private VipOrderActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view.
   */
  private View tvBuyView;

  private View cvAddAddressView;

  /**
   * The decor view holds the layout only after the content view is set, so this form must be
   * called after that point.
   */
  public VipOrderActivity_ViewBinding(VipOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because the anonymous listeners below capture it and call back into it.
   */
  public VipOrderActivity_ViewBinding(final VipOrderActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each view that needs both a field and a listener.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseDes = Utils.findRequiredViewAsType(source, R.id.tv_course_des, "field 'tvCourseDes'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvPriceInteger = Utils.findRequiredViewAsType(source, R.id.tv_price_integer, "field 'tvPriceInteger'", TextView.class);
    target.tvPriceDecimals = Utils.findRequiredViewAsType(source, R.id.tv_price_decimals, "field 'tvPriceDecimals'", TextView.class);
    // The view is looked up untyped first so the same object can be stored both as the typed field
    // and in tvBuyView.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap on buy reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cv_address, "field 'cvAddress'", LinearLayout.class);
    // The add-address card shares onViewClicked with the buy button; the handler receives the
    // clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.cv_add_address, "field 'cvAddAddress' and method 'onViewClicked'");
    target.cvAddAddress = Utils.castView(view, R.id.cv_add_address, "field 'cvAddAddress'", LinearLayout.class);
    cvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectCoupon = Utils.findRequiredViewAsType(source, R.id.tv_select_coupon, "field 'mTvSelectCoupon'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    target.mRlSelectCoupon = Utils.findRequiredViewAsType(source, R.id.rl_select_coupon, "field 'mRlSelectCoupon'", RelativeLayout.class);
  }

  /**
   * Clears every field and then the listeners; the listeners capture the activity, so leaving them
   * attached would keep it reachable from the views.
   */
  @Override
  public void unbind() {
    VipOrderActivity target = this.target;
    // Guards against a second call, which would otherwise fail on the already-nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCity = null;
    target.tvAddress = null;
    target.ivCourse = null;
    target.tvCourseTitle = null;
    target.tvCourseDes = null;
    target.tvValidity = null;
    target.tvOriginalPrice = null;
    target.tvFreight = null;
    target.tvPriceInteger = null;
    target.tvPriceDecimals = null;
    target.tvBuy = null;
    target.cvAddress = null;
    target.cvAddAddress = null;
    target.mTvSelectCoupon = null;
    target.mTvCouponPrice = null;
    target.mTvUpdate = null;
    target.mRlSelectCoupon = null;

    // Listener removal must come after the null check, since tvBuyView and cvAddAddressView are
    // nulled here and a repeat call would dereference null.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    cvAddAddressView.setOnClickListener(null);
    cvAddAddressView = null;
  }
}
