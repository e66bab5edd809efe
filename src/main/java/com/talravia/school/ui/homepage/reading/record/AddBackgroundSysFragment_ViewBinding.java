/*
 * Finds the RecyclerView with id rv_hot in the fragment's inflated view, stores it in rvHot, and
 * clears that field again on unbind.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class AddBackgroundSysFragment_ViewBinding implements Unbinder {
  private AddBackgroundSysFragment target;

  public AddBackgroundSysFragment_ViewBinding(AddBackgroundSysFragment target, View source) {
    this.target = target;

    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddBackgroundSysFragment target = this.target;
    // A second unbind throws rather than passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHot = null;
  }
}
