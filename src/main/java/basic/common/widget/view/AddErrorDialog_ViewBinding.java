/*
 * ButterKnife binding for AddErrorDialog: it finds tv_sure in the dialog's decor view and stores
 * it in mTvSure, and unbind clears that field again.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class AddErrorDialog_ViewBinding implements Unbinder {
  private AddErrorDialog target;

  public AddErrorDialog_ViewBinding(AddErrorDialog target) {
    // With no view given, lookups search the dialog window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddErrorDialog_ViewBinding(AddErrorDialog target, View source) {
    this.target = target;

    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    AddErrorDialog target = this.target;
    // A second unbind fails at once, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSure = null;
  }
}
