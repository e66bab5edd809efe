/*
 * Connects a LoginVerifyCodeActivity to the views inside a given root view: thirteen view ids are
 * looked up, eleven are stored in the activity's fields, and eleven get click listeners that all
 * forward to the activity's single onViewClicked(View). The binding keeps its own reference to
 * each clickable view so that unbind() can detach the listeners later. unbind() must be called at
 * most once, after which neither the activity fields nor this object hold any of the views.
 */
package com.talravia.school.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class LoginVerifyCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here is how a repeated unbind() is
   * detected.
   */
  private LoginVerifyCodeActivity target;

  /**
   * Each ...ClickView field is kept only so unbind() can remove the listener from the same view it
   * was attached to.
   */
  private View etPhoneClickView;

  private View tvGetVerifyCodeClickView;

  private View tvOauthClickView;

  private View tvWeChatClickView;

  private View tvQQClickView;

  private View tvBBKClickView;

  private View tvDSLClickView;

  private View tvProtocolTopClickView;

  private View tvProtocolBottomClickView;

  private View ivBackClickView;

  private View llProtocolClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public LoginVerifyCodeActivity_ViewBinding(LoginVerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent, or if the view is not
   * of the requested class; the description string is used in that message to name the field or
   * method involved.
   */
  public LoginVerifyCodeActivity_ViewBinding(final LoginVerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onViewClicked'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneClickView = view;
    // The debouncing listener drops a second click that arrives before the first one's re-enable
    // has run, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onViewClicked, so that method has to tell the views apart
        // by the View passed in, typically its id.
        target.onViewClicked(v);
      }
    });
    // etVerifyCode is bound as a field only; no click listener is attached to it.
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    tvGetVerifyCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oauth, "field 'tvOauth' and method 'onViewClicked'");
    target.tvOauth = Utils.castView(view, R.id.tv_oauth, "field 'tvOauth'", TextView.class);
    tvOauthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_we_chat, "field 'tvWeChat' and method 'onViewClicked'");
    target.tvWeChat = Utils.castView(view, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    tvWeChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQQ' and method 'onViewClicked'");
    target.tvQQ = Utils.castView(view, R.id.tv_qq, "field 'tvQQ'", TextView.class);
    tvQQClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bbk, "field 'tvBBK' and method 'onViewClicked'");
    target.tvBBK = Utils.castView(view, R.id.tv_bbk, "field 'tvBBK'", TextView.class);
    tvBBKClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dsl, "field 'tvDSL' and method 'onViewClicked'");
    target.tvDSL = Utils.castView(view, R.id.tv_dsl, "field 'tvDSL'", TextView.class);
    tvDSLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivSelect is also field-only, unlike the clickable views around it.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol_top, "field 'tvProtocolTop' and method 'onViewClicked'");
    target.tvProtocolTop = Utils.castView(view, R.id.tv_protocol_top, "field 'tvProtocolTop'", TextView.class);
    tvProtocolTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_bottom, "field 'tvProtocolBottom' and method 'onViewClicked'");
    target.tvProtocolBottom = Utils.castView(view, R.id.tv_protocol_bottom, "field 'tvProtocolBottom'", TextView.class);
    tvProtocolBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back and ll_protocol are not stored in the activity; the only reference to each is kept
    // here for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "method 'onViewClicked'");
    llProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginVerifyCodeActivity target = this.target;
    // target is read and cleared first, so a second call finds null and fails instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references even if the activity object
    // itself outlives its layout.
    target.etPhone = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.tvOauth = null;
    target.tvWeChat = null;
    target.tvQQ = null;
    target.tvBBK = null;
    target.tvDSL = null;
    target.ivSelect = null;
    target.tvProtocolTop = null;
    target.tvProtocolBottom = null;

    // The anonymous listeners capture target, so each must be detached; otherwise a view that
    // outlives the activity would keep it reachable.
    etPhoneClickView.setOnClickListener(null);
    etPhoneClickView = null;
    tvGetVerifyCodeClickView.setOnClickListener(null);
    tvGetVerifyCodeClickView = null;
    tvOauthClickView.setOnClickListener(null);
    tvOauthClickView = null;
    tvWeChatClickView.setOnClickListener(null);
    tvWeChatClickView = null;
    tvQQClickView.setOnClickListener(null);
    tvQQClickView = null;
    tvBBKClickView.setOnClickListener(null);
    tvBBKClickView = null;
    tvDSLClickView.setOnClickListener(null);
    tvDSLClickView = null;
    tvProtocolTopClickView.setOnClickListener(null);
    tvProtocolTopClickView = null;
    tvProtocolBottomClickView.setOnClickListener(null);
    tvProtocolBottomClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llProtocolClickView.setOnClickListener(null);
    llProtocolClickView = null;
  }
}
