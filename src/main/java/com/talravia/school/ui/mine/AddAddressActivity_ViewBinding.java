/*
 * ButterKnife view binding for AddAddressActivity. It finds ten required views by id under a root
 * view and assigns them to the activity's package-visible fields: the header controls, the
 * consignee, phone and detail inputs, the two sex options and the region label. ButterKnife.bind
 * in the activity's onCreate creates it, and onDestroy calls unbind, which clears the same fields
 * and releases the activity.
 */
package com.talravia.school.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Without an explicit root, the lookup runs against the window's decor view, so setContentView
    // must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time and not as a null later.
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mTvRightBtn = Utils.findRequiredViewAsType(source, R.id.simpleRightBtn, "field 'mTvRightBtn'", TextView.class);
    target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
    target.mEtInputConsignee = Utils.findRequiredViewAsType(source, R.id.et_input_consignee, "field 'mEtInputConsignee'", EditText.class);
    target.mTvSir = Utils.findRequiredViewAsType(source, R.id.tv_sir, "field 'mTvSir'", TextView.class);
    target.mTvLady = Utils.findRequiredViewAsType(source, R.id.tv_lady, "field 'mTvLady'", TextView.class);
    target.mEtInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mEtInputPhone'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEtAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_input_address_details, "field 'mEtAddressDetails'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Guards against a double unbind. The target is cleared first, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view lets the destroyed activity drop its references to the view
    // hierarchy.
    target.mIvback = null;
    target.mTvTitle = null;
    target.mTvRightBtn = null;
    target.mRlHeaderLayout = null;
    target.mEtInputConsignee = null;
    target.mTvSir = null;
    target.mTvLady = null;
    target.mEtInputPhone = null;
    target.mTvAddress = null;
    target.mEtAddressDetails = null;
  }
}
