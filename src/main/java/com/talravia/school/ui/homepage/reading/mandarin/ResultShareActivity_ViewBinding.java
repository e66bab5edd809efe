/*
 * Looks up the activity's views by id, wires the five share buttons to onViewClicked, and later
 * releases both. Each lookup fails with a message naming the field if the id is absent or has the
 * wrong type. The clickable views are also kept in fields of their own so unbind can detach their
 * listeners. unbind works once; a second call throws.
 */
package com.talravia.school.ui.homepage.reading.mandarin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import basic.common.widget.view.ChangeTextViewSpace;
import basic.common.widget.view.Topbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class ResultShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private ResultShareActivity target;

  /**
   * Held only so unbind can remove the listener; the four view fields below serve the same
   * purpose.
   */
  private View viewTvWechat;

  private View viewTvMoments;

  private View viewTvQq;

  private View viewTvQqSpace;

  private View viewTvSina;

  public ResultShareActivity_ViewBinding(ResultShareActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResultShareActivity_ViewBinding(final ResultShareActivity target, View source) {
    this.target = target;

    View view;
    // The string only appears in the failure message when the view is missing or not a Topbar.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Topbar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ChangeTextViewSpace.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llFluency = Utils.findRequiredViewAsType(source, R.id.ll_fluency, "field 'llFluency'", LinearLayout.class);
    target.llCompletion = Utils.findRequiredViewAsType(source, R.id.ll_completion, "field 'llCompletion'", LinearLayout.class);
    target.llPrecision = Utils.findRequiredViewAsType(source, R.id.ll_precision, "field 'llPrecision'", LinearLayout.class);
    // One lookup serves both the field and the click binding; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    viewTvWechat = view;
    // The debouncing listener drops any click that arrives before the re-enable posted by the
    // previous click has run, on top of the aspect guard in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five buttons call the same handler, which tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moments, "field 'tvMoments' and method 'onViewClicked'");
    target.tvMoments = Utils.castView(view, R.id.tv_moments, "field 'tvMoments'", TextView.class);
    viewTvMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    viewTvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_space, "field 'tvQqSpace' and method 'onViewClicked'");
    target.tvQqSpace = Utils.castView(view, R.id.tv_qq_space, "field 'tvQqSpace'", TextView.class);
    viewTvQqSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sina, "field 'tvSina' and method 'onViewClicked'");
    target.tvSina = Utils.castView(view, R.id.tv_sina, "field 'tvSina'", TextView.class);
    viewTvSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResultShareActivity target = this.target;
    // target is read and nulled first, so a second unbind fails at once instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views; any later use of these fields throws
    // NullPointerException.
    target.topbar = null;
    target.tvContent = null;
    target.tvGrade = null;
    target.tvScore = null;
    target.llFluency = null;
    target.llCompletion = null;
    target.llPrecision = null;
    target.tvWechat = null;
    target.tvMoments = null;
    target.tvQq = null;
    target.tvQqSpace = null;
    target.tvSina = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds
    // target.
    viewTvWechat.setOnClickListener(null);
    viewTvWechat = null;
    viewTvMoments.setOnClickListener(null);
    viewTvMoments = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewTvQqSpace.setOnClickListener(null);
    viewTvQqSpace = null;
    viewTvSina.setOnClickListener(null);
    viewTvSina = null;
  }
}
