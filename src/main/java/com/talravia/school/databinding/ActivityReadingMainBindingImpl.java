/*
 * Makes clicks on llClassSelect reach the bound activity's click method, passing first through
 * SingleClickAspect. setActivity stores the activity, sets a dirty bit and requests a rebind.
 * executeBindings then points one cached OnClickListenerImpl at the activity and installs it, or
 * installs null when no activity is set. A click hands a join point and a closure to the aspect,
 * and when the aspect proceeds the closure runs handleClick.
 */
package com.talravia.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityReadingMainBindingImpl extends ActivityReadingMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 7 are found by id; slot 1, llClassSelect, is absent because it carries a binding
   * expression and mapBindings finds it by its tag instead.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topbar, 2);
    sViewsWithIds.put(R.id.rl_message, 3);
    sViewsWithIds.put(R.id.tv_message_count, 4);
    sViewsWithIds.put(R.id.stl_main, 5);
    sViewsWithIds.put(R.id.tv_grade, 6);
    sViewsWithIds.put(R.id.vp_main, 7);
  }

  // views
  private final LinearLayout mboundView0;

  /**
   * Cached across passes and retargeted each time, so a rebind does not allocate a new listener.
   */
  private OnClickListenerImpl mActivityActivityClickListener;

  private long mDirtyFlags = -1L;

  public ActivityReadingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityReadingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
        , (basic.common.widget.view.Topbar) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    this.llClassSelect.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x3 mask in executeBindings includes this bit, so the listener is reinstalled even
        // when the activity is unchanged.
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
    if (2 == variableId) {
      setActivity((com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 is the activity, as in setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity activity = mActivity;
    OnClickListenerImpl activityActivityClickListener = null;

    // Example: right after construction the flags are 0x2 and activity is null, so the listener
    // stays null; after setActivity(a) the flags are 0x1, and a listener is created or reused for
    // a.
    if ((dirtyFlags & 0x3L) != 0) {

        if (activity != null) {
          activityActivityClickListener = mActivityActivityClickListener;
          if (activityActivityClickListener == null) {
            activityActivityClickListener = new OnClickListenerImpl();
            mActivityActivityClickListener = activityActivityClickListener;
          }

          activityActivityClickListener = activityActivityClickListener.setValue(activity);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Also runs with a null activity, removing any earlier listener so clicks stop reaching the
      // old activity.
      this.llClassSelect.setOnClickListener(activityActivityClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity value;
    public OnClickListenerImpl setValue(com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity value) {
      this.value = value;
      // A null activity yields a null listener, so executeBindings never installs a listener that
      // has no target.
      return value == null ? null : this;
    }
    // the click is routed through SingleClickAspect before reaching the activity
    @Override
    public void onClick(android.view.View arg0) {
      try {
        // Each click gets a fresh join point naming this listener as both this and target, with
        // the clicked view as argument.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        Object[] state = {this, arg0, joinPoint};
        // The click reaches handleClick only when the aspect proceeds through this closure.
        aspect.aroundJoinPoint(new ActivityReadingMainBindingImpl$OnClickListenerImpl$AjcClosure1(state)
            .linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
        // rethrow lets a checked Throwable from the aspect leave onClick unwrapped, even though
        // onClick declares none.
        throw rethrow(thrown);
      }
    }
    static {
      initJoinPoint();
    }

    static final void handleClick(com.talravia.school.databinding.ActivityReadingMainBindingImpl.OnClickListenerImpl args, android.view.View view, org.aspectj.lang.JoinPoint joinPoint) {
      // value is non-null for installed listeners, because executeBindings only calls setValue
      // with a non-null activity.
      args.value.click(view);
    }

    private static void initJoinPoint() {
      Factory factory = new Factory("ActivityReadingMainBindingImpl.java", OnClickListenerImpl.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.databinding.ActivityReadingMainBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 135);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
    }
  }
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
  flag mapping end*/
}
