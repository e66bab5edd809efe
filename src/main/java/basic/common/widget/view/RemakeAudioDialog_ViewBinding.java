/*
 * Binds RemakeAudioDialog's cancel and confirm text views by id into its fields, and clears them
 * on unbind; findRequiredViewAsType fails if a view is missing or has another type.
 */
package basic.common.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class RemakeAudioDialog_ViewBinding implements Unbinder {
  private RemakeAudioDialog target;

  public RemakeAudioDialog_ViewBinding(RemakeAudioDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RemakeAudioDialog_ViewBinding(RemakeAudioDialog target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    RemakeAudioDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvSure = null;
  }
}
