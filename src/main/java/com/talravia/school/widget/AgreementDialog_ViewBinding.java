/*
 * Fills AgreementDialog's three annotated TextView fields by resource id, so the dialog can use
 * them after ButterKnife.bind, and nulls them again on unbind.
 */
package com.talravia.school.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class AgreementDialog_ViewBinding implements Unbinder {
    private AgreementDialog target;

    public AgreementDialog_ViewBinding(AgreementDialog target) {
        // The window's decor view is the search root, so the dialog's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AgreementDialog_ViewBinding(AgreementDialog target, View source) {
        this.target = target;

        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        target.mTvSignout = Utils.findRequiredViewAsType(source, R.id.tv_sign_out, "field 'mTvSignout'", TextView.class);
    }

    @Override
    public void unbind() {
        AgreementDialog target = this.target;
        // The target is cleared right after this check, so a second unbind call throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancel = null;
        target.mTvSure = null;
        target.mTvSignout = null;
    }
}
