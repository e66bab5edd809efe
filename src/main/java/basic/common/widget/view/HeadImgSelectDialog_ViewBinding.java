/*
 * Looks up the select and cancel text views by id in the dialog's view tree, stores them in the
 * dialog's fields, and nulls them again on unbind(). A missing id makes findRequiredViewAsType
 * throw, naming the field in its message.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

/**
 *@Description: 头像选择弹窗
 */
public class HeadImgSelectDialog_ViewBinding implements Unbinder {
  private HeadImgSelectDialog target;

  public HeadImgSelectDialog_ViewBinding(HeadImgSelectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeadImgSelectDialog_ViewBinding(HeadImgSelectDialog target, View source) {
    this.target = target;

    target.mTvSelectImg = Utils.findRequiredViewAsType(source, R.id.tv_select_img, "field 'mTvSelectImg'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadImgSelectDialog target = this.target;
    // Only one unbind() is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectImg = null;
    target.mTvCancel = null;
  }
}
