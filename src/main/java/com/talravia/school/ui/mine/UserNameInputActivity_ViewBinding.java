/*
 * Assigns the name-input screen's seven views to the activity's fields by id and nulls them again
 * on unbind. It sets no listeners, since the activity attaches its own.
 */
package com.talravia.school.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class UserNameInputActivity_ViewBinding implements Unbinder {
  private UserNameInputActivity target;

  public UserNameInputActivity_ViewBinding(UserNameInputActivity target) {
    // Searches the window's decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserNameInputActivity_ViewBinding(UserNameInputActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of the wrong type.
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
    // Looked up without a type check because the field is a plain View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mEtInputUsername = Utils.findRequiredViewAsType(source, R.id.et_input_username, "field 'mEtInputUsername'", EditText.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mRlTopBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bg, "field 'mRlTopBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserNameInputActivity target = this.target;
    // A cleared target marks the binding as spent, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvback = null;
    target.mTvTitle = null;
    target.mRlHeaderLayout = null;
    target.mView = null;
    target.mEtInputUsername = null;
    target.mTvSave = null;
    target.mRlTopBg = null;
  }
}
