/*
 * ButterKnife binding for BackReadingDialog: it looks up tv_cancel and tv_sure in the given view
 * and stores them in mTvCancel and mTvSure, and unbind clears both fields.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class BackReadingDialog_ViewBinding implements Unbinder {
  private BackReadingDialog target;

  public BackReadingDialog_ViewBinding(BackReadingDialog target) {
    // With no view given, lookups search the dialog window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public BackReadingDialog_ViewBinding(BackReadingDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // string names the field in that error.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    BackReadingDialog target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
