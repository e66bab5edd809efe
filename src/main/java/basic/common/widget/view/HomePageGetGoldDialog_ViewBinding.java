/*
 * Binds HomePageGetGoldDialog's three image views by id from a source view, the window's decor
 * view by default. It releases them in unbind(), which may run only once because it clears target
 * before nulling the fields.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class HomePageGetGoldDialog_ViewBinding implements Unbinder {
  private HomePageGetGoldDialog target;

  public HomePageGetGoldDialog_ViewBinding(HomePageGetGoldDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageGetGoldDialog_ViewBinding(HomePageGetGoldDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view found is not an
    // ImageView.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mIvGetGold = Utils.findRequiredViewAsType(source, R.id.iv_get_gold, "field 'mIvGetGold'", ImageView.class);
    target.mIvContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mIvContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePageGetGoldDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mIvGetGold = null;
    target.mIvContent = null;
  }
}
