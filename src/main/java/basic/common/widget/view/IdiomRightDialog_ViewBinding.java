/*
 * Binds IdiomRightDialog's single image view by id from the dialog's view tree and nulls it on
 * unbind(). IdiomRightDialog calls ButterKnife.bind only in onCreate, after its layout is set, so
 * the id can be found.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class IdiomRightDialog_ViewBinding implements Unbinder {
  private IdiomRightDialog target;

  public IdiomRightDialog_ViewBinding(IdiomRightDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdiomRightDialog_ViewBinding(IdiomRightDialog target, View source) {
    this.target = target;

    target.mIvRightType = Utils.findRequiredViewAsType(source, R.id.iv_right_type, "field 'mIvRightType'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdiomRightDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRightType = null;
  }
}
