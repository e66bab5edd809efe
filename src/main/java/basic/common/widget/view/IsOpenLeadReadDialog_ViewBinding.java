/*
 * Binds the cancel and confirm text views of IsOpenLeadReadDialog by id and nulls them on
 * unbind().
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class IsOpenLeadReadDialog_ViewBinding implements Unbinder {
  private IsOpenLeadReadDialog target;

  public IsOpenLeadReadDialog_ViewBinding(IsOpenLeadReadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public IsOpenLeadReadDialog_ViewBinding(IsOpenLeadReadDialog target, View source) {
    this.target = target;

    // Throws with the field name in its message if tv_cancel is missing or is not a TextView;
    // dialog setup then fails at bind.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    IsOpenLeadReadDialog target = this.target;
    // One unbind() per binding; later calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
