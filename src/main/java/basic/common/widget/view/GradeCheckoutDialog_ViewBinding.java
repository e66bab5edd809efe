/*
 * Fills and clears GradeCheckoutDialog's four view fields: the constructor looks each one up by id
 * in the source view and casts it, and unbind() nulls them again so the dialog no longer holds its
 * views.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class GradeCheckoutDialog_ViewBinding implements Unbinder {
  private GradeCheckoutDialog target;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content view must
   * already be set.
   */
  public GradeCheckoutDialog_ViewBinding(GradeCheckoutDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GradeCheckoutDialog_ViewBinding(GradeCheckoutDialog target, View source) {
    this.target = target;

    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mRlHeight = Utils.findRequiredViewAsType(source, R.id.rl_height, "field 'mRlHeight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GradeCheckoutDialog target = this.target;
    // A second unbind() fails here because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mRecyclerView = null;
    target.mTvSure = null;
    target.mRlHeight = null;
  }
}
