/*
 * Fills HomePageGetGoldResultShowDialog's confirm image and coin-count text fields by id and nulls
 * them on unbind(). The dialog's constructor binds right after setContentView, so both ids must
 * exist in that layout or construction throws.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class HomePageGetGoldResultShowDialog_ViewBinding implements Unbinder {
  private HomePageGetGoldResultShowDialog target;

  public HomePageGetGoldResultShowDialog_ViewBinding(HomePageGetGoldResultShowDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageGetGoldResultShowDialog_ViewBinding(HomePageGetGoldResultShowDialog target,
      View source) {
    this.target = target;

    target.mIvGetGoldSure = Utils.findRequiredViewAsType(source, R.id.iv_get_gold_sure, "field 'mIvGetGoldSure'", ImageView.class);
    target.mTvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'mTvNumbers'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageGetGoldResultShowDialog target = this.target;
    // Guards against a second unbind(), since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGetGoldSure = null;
    target.mTvNumbers = null;
  }
}
