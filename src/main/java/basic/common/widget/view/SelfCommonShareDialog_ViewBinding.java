/*
 * Binds the seven views of SelfCommonShareDialog by id into its @BindView fields, and clears them
 * on unbind. The one-argument constructor searches the dialog window's decor view, so the dialog's
 * layout must already be set. Each lookup fails if its id is missing or holds a different view
 * type.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class SelfCommonShareDialog_ViewBinding implements Unbinder {
  private SelfCommonShareDialog target;

  public SelfCommonShareDialog_ViewBinding(SelfCommonShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is set before the constructor returns, and unbind nulls the same seven fields.
   */
  public SelfCommonShareDialog_ViewBinding(SelfCommonShareDialog target, View source) {
    this.target = target;

    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mTvSharePlatform = Utils.findRequiredViewAsType(source, R.id.tv_share_platform, "field 'mTvSharePlatform'", TextView.class);
    target.mTvSelfTitleTip = Utils.findRequiredViewAsType(source, R.id.tv_self_title_tip, "field 'mTvSelfTitleTip'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mEtShareTitle = Utils.findRequiredViewAsType(source, R.id.et_share_title, "field 'mEtShareTitle'", EditText.class);
    target.mTvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'mTvShareContent'", TextView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException instead of unbinding twice.
   */
  @Override
  public void unbind() {
    SelfCommonShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mTvSharePlatform = null;
    target.mTvSelfTitleTip = null;
    target.mIvImg = null;
    target.mEtShareTitle = null;
    target.mTvShareContent = null;
    target.mTvShare = null;
  }
}
