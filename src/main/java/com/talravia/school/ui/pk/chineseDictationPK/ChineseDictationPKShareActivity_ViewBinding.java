/*
 * Binds the share card container into ChineseDictationPKShareActivity.mRlShareContent and clears
 * it on unbind. The container is a required lookup, and a missing id throws at bind time.
 */
package com.talravia.school.ui.pk.chineseDictationPK;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class ChineseDictationPKShareActivity_ViewBinding implements Unbinder {
  private ChineseDictationPKShareActivity target;

  public ChineseDictationPKShareActivity_ViewBinding(ChineseDictationPKShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChineseDictationPKShareActivity_ViewBinding(ChineseDictationPKShareActivity target,
      View source) {
    this.target = target;

    target.mRlShareContent = Utils.findRequiredViewAsType(source, R.id.rl_share_content, "field 'mRlShareContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChineseDictationPKShareActivity target = this.target;
    // Clears the activity reference before the field, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlShareContent = null;
  }
}
