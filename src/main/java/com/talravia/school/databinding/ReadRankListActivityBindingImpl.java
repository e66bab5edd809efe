/*
 * Binds the rank list activity layout and routes clicks on the back image and the bottom layout to
 * RankActivity.click. Calling setActivity sets dirty bit 0x1 and requests a rebind. The next
 * executeBindings pass reuses one OnClickListenerImpl that points at the current activity and
 * installs it on both views. Each click goes through SingleClickAspect's around advice, which uses
 * a join point and a closure. The real handler runs only if the advice proceeds.
 */
package com.talravia.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.ui.RankActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReadRankListActivityBindingImpl extends ReadRankListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 do not appear in this table; they hold the root, the back image and the
        // bottom layout, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.iv_iamge, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.rl_grade, 9);
        sViewsWithIds.put(R.id.tv_grade, 10);
        sViewsWithIds.put(R.id.iv_grade, 11);
        sViewsWithIds.put(R.id.rl_gold, 12);
        sViewsWithIds.put(R.id.tv_gold, 13);
        sViewsWithIds.put(R.id.iv_score, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ReadRankListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReadRankListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // These views are found through their binding tags, so the tags are cleared once the views
        // are mapped.
        this.ivBack.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; together with setActivity's 0x1, the 0x3 mask
                // in executeBindings catches either cause.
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
        // Variable id 2 is the activity; any other id returns false.
        if (2 == variableId) {
            setActivity((RankActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RankActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The dirty bit must be set before the rebind request, or the next executeBindings
            // pass would skip the listener update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read once so that both blocks below use the same value.
        com.talravia.school.ui.homepage.reading.ui.RankActivity activity = mActivity;
        OnClickListenerImpl activityClickAndroidViewViewOnClickListener = null;

        // For example, after setActivity(a) the flags are 0x1, 0x1 & 0x3 is nonzero, and the
        // listener is pointed at a. With a null activity the listener stays null, so both views
        // lose their click handler.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::click
                    if (mActivityClickAndroidViewViewOnClickListener == null) {
                        // A single listener instance is created lazily and kept across rebinds;
                        // later passes only swap its target.
                        mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityClickAndroidViewViewOnClickListener = mActivityClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llBottom.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talravia.school.ui.homepage.reading.ui.RankActivity value;
        public OnClickListenerImpl setValue(com.talravia.school.ui.homepage.reading.ui.RankActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings install no listener rather
            // than one with a null target.
            return value == null ? null : this;
        }
        private static JoinPoint.StaticPart onClickJoinPoint;

        private static void initJoinPoints() {
            Factory factory = new Factory(
                    "ReadRankListActivityBindingImpl.java",
                    OnClickListenerImpl.class
            );
            // A static description of onClick's execution, built once per class; each click builds
            // its own JoinPoint from it.
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.talravia.school.databinding.ReadRankListActivityBindingImpl$OnClickListenerImpl",
                            "android.view.View", "arg0", "", "void"), 150);
        }

        static {
            initJoinPoints();
        }
        static final void onClickBody(OnClickListenerImpl _this, android.view.View arg0, JoinPoint joinPoint){
            // Reached only through the closure when the aspect proceeds; value was non-null when
            // this listener was installed.
            _this.value.click(arg0);
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                // Rather than calling click directly, the listener wraps this, the view and the
                // join point in a closure; aroundJoinPoint decides whether to proceed, and
                // proceeding runs onClickBody.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = new ReadRankListActivityBindingImpl$OnClickListenerImpl$AjcClosure1(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648);
                singleClickAspect.aroundJoinPoint(proceedingJoinPoint);
            } catch (Throwable e) {
                // onClick cannot declare checked exceptions, so any throwable from the advice is
                // rethrown unchanged instead of wrapped.
                throw rethrow(e);
            }
        }

        // Rethrows any throwable unchecked
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown as-is, and
            // the compiler accepts it without a throws clause on onClick.
            throw (T) thrown;
        }
    }
}
