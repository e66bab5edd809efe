/*
 * Connects the views of the classify reading layout to the binding. The public constructor
 * collects the root and the seven id-bearing views into an array with mapBindings. The private one
 * passes them, cast, to the parent constructor in that constructor's parameter order. mDirtyFlags
 * is guarded by synchronizing on this: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings takes it and clears it.
 */
package com.talravia.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talravia.school.R;

/**
 * Binding for the classify screen. Its views are all found by id and none reads a bound
 * expression, so a rebind only clears the dirty state.
 */
public class ActivityClassifyReadingBindingImpl extends ActivityClassifyReadingBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and the ids take slots 1 to 7, so mapBindings is given a size of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topbar, 1);
    sViewsWithIds.put(R.id.vp_top, 2);
    sViewsWithIds.put(R.id.vp_banner, 3);
    sViewsWithIds.put(R.id.rv_title, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.recycleView, 6);
    sViewsWithIds.put(R.id.tv_empty, 7);
  }

  // views
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as dirty from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  public ActivityClassifyReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityClassifyReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Indexes follow sViewsWithIds: 6 the readings list, 5 the refresh layout, 4 the chips, 1 the
    // top bar, 7 the empty text, 3 the banner and 2 the category pager.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (basic.common.widget.view.Topbar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping below and covers no variable, so the rebind it asks for
        // only clears it.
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
    // Only id 2, the activity, is accepted.
    if (2 == variableId) {
      setActivity((com.talravia.school.ui.homepage.reading.ui.ClassifyReadingActivity) variable);
    }
    else {
      // Any other id returns false and leaves the binding unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.talravia.school.ui.homepage.reading.ui.ClassifyReadingActivity Activity) {
    // Stores the activity without setting a dirty flag or requesting a rebind, because no
    // expression reads it.
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever handled and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen under one lock, so a concurrent invalidateAll either lands
      // first and is consumed here, or lands after and stays pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
  flag mapping end*/
}
