/*
 * Binds IdiomDemonstrationDialog's close image and its DictationWebView by id and clears both on
 * unbind().
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class IdiomDemonstrationDialog_ViewBinding implements Unbinder {
  private IdiomDemonstrationDialog target;

  public IdiomDemonstrationDialog_ViewBinding(IdiomDemonstrationDialog target) {
    // Defaults the lookup root to the window's decor view, which holds whatever content view the
    // dialog set.
    this(target, target.getWindow().getDecorView());
  }

  public IdiomDemonstrationDialog_ViewBinding(IdiomDemonstrationDialog target, View source) {
    this.target = target;

    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mDictationWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mDictationWebView'", DictationWebView.class);
  }

  @Override
  public void unbind() {
    IdiomDemonstrationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind() fails at the check above.
    this.target = null;

    target.mIvClose = null;
    target.mDictationWebView = null;
  }
}
