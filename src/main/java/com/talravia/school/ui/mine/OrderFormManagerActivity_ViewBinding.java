/*
 * ButterKnife binding for OrderFormManagerActivity. The constructor looks up each view by id under
 * the source view and stores it in the matching activity field. unbind sets those fields and its
 * own target to null, and a second unbind throws IllegalStateException.
 */
package com.talravia.school.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talravia.school.R;

public class OrderFormManagerActivity_ViewBinding implements Unbinder {
  private OrderFormManagerActivity target;

  public OrderFormManagerActivity_ViewBinding(OrderFormManagerActivity target) {
    // The activity form binds against the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderFormManagerActivity_ViewBinding(OrderFormManagerActivity target, View source) {
    this.target = target;

    // Fails when the id is missing or the view is not of the given type, and the quoted field name
    // appears in that error.
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRightImg = Utils.findRequiredViewAsType(source, R.id.simpleRightImg, "field 'mIvRightImg'", ImageView.class);
    target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
    target.stlMain = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'stlMain'", XTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    // Stored as a plain View, so no type check is made.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  public void unbind() {
    OrderFormManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mIvback = null;
    target.mTvTitle = null;
    target.mIvRightImg = null;
    target.mRlHeaderLayout = null;
    target.stlMain = null;
    target.vpMain = null;
    target.mView = null;
  }
}
