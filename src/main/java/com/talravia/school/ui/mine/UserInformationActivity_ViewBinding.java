/*
 * Binds the user information screen's views to the activity's fields and wires two clickable views
 * to its onViewClicked handler. It keeps those two views so unbind can detach them. The
 * one-argument constructor binds against the window's decor view and the two-argument one against
 * any given root. unbind clears every field and listener, and a second unbind fails.
 */
package com.talravia.school.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import basic.common.widget.image.CircularImage;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class UserInformationActivity_ViewBinding implements Unbinder {
  private UserInformationActivity target;

  /**
   * Back button view, kept only so unbind can remove its click listener.
   */
  private View view7f090497;

  private View view7f09023e;

  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    // Uses the whole window's view tree as the search root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ciIcon = Utils.findRequiredViewAsType(source, R.id.ci_icon, "field 'ciIcon'", CircularImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.rlGrade = Utils.findRequiredViewAsType(source, R.id.rl_grade, "field 'rlGrade'", RelativeLayout.class);
    target.tvGradeReading = Utils.findRequiredViewAsType(source, R.id.tv_grade_reading, "field 'tvGradeReading'", TextView.class);
    target.tvGradeRecitation = Utils.findRequiredViewAsType(source, R.id.tv_grade_recitation, "field 'tvGradeRecitation'", TextView.class);
    target.tvGradeBreakthrough = Utils.findRequiredViewAsType(source, R.id.tv_grade_breakthrough, "field 'tvGradeBreakthrough'", TextView.class);
    target.tvGradeDictation = Utils.findRequiredViewAsType(source, R.id.tv_grade_dictation, "field 'tvGradeDictation'", TextView.class);
    target.tvGradeBully = Utils.findRequiredViewAsType(source, R.id.tv_grade_bully, "field 'tvGradeBully'", TextView.class);
    target.tvGradeTotal = Utils.findRequiredViewAsType(source, R.id.tv_grade_total, "field 'tvGradeTotal'", TextView.class);
    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090497 = view;
    // Both listeners call the same onViewClicked, which must tell rl_back and iv_follow apart by
    // the view it receives; the debouncing base swallows repeated clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "method 'onViewClicked'");
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserInformationActivity target = this.target;
    // The target reference doubles as the bound flag, so calling unbind twice throws instead of
    // failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ciIcon = null;
    target.tvName = null;
    target.tvGrade = null;
    target.rlGrade = null;
    target.tvGradeReading = null;
    target.tvGradeRecitation = null;
    target.tvGradeBreakthrough = null;
    target.tvGradeDictation = null;
    target.tvGradeBully = null;
    target.tvGradeTotal = null;
    target.rvDynamic = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f090497.setOnClickListener(null);
    view7f090497 = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
  }
}
