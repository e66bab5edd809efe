/*
 * Binds MainActivity's five bottom-tab LottieTabView fields to views by id and clears them on
 * unbind. The one-argument constructor searches the activity's decor view. findRequiredViewAsType
 * gets a field description for use when a view is missing or has the wrong type. unbind works
 * once: a second call throws because target is already null.
 */
package com.talravia.school.ui.common;

import android.view.View;

import basic.common.widget.view.lottie.LottieTabView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view covers the whole window, so the ids are found wherever they sit in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mLtvHomepage = Utils.findRequiredViewAsType(source, R.id.tab_view_main, "field 'mLtvHomepage'", LottieTabView.class);
    target.mLtvCampus = Utils.findRequiredViewAsType(source, R.id.tab_view_campus, "field 'mLtvCampus'", LottieTabView.class);
    target.mLtvCourse = Utils.findRequiredViewAsType(source, R.id.tab_view_course, "field 'mLtvCourse'", LottieTabView.class);
    target.mLtvTask = Utils.findRequiredViewAsType(source, R.id.tab_view_task, "field 'mLtvTask'", LottieTabView.class);
    target.mLtvMine = Utils.findRequiredViewAsType(source, R.id.tab_view_mine, "field 'mLtvMine'", LottieTabView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the guard above.
    this.target = null;

    // Nulling the fields leaves the activity holding no tab views after unbind.
    target.mLtvHomepage = null;
    target.mLtvCampus = null;
    target.mLtvCourse = null;
    target.mLtvTask = null;
    target.mLtvMine = null;
  }
}
