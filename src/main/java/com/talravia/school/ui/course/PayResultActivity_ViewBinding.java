package com.talravia.school.ui.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import basic.common.widget.view.Topbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.talravia.school.R;

/**
 * Binds PayResultActivity's views from the layout and routes three clicks to onViewClicked. Every
 * lookup is required, so a missing id or wrong type fails here rather than later as a null field.
 */
public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View viewTvPaySuccessOrCancel;

  private View viewTvPayFailure;

  private View viewLlQrcode;

  /**
   * Uses the window's decor view as the lookup root, so this must run after setContentView or the
   * ids are not found.
   */
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field assignment order follows the layout ids and does not matter, but each clickable view is
   * also kept in its own field so unbind can detach its listener.
   */
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPayDes = Utils.findRequiredViewAsType(source, R.id.tv_pay_des, "field 'tvPayDes'", TextView.class);
    target.cvTop = Utils.findRequiredViewAsType(source, R.id.cv_top, "field 'cvTop'", LinearLayout.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseDes = Utils.findRequiredViewAsType(source, R.id.tv_course_des, "field 'tvCourseDes'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both so a
    // failure message points at either use.
    view = Utils.findRequiredView(source, R.id.tv_pay_success_or_cancel, "field 'tvPaySuccessOrCancel' and method 'onViewClicked'");
    target.tvPaySuccessOrCancel = Utils.castView(view, R.id.tv_pay_success_or_cancel, "field 'tvPaySuccessOrCancel'", TextView.class);
    viewTvPaySuccessOrCancel = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been posted,
    // so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPaySuccessOrCancel = Utils.findRequiredViewAsType(source, R.id.ll_pay_success_or_cancel, "field 'llPaySuccessOrCancel'", LinearLayout.class);
    target.tvPriceInteger = Utils.findRequiredViewAsType(source, R.id.tv_price_integer, "field 'tvPriceInteger'", TextView.class);
    target.tvPriceDecimals = Utils.findRequiredViewAsType(source, R.id.tv_price_decimals, "field 'tvPriceDecimals'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_failure, "field 'tvPayFailure' and method 'onViewClicked'");
    target.tvPayFailure = Utils.castView(view, R.id.tv_pay_failure, "field 'tvPayFailure'", TextView.class);
    viewTvPayFailure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayFailure = Utils.findRequiredViewAsType(source, R.id.ll_pay_failure, "field 'llPayFailure'", LinearLayout.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'mTvFee'", TextView.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountdownView'", CountdownView.class);
    target.mLlCountDownTime = Utils.findRequiredViewAsType(source, R.id.ll_count_down_time, "field 'mLlCountDownTime'", LinearLayout.class);
    // The QR code row is clickable as a whole; the image inside it is bound below without a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "field 'mLlQrcode' and method 'onViewClicked'");
    target.mLlQrcode = Utils.castView(view, R.id.ll_qrcode, "field 'mLlQrcode'", LinearLayout.class);
    viewLlQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
  }

  /**
   * Single use: a second call throws because target is cleared first.
   */
  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any reentrant unbind fails fast instead of clearing
    // twice.
    this.target = null;

    target.topbar = null;
    target.tvPayStatus = null;
    target.tvPayDes = null;
    target.cvTop = null;
    target.ivCourse = null;
    target.tvCourseTitle = null;
    target.tvCourseDes = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvPayWay = null;
    target.tvPayTime = null;
    target.tvOriginalPrice = null;
    target.tvFreight = null;
    target.tvPayMoney = null;
    target.tvPaySuccessOrCancel = null;
    target.llPaySuccessOrCancel = null;
    target.tvPriceInteger = null;
    target.tvPriceDecimals = null;
    target.tvPayFailure = null;
    target.llPayFailure = null;
    target.tvWaitTime = null;
    target.mTvFee = null;
    target.mCountdownView = null;
    target.mLlCountDownTime = null;
    target.mLlQrcode = null;
    target.mIvQrcode = null;

    // Listeners are removed after the fields are nulled; the anonymous listeners hold the
    // activity, so leaving them would keep it reachable from the views.
    viewTvPaySuccessOrCancel.setOnClickListener(null);
    viewTvPaySuccessOrCancel = null;
    viewTvPayFailure.setOnClickListener(null);
    viewTvPayFailure = null;
    viewLlQrcode.setOnClickListener(null);
    viewLlQrcode = null;
  }
}
