/*
 * Fills and clears the dialog's three annotated text views. Construction looks each id up in the
 * given view, which defaults to the dialog window's decor view, and unbind sets the fields back to
 * null.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class SexSelectDialog_ViewBinding implements Unbinder {
    private SexSelectDialog target;

    public SexSelectDialog_ViewBinding(SexSelectDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SexSelectDialog_ViewBinding(SexSelectDialog target, View source) {
        this.target = target;

        // The quoted field name is the description used in the failure reported when a required
        // view is missing or is not a TextView.
        target.mTvBoy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'mTvBoy'", TextView.class);
        target.mTvGirl = Utils.findRequiredViewAsType(source, R.id.tv_girl, "field 'mTvGirl'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        SexSelectDialog target = this.target;
        // Clearing target first makes a second unbind fail here instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBoy = null;
        target.mTvGirl = null;
        target.mTvCancel = null;
    }
}
