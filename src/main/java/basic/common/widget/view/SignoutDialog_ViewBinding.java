/*
 * Assigns and releases the dialog's cancel and confirm text views. The constructor finds each id
 * in the given view, or in the dialog window's decor view by default, and unbind sets both fields
 * back to null.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class SignoutDialog_ViewBinding implements Unbinder {
    private SignoutDialog target;

    public SignoutDialog_ViewBinding(SignoutDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignoutDialog_ViewBinding(SignoutDialog target, View source) {
        this.target = target;

        // The quoted string names the field in the failure raised when the id is missing or the
        // view is not a TextView.
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        SignoutDialog target = this.target;
        // Target is cleared before the fields, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancel = null;
        target.mTvSure = null;
    }
}
