/*
 * Finds AddImgActivity's six views (title, back icon, grid, preview and save buttons, header) by
 * id, assigns them to its fields, and sets them back to null on unbind. The one-argument
 * constructor searches the window's decor view, so it only works after setContentView.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class AddImgActivity_ViewBinding implements Unbinder {
  private AddImgActivity target;

  public AddImgActivity_ViewBinding(AddImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddImgActivity_ViewBinding(AddImgActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type,
    // so the layout and the field types must stay in step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mBack'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'mPreview'", TextView.class);
    target.mSaveSubmit = Utils.findRequiredViewAsType(source, R.id.tv_save_submit, "field 'mSaveSubmit'", TextView.class);
    target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddImgActivity target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mRecyclerView = null;
    target.mPreview = null;
    target.mSaveSubmit = null;
    target.mRlHeaderLayout = null;
  }
}
