/*
 * Concrete binding for the detail screen. It maps six named views plus the FrameLayout root into
 * slots and keeps a dirty-flag word, yet binds no expressions, so executeBindings only clears the
 * flags. setActivity only stores the activity and leaves the flags untouched.
 */
package com.talravia.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReadActivityMessageDetailBindingImpl extends ReadActivityMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot numbers match the bindings array indices the constructor reads; for example,
        // et_comment goes to slot 3 and becomes etComment. Slot 0 is the root, so 7 slots are
        // mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talravia.school.R.id.topbar, 1);
        sViewsWithIds.put(com.talravia.school.R.id.recycleView_item, 2);
        sViewsWithIds.put(com.talravia.school.R.id.et_comment, 3);
        sViewsWithIds.put(com.talravia.school.R.id.tv_share, 4);
        sViewsWithIds.put(com.talravia.school.R.id.tv_learn, 5);
        sViewsWithIds.put(com.talravia.school.R.id.rl_comment, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Setting every bit at construction keeps hasPendingBindings true until the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ReadActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReadActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (basic.common.widget.view.Topbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's marker now that mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 signals a full invalidation. The requested rebind only zeroes the flags,
                // since nothing is bound.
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
        // Accepts only the activity variable's id. Other ids return false, so the caller knows
        // they were not set.
        if (2 == variableId) {
            setActivity((com.talravia.school.ui.homepage.reading.ui.MessageDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.talravia.school.ui.homepage.reading.ui.MessageDetailActivity Activity) {
        this.mActivity = Activity;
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
            // Zeroing the flags is the entire rebind for this layout.
            mDirtyFlags = 0;
        }
    }

}
