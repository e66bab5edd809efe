/*
 * Binds MapSelectDialog's four option TextViews for ButterKnife. The constructor requires views
 * with ids tv_gaode, tv_baidu, tv_tencent and tv_cancel in the source view and stores them in
 * mTvGD, mTvBD, mTvTencent and mTvCancel. unbind sets all four fields and the target back to null,
 * so a second unbind throws IllegalStateException.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class MapSelectDialog_ViewBinding implements Unbinder {
  private MapSelectDialog target;

  @UiThread
  public MapSelectDialog_ViewBinding(MapSelectDialog target) {
    // Searches the dialog's decor view. MapSelectDialog binds right after setContentView in its
    // constructor, so the views exist by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSelectDialog_ViewBinding(MapSelectDialog target, View source) {
    this.target = target;

    target.mTvGD = Utils.findRequiredViewAsType(source, R.id.tv_gaode, "field 'mTvGD'", TextView.class);
    target.mTvBD = Utils.findRequiredViewAsType(source, R.id.tv_baidu, "field 'mTvBD'", TextView.class);
    target.mTvTencent = Utils.findRequiredViewAsType(source, R.id.tv_tencent, "field 'mTvTencent'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGD = null;
    target.mTvBD = null;
    target.mTvTencent = null;
    target.mTvCancel = null;
  }
}
