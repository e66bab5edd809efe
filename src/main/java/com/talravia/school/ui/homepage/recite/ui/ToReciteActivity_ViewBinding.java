/*
 * Binds the header title, the header layout and a plain view of ToReciteActivity, and routes
 * clicks on the back button to onViewClicked. The back view has no field in the activity, so it is
 * kept here because unbind must reach it to detach the listener.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class ToReciteActivity_ViewBinding implements Unbinder {
  private ToReciteActivity target;

  private View view7f0905ab;

  @UiThread
  public ToReciteActivity_ViewBinding(ToReciteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToReciteActivity_ViewBinding(final ToReciteActivity target, View source) {
    this.target = target;

    View view;
    target.mSimpleTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mSimpleTitle'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mHeaderLayout'", RelativeLayout.class);
    // mView is declared as View, so the untyped lookup needs no type check.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.simpleBack, "method 'onViewClicked'");
    view7f0905ab = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToReciteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleTitle = null;
    target.mHeaderLayout = null;
    target.mView = null;

    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
  }
}
