/*
 * Binds the interest-reading fragment layout by gathering its views into the superclass fields.
 * When a fragment is set, it installs one shared click listener on four text views, and that
 * listener forwards each click to the fragment's click method. A long of dirty flags, guarded by
 * synchronizing on this, records what changed. setFragment and invalidateAll set bits and request
 * a rebind; executeBindings later snapshots and clears the flags before updating the listeners.
 * Every click passes through SingleClickAspect's around advice, which receives a closure that
 * calls onClickBody.
 */
package com.talravia.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FragmentInterestReadingBindingImpl extends FragmentInterestReadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take slots 5 to 8. Slot 0 holds the root refresh layout, and
        // slots 1 to 4 hold the four text views that receive the click listener, all filled from
        // the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.banner_top, 6);
        sViewsWithIds.put(R.id.rv_hot, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
    }
    /**
     * Cached so that each rebind only retargets one listener at the current fragment instead of
     * allocating a new listener.
     */
    private OnClickListenerImpl fragmentClickListener;

    public FragmentInterestReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, one slot for each index from 0 to 8 used in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInterestReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange always returns
        // false. Each cast assumes its slot holds the view type of the matching field, so the
        // indexes must stay in step with sViewsWithIds and the layout tags.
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
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.refresh.setTag(null);
        this.tvClassify.setTag(null);
        this.tvMandarin.setTag(null);
        this.tvMine.setTag(null);
        this.tvRanking.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the first rebind sees all views; it replaces
        // the field's initial all-ones value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It is assigned rather than OR-ed, so a pending 0x1
                // is overwritten, but executeBindings treats both bits alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable and routes to setFragment; an object of another type
        // under that id fails the cast with ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setFragment((com.talravia.school.ui.homepage.reading.ui.InterestReadingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talravia.school.ui.homepage.reading.ui.InterestReadingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, and the OR keeps an earlier 0x2 so both are
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Property observers of id 1 are told at once, while the click listeners change only when
        // the scheduled executeBindings runs.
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
        // The snapshot and reset happen under one lock. A setFragment arriving mid-pass therefore
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both blocks below see the same fragment even if mFragment
        // changes during the pass.
        com.talravia.school.ui.homepage.reading.ui.InterestReadingFragment fragment = mFragment;
        OnClickListenerImpl fragmentClickListener_setValueAndroidViewViewOnClickListener = null;

        // Example: with flags 0x2 after construction, or 0x3 after a later setFragment, the masked
        // value is nonzero and the listeners are rebuilt; with flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the local stays null, and the next block then removes the
                // click listener from all four views.
                if (fragment != null) {
                    // read fragment::click
                    fragmentClickListener_setValueAndroidViewViewOnClickListener = (((fragmentClickListener == null) ? (fragmentClickListener = new OnClickListenerImpl()) : fragmentClickListener).setValue(fragment));
                }
        }
        // All four views share one listener instance; the fragment tells them apart through the
        // View passed to click.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvClassify.setOnClickListener(fragmentClickListener_setValueAndroidViewViewOnClickListener);
            this.tvMandarin.setOnClickListener(fragmentClickListener_setValueAndroidViewViewOnClickListener);
            this.tvMine.setOnClickListener(fragmentClickListener_setValueAndroidViewViewOnClickListener);
            this.tvRanking.setOnClickListener(fragmentClickListener_setValueAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talravia.school.ui.homepage.reading.ui.InterestReadingFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener to
         * detach clicks; otherwise it returns this.
         */
        public OnClickListenerImpl setValue(com.talravia.school.ui.homepage.reading.ui.InterestReadingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Describes the onClick execution join point once per class; it is filled by the static
         * block below before any click can run.
         */
        private static JoinPoint.StaticPart onClickStaticPart = null;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("FragmentInterestReadingBindingImpl.java", OnClickListenerImpl.class);
            // Records the signature of onClick, with its single View parameter and void return,
            // which the aspect sees on every click.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.databinding.FragmentInterestReadingBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 138);
        }

        /**
         * Holds the click work itself. value is non-null here, because setValue is called only
         * with a non-null fragment and the listener is installed only from its result.
         */
        static final void onClickBody(OnClickListenerImpl onClickListenerImpl, android.view.View arg0, JoinPoint joinPoint) {
            onClickListenerImpl.value.click(arg0);
        }




        @Override
        public void onClick(android.view.View arg0) {
            try {
                // A fresh join point per click carries this listener as both this and target, with
                // the clicked view as the argument.
                org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                // the aspect decides whether the click reaches onClickBody
                FragmentInterestReadingBindingImpl$OnClickListenerImpl$AjcClosure1 inject = new FragmentInterestReadingBindingImpl$OnClickListenerImpl$AjcClosure1(new Object[]{this,arg0,joinPoint});
                // The array order (listener, view, join point) must match the order in which the
                // closure's run method unpacks state.
                aspect.aroundJoinPoint(inject.linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Whatever the aspect or click body throws, checked or not, leaves onClick
                // unwrapped.
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original Throwable is thrown as-is. The
            // RuntimeException return type only lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
