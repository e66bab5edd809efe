/*
 * Concrete binding for the second reading page. It finds the views, keeps a dirty-flag word
 * recording what needs rebinding, and on each rebind attaches one shared click listener that
 * forwards to the fragment's click method. setFragment sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, if either bit was set, rebuilds the
 * listener and assigns it to four text views. Each click passes through SingleClickAspect's around
 * advice first, so that aspect decides whether the fragment sees it.
 */
package com.talravia.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FragmentSecondReadingBindingImpl extends FragmentSecondReadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id get fixed slots 5 to 8 in the bindings array. Slots 0 to 4 hold the
        // root refresh layout and the four clickable text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talravia.school.R.id.scrollView, 5);
        sViewsWithIds.put(com.talravia.school.R.id.banner_top, 6);
        sViewsWithIds.put(com.talravia.school.R.id.rv_hot, 7);
        sViewsWithIds.put(com.talravia.school.R.id.tv_empty, 8);
    }
    /**
     * Created on the first rebind that has a fragment and reused afterwards, so the same listener
     * object is handed out each time and only its fragment reference changes.
     */
    @Nullable
    private com.talravia.school.databinding.FragmentSecondReadingBindingImpl.OnClickListenerImpl mFragmentClickAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSecondReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of view slots, indices 0 through 8, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSecondReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (basic.common.widget.banner.Banner) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the layout markers that were needed only to locate these views.
        this.refresh.setTag(null);
        this.tvClassify.setTag(null);
        this.tvMandarin.setTag(null);
        this.tvMine.setTag(null);
        this.tvRanking.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the listeners are applied on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because bit 0x2 alone is enough: executeBindings
                // tests the mask 0x3 and treats this bit like a fragment change.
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
        // Any id other than the fragment variable's returns false, telling the caller the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setFragment((com.talravia.school.ui.homepage.reading.ui.SecondReadingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talravia.school.ui.homepage.reading.ui.SecondReadingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Or-ed, so an earlier invalidateAll bit survives until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Reading and resetting under the same lock means a setFragment arriving during a
            // rebind sets a fresh bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.talravia.school.ui.homepage.reading.ui.SecondReadingFragment fragment = mFragment;
        OnClickListenerImpl fragmentClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, so the assignments below remove
                // any earlier listener.
                if (fragment != null) {
                    // read fragment::click
                    fragmentClickAndroidViewViewOnClickListener = (((mFragmentClickAndroidViewViewOnClickListener == null) ? (mFragmentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener, so the only thing that differs between their
            // clicks is the view passed to the fragment's click method.
            this.tvClassify.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.tvMandarin.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.tvMine.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
            this.tvRanking.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talravia.school.ui.homepage.reading.ui.SecondReadingFragment value;
        public OnClickListenerImpl setValue(com.talravia.school.ui.homepage.reading.ui.SecondReadingFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings assign the result directly
            // as the listener.
            return value == null ? null : this;
        }

        private static JoinPoint.StaticPart methodStaticPart = null;

        static {
            Factory factory = new Factory("FragmentSecondReadingBindingImpl.java", OnClickListenerImpl.class);
            // The join-point descriptor for onClick is built once, when the class loads, and every
            // click reuses it.
            methodStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.databinding.FragmentSecondReadingBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 138);
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {

                // the click body runs inside SingleClickAspect's around advice
                JoinPoint joinPoint = Factory.makeJP(methodStaticPart, this, this, arg0);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                // The closure captures this listener, the clicked view and the join point. The
                // body runs only if the aspect proceeds through it.
                ProceedingJoinPoint proceedingJoinPoint = new FragmentSecondReadingBindingImpl$OnClickListenerImpl$AjcClosure1(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648);
                aspect.aroundJoinPoint(proceedingJoinPoint);

            } catch (Throwable throwable) {
                // rethrow$0 passes on any Throwable from the advice unchanged, checked ones
                // included, without onClick having to declare them.
                throw rethrow$0(throwable);
            }
        }

        static final void onClickBody(OnClickListenerImpl onClickListenerImpl, android.view.View arg0, JoinPoint joinPoint){
            // value is non-null whenever this listener is attached to a view, because setValue
            // returns null instead of this for a null fragment.
            onClickListenerImpl.value.click(arg0);
        }


        private static <T extends Throwable> RuntimeException rethrow$0(Throwable arg0) throws T {
            throw (T) arg0;
        }
    }

}
