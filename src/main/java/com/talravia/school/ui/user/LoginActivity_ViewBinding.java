package com.talravia.school.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talravia.school.R;

/**
 * Binds the phone login screen's views into LoginActivity fields and routes its ten clickable
 * views to onViewClicked(View).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewEtPhone;

  private View viewTvNext;

  private View viewTvProtocolTop;

  private View viewLlProtocol;

  private View viewTvProtocolBottom;

  private View viewIvBack;

  private View viewTvWeChat;

  private View viewTvQq;

  private View viewTvBbk;

  private View viewTvDsl;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onViewClicked'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    viewEtPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol_top, "field 'tvProtocolTop' and method 'onViewClicked'");
    target.tvProtocolTop = Utils.castView(view, R.id.tv_protocol_top, "field 'tvProtocolTop'", TextView.class);
    viewTvProtocolTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'mLlProtocol' and method 'onViewClicked'");
    target.mLlProtocol = Utils.castView(view, R.id.ll_protocol, "field 'mLlProtocol'", LinearLayout.class);
    viewLlProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_bottom, "field 'tvProtocolBottom' and method 'onViewClicked'");
    target.tvProtocolBottom = Utils.castView(view, R.id.tv_protocol_bottom, "field 'tvProtocolBottom'", TextView.class);
    viewTvProtocolBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_we_chat, "method 'onViewClicked'");
    viewTvWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onViewClicked'");
    viewTvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bbk, "method 'onViewClicked'");
    viewTvBbk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dsl, "method 'onViewClicked'");
    viewTvDsl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvNext = null;
    target.mIvSelect = null;
    target.tvProtocolTop = null;
    target.mLlProtocol = null;
    target.tvProtocolBottom = null;

    viewEtPhone.setOnClickListener(null);
    viewEtPhone = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvProtocolTop.setOnClickListener(null);
    viewTvProtocolTop = null;
    viewLlProtocol.setOnClickListener(null);
    viewLlProtocol = null;
    viewTvProtocolBottom.setOnClickListener(null);
    viewTvProtocolBottom = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvWeChat.setOnClickListener(null);
    viewTvWeChat = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewTvBbk.setOnClickListener(null);
    viewTvBbk = null;
    viewTvDsl.setOnClickListener(null);
    viewTvDsl = null;
  }
}
