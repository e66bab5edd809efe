/*
 * Binds and unbinds LoadingH5Dialog's mImageView for ButterKnife. The constructor requires an
 * ImageView with id donghua in the source view. unbind sets the field back to null, and any later
 * call throws IllegalStateException.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class LoadingH5Dialog_ViewBinding implements Unbinder {
  private LoadingH5Dialog target;

  @UiThread
  public LoadingH5Dialog_ViewBinding(LoadingH5Dialog target) {
    // Uses the window's decor view, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingH5Dialog_ViewBinding(LoadingH5Dialog target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingH5Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
