/*
 * Looks up twelve views of the version-check screen by resource id and stores each into a field of
 * the activity, then clears those fields again on unbind. The one-argument constructor searches
 * the activity's window and hands off to the two-argument one, which does all the lookups. Unbind
 * works once per binding.
 */
package com.talravia.school.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class VersionCheckActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as already cleared.
   */
  private VersionCheckActivity target;

  public VersionCheckActivity_ViewBinding(VersionCheckActivity target) {
    // The decor view is the window's root, so the lookups below search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public VersionCheckActivity_ViewBinding(VersionCheckActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the source view or the view has
    // a different type; the quoted text names the field in that error.
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
    target.mTvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'mTvLogo'", TextView.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    target.mTvVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mTvVersionContent'", TextView.class);
    target.mTvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'mTvClearCache'", TextView.class);
    target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    target.mTvContactWay = Utils.findRequiredViewAsType(source, R.id.tv_contact_way, "field 'mTvContactWay'", TextView.class);
    target.tvProtocolTop = Utils.findRequiredViewAsType(source, R.id.tv_protocol_top, "field 'tvProtocolTop'", TextView.class);
    target.tvProtocolBottom = Utils.findRequiredViewAsType(source, R.id.tv_protocol_bottom, "field 'tvProtocolBottom'", TextView.class);
    target.mRlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'mRlAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VersionCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the check above and throws.
    this.target = null;

    // Nulling every field drops the activity's references to the views.
    target.mIvback = null;
    target.mTvTitle = null;
    target.mRlHeaderLayout = null;
    target.mTvLogo = null;
    target.mTvVersionCode = null;
    target.mTvVersionContent = null;
    target.mTvClearCache = null;
    target.mTvUpdate = null;
    target.mTvContactWay = null;
    target.tvProtocolTop = null;
    target.tvProtocolBottom = null;
    target.mRlAll = null;
  }
}
