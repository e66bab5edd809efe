/*
 * Connects a layout's four id-bearing views to the fields of ActivitySplendidMoreBinding and
 * stores the activity variable, though its binding pass changes no view. The public constructor
 * lets mapBindings fill a five-slot array, with slot 0 the root LinearLayout. The private
 * constructor then passes slots 1 to 4 to the superclass, tags the root and marks everything
 * dirty.
 */
package com.talravia.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talravia.school.R;

public class ActivitySplendidMoreBindingImpl extends ActivitySplendidMoreBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must match the constructor's casts: R.id.refresh goes to slot 2, which is cast to
   * SmartRefreshLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topbar, 1);
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycleView, 3);
    sViewsWithIds.put(R.id.tv_empty, 4);
  }

  // views
  private final LinearLayout mboundView0;

  /**
   * Bit 0 (0x1) stands for the activity and bit 1 (0x2) for a full rebind; all bits start set
   * until invalidateAll leaves only 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivitySplendidMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 slots are the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySplendidMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (basic.common.widget.view.Topbar) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the activity; any other id returns false with no change.
    if (2 == variableId) {
      setActivity((com.talravia.school.ui.homepage.reading.ui.SplendidMoreActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.talravia.school.ui.homepage.reading.ui.SplendidMoreActivity Activity) {
    // No dirty bit or rebind follows, and executeBindings ignores the stored activity.
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the bits is what makes hasPendingBindings false again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
  flag mapping end*/
}
