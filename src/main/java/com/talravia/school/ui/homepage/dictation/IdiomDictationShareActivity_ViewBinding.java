/*
 * Binds the eight annotated views of IdiomDictationShareActivity by id and clears them again in
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any root it is given. Each lookup uses findRequiredViewAsType, which fails when the id
 * is absent or the view has another type, and names the field in its message.
 */
package com.talravia.school.ui.homepage.dictation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basic.common.widget.image.CircularImage;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class IdiomDictationShareActivity_ViewBinding implements Unbinder {
    private IdiomDictationShareActivity target;

    public IdiomDictationShareActivity_ViewBinding(IdiomDictationShareActivity target) {
        // Uses the decor view, so the activity's content view must already be set when binding
        // happens.
        this(target, target.getWindow().getDecorView());
    }

    public IdiomDictationShareActivity_ViewBinding(IdiomDictationShareActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
        target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mCircularImage = Utils.findRequiredViewAsType(source, R.id.ci_icon, "field 'mCircularImage'", CircularImage.class);
        target.mTvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'mTvPass'", TextView.class);
        target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
        target.mTvMoments = Utils.findRequiredViewAsType(source, R.id.tv_moments, "field 'mTvMoments'", TextView.class);
        target.mRlShareContent = Utils.findRequiredViewAsType(source, R.id.rl_share_content, "field 'mRlShareContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        IdiomDictationShareActivity target = this.target;
        // A second unbind throws instead of doing nothing. target is cleared first, so the binding
        // stops holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvback = null;
        target.mTvName = null;
        target.mCircularImage = null;
        target.mTvPass = null;
        target.mTvWechat = null;
        target.mTvMoments = null;
        target.mRlShareContent = null;
    }
}
