/*
 * Binds the recommend-reading fragment layout by gathering fifteen views into the superclass
 * fields. Once a fragment is set, it installs one shared click listener on six text views, and
 * that listener forwards clicks to the fragment's click method. Dirty flags in a long, guarded by
 * synchronizing on this, record what changed. setFragment and invalidateAll set bits and request a
 * rebind; executeBindings later snapshots and clears the flags before updating the listeners.
 * Every click goes through SingleClickAspect's around advice via a closure that calls onClickBody.
 */
package com.talravia.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FragmentRecommendReadingBindingImpl extends FragmentRecommendReadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 7 to 14. Slot 0 holds the root refresh layout, and
        // slots 1 to 6 hold the six text views that get the click listener.
        sViewsWithIds.put(R.id.nslview, 7);
        sViewsWithIds.put(R.id.banner_top, 8);
        sViewsWithIds.put(R.id.tv_recommend_title, 9);
        sViewsWithIds.put(R.id.rv_hot, 10);
        sViewsWithIds.put(R.id.tv_empty2, 11);
        sViewsWithIds.put(R.id.tv_splendid_title, 12);
        sViewsWithIds.put(R.id.swipe_view, 13);
        sViewsWithIds.put(R.id.tv_empty, 14);
    }
    /**
     * Cached so that each rebind only retargets one listener at the current fragment.
     */
    private OnClickListenerImpl fragmentClickListener;

    public FragmentRecommendReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, covering indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange always returns false. Each
        // index must match the field order of the superclass constructor; for example, slot 13
        // must be the SwipeFlingAdapterView.
        super(bindingComponent, root, 0
            , (basic.common.widget.banner.Banner) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (basic.common.widget.view.flingswipe.SwipeFlingAdapterView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags drops the markers that mapBindings used to find these seven views.
        this.refresh.setTag(null);
        this.tvClassify.setTag(null);
        this.tvMandarin.setTag(null);
        this.tvMine.setTag(null);
        this.tvRanking.setTag(null);
        this.tvRecommendMore.setTag(null);
        this.tvSplendidMore.setTag(null);
        setRootTag(root);
        // Runs only after all fields are set; it replaces the initial all-ones flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is overwritten, but the 0x3 mask in
                // executeBindings handles either bit.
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
        // Id 1 is the only accepted variable; an object of another type under that id fails the
        // cast with ClassCastException. Other ids return false.
        if (1 == variableId) {
            setFragment((com.talravia.school.ui.homepage.reading.ui.RecommendReadingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talravia.school.ui.homepage.reading.ui.RecommendReadingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The OR keeps an earlier 0x2, so a full rebind and a fragment change are handled in
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 hear of the change now, while the views are updated only by the
        // scheduled rebind.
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
        // The snapshot and reset happen under one lock, so a setFragment during the pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both blocks below use the same fragment.
        com.talravia.school.ui.homepage.reading.ui.RecommendReadingFragment fragment = mFragment;
        OnClickListenerImpl fragmentClickListener_setValueAndroidViewViewOnClickListener = null;

        // Example: flags 0x1, 0x2 or 0x3 all give a nonzero masked value and rebuild the
        // listeners; flags 0 leave them alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, and all six views lose their click
                // listener below.
                if (fragment != null) {
                    // read fragment::click
                    fragmentClickListener_setValueAndroidViewViewOnClickListener = (((fragmentClickListener == null) ? (fragmentClickListener = new OnClickListenerImpl()) : fragmentClickListener).setValue(fragment));
                }
        }
        // All six views share one listener; the fragment distinguishes them through the View
        // passed to click.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvClassify.setOnClickListener(fragmentClickListener_setValueAndroidViewViewOnClickListener);
            this.tvMandarin.setOnClickListener(fragmentClickListener_setValueAndroidViewViewOnClickListener);
            this.tvMine.setOnClickListener(fragmentClickListener_setValueAndroidViewViewOnClickListener);
            this.tvRanking.setOnClickListener(fragmentClickListener_setValueAndroidViewViewOnClickListener);
            this.tvRecommendMore.setOnClickListener(fragmentClickListener_setValueAndroidViewViewOnClickListener);
            this.tvSplendidMore.setOnClickListener(fragmentClickListener_setValueAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talravia.school.ui.homepage.reading.ui.RecommendReadingFragment value;
        /**
         * Returns null for a null fragment so the result detaches clicks; otherwise it returns
         * this.
         */
        public OnClickListenerImpl setValue(com.talravia.school.ui.homepage.reading.ui.RecommendReadingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Filled by the static block below before any click runs, and shared by every instance.
         */
        private static JoinPoint.StaticPart onClickStaticPart = null;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("FragmentRecommendReadingBindingImpl.java", OnClickListenerImpl.class);
            // Records the signature of onClick, with its View parameter and void return, for the
            // aspect to inspect.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.databinding.FragmentRecommendReadingBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 152);
        }

        /**
         * value is non-null here, because setValue is only called with a non-null fragment and the
         * listener is installed only from its result.
         */
        static final void onClickBody(OnClickListenerImpl onClickListenerImpl, android.view.View arg0, JoinPoint joinPoint) {
            onClickListenerImpl.value.click(arg0);
        }




        @Override
        public void onClick(android.view.View arg0) {
            try {
                // A new join point per click carries this listener as this and target, with the
                // view as the argument.
                org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                // the aspect decides whether the click reaches onClickBody
                FragmentRecommendReadingBindingImpl$OnClickListenerImpl$AjcClosure1 inject = new FragmentRecommendReadingBindingImpl$OnClickListenerImpl$AjcClosure1(new Object[]{this,arg0,joinPoint});
                aspect.aroundJoinPoint(inject.linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Any Throwable from the aspect or body escapes onClick unwrapped.
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The erased cast throws the original Throwable unchanged; the return type only
            // permits writing throw rethrow(...).
            throw (T) thrown;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
