/*
 * Binds SaveDialog's cancel and confirm text views from the given view by id, as its @BindView
 * fields require, and nulls them again on unbind. The one-argument constructor searches the dialog
 * window's decor view, and a second unbind throws IllegalStateException.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class SaveDialog_ViewBinding implements Unbinder {
  private SaveDialog target;

  public SaveDialog_ViewBinding(SaveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaveDialog_ViewBinding(SaveDialog target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SaveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
