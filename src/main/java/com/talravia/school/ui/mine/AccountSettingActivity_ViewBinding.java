/*
 * ButterKnife view binding for AccountSettingActivity: the constructor looks up six views by id in
 * the given root and stores them in the activity's fields, and unbind clears those fields and
 * drops the activity reference. Binding must happen before the activity touches these fields, and
 * unbind may run only once.
 */
package com.talravia.school.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // With no explicit root, the activity's window decor view is searched, which covers the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target, View source) {
    this.target = target;

    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mTvAddBankCard = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_card, "field 'mTvAddBankCard'", TextView.class);
    target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.mMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_number, "field 'mMoneyNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields again, since target was
    // already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvback = null;
    target.mTvTitle = null;
    target.mTvAddBankCard = null;
    target.mRlHeaderLayout = null;
    target.mRecyclerView = null;
    target.mMoneyNumber = null;
  }
}
