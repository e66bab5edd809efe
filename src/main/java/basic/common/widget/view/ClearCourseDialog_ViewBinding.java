/*
 * ButterKnife binding for ClearCourseDialog: it finds iv_close and tv_sure in the given view and
 * stores them in mTvCancel and mTvSure, and unbind clears both fields again.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class ClearCourseDialog_ViewBinding implements Unbinder {
  private ClearCourseDialog target;

  public ClearCourseDialog_ViewBinding(ClearCourseDialog target) {
    // With no view given, the search runs over the dialog window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClearCourseDialog_ViewBinding(ClearCourseDialog target, View source) {
    this.target = target;

    // The class passed here must match the field's ImageView type; a view of a different type
    // makes the lookup fail.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mTvCancel'", ImageView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    ClearCourseDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
