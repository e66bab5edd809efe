/*
 * Fills and clears IsOverReadingDialog's two button fields for ButterKnife. The constructor
 * requires TextViews with ids tv_cancel and tv_sure in the source view, and unbind sets both
 * fields back to null. Each instance unbinds once: a second unbind throws IllegalStateException
 * because target is already null.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class IsOverReadingDialog_ViewBinding implements Unbinder {
  private IsOverReadingDialog target;

  @UiThread
  public IsOverReadingDialog_ViewBinding(IsOverReadingDialog target) {
    // With no source given, the lookup runs over the dialog window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsOverReadingDialog_ViewBinding(IsOverReadingDialog target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IsOverReadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
