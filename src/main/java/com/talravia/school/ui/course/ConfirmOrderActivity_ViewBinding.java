/*
 * Binds ConfirmOrderActivity's order screen views by id into the activity's fields, covering the
 * address, course, price, coupon and buy views. Three of them (the buy button, the add-address row
 * and the coupon row) also get click listeners that forward to target.onViewClicked. Those three
 * views are also kept in this object, so unbind can detach their listeners after it has nulled
 * every field on the target.
 */
package com.talravia.school.ui.course;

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

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * These hold the clickable views so unbind can remove their listeners even after the target's
   * fields are nulled.
   */
  private View tvBuyView;
  private View cvAddAddressView;
  private View rlSelectCouponView;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing or the view is not of the stated type, so
    // the layout must contain every view listed here.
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
    // This one local is reused for the three clickable views, each of which is needed both as a
    // field and as a listener host.
    View view;
    // The description names both the field and the handler method, so a lookup failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // ButterKnife's debouncing listener ignores further clicks until a posted re-enable runs on
    // the main thread, so a quick double tap on buy yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views share this handler and pass the view that was clicked, so onViewClicked
        // must tell them apart itself.
        target.onViewClicked(clicked);
      }
    });
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cv_address, "field 'cvAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_add_address, "field 'cvAddAddress' and method 'onViewClicked'");
    target.cvAddAddress = Utils.castView(view, R.id.cv_add_address, "field 'cvAddAddress'", LinearLayout.class);
    cvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvSelectCoupon = Utils.findRequiredViewAsType(source, R.id.tv_select_coupon, "field 'mTvSelectCoupon'", TextView.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_coupon, "field 'mRlSelectCoupon' and method 'onViewClicked'");
    target.mRlSelectCoupon = Utils.castView(view, R.id.rl_select_coupon, "field 'mRlSelectCoupon'", RelativeLayout.class);
    rlSelectCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvUseCouponType = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon_type, "field 'mTvUseCouponType'", TextView.class);
    target.mRlUseCoupon = Utils.findRequiredViewAsType(source, R.id.rl_use_coupon, "field 'mRlUseCoupon'", RelativeLayout.class);
    target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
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
    target.mRlSelectCoupon = null;
    target.mTvUseCouponType = null;
    target.mRlUseCoupon = null;
    target.mTvUpdate = null;

    // The anonymous listeners hold a reference to the target, so detaching them stops these views
    // from keeping the activity reachable.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    cvAddAddressView.setOnClickListener(null);
    cvAddAddressView = null;
    rlSelectCouponView.setOnClickListener(null);
    rlSelectCouponView = null;
  }
}
