/*
 * Sets the dialog's cancel and confirm text view fields by id from a source view, which is the
 * window's decor view by default, and unbind clears them.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class ToBindTipDialog_ViewBinding implements Unbinder {
    private ToBindTipDialog target;

    public ToBindTipDialog_ViewBinding(ToBindTipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ToBindTipDialog_ViewBinding(ToBindTipDialog target, View source) {
        this.target = target;

        // The quoted field name goes into the failure raised when a required view is missing or
        // has the wrong type.
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        ToBindTipDialog target = this.target;
        // Because target is cleared before the fields, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancel = null;
        target.mTvSure = null;
    }
}
