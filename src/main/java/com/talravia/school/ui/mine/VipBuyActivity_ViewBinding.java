/*
 * Binds the views of the VIP purchase screen into fields of a VipBuyActivity and later clears
 * them. The constructor looks up each view by resource id under a root view and stores it in the
 * activity. unbind() then nulls every stored field once. It must run only once per binding,
 * because a second call throws.
 */
package com.talravia.school.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

/**
 * Holds the activity between binding and unbind(); a null here marks the binding as already
 * cleared.
 */
public class VipBuyActivity_ViewBinding implements Unbinder {
  private VipBuyActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it only finds the layout's views once the
   * activity's content view has been set.
   */
  public VipBuyActivity_ViewBinding(VipBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the id is missing under source or the
   * view is not of the given class, so an activity with a partial layout cannot be bound.
   */
  public VipBuyActivity_ViewBinding(VipBuyActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when a lookup fails.
    target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRightImg = Utils.findRequiredViewAsType(source, R.id.simpleRightImg, "field 'mIvRightImg'", ImageView.class);
    // The year, half-year and month options each bind a container, a name, a price and an
    // original-price view, in that order.
    target.mRlYearVip = Utils.findRequiredViewAsType(source, R.id.rl_year_vip, "field 'mRlYearVip'", RelativeLayout.class);
    target.mTvYearVip = Utils.findRequiredViewAsType(source, R.id.tv_year_vip, "field 'mTvYearVip'", TextView.class);
    target.mTvYearVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_year_vip_money, "field 'mTvYearVipMoney'", TextView.class);
    target.mTvYearVipOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_year_vip_origin_price, "field 'mTvYearVipOriginPrice'", TextView.class);
    target.mRlHalfAYearVip = Utils.findRequiredViewAsType(source, R.id.rl_half_a_year_vip, "field 'mRlHalfAYearVip'", RelativeLayout.class);
    target.mTvHalfAYearVip = Utils.findRequiredViewAsType(source, R.id.tv_half_a_year_vip, "field 'mTvHalfAYearVip'", TextView.class);
    target.mTvHalfAYearVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_half_a_year_vip_money, "field 'mTvHalfAYearVipMoney'", TextView.class);
    // This binding's id differs in pattern from its neighbours (half_year rather than
    // half_a_year), so a rename in the layout must keep this id in step.
    target.mTvHalfAYearVipOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_half_year_vip_origin_price, "field 'mTvHalfAYearVipOriginPrice'", TextView.class);
    target.mRlMonthVip = Utils.findRequiredViewAsType(source, R.id.rl_month_vip, "field 'mRlMonthVip'", RelativeLayout.class);
    target.mTvMonthVip = Utils.findRequiredViewAsType(source, R.id.tv_month_vip, "field 'mTvMonthVip'", TextView.class);
    target.mTvMonthVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_vip_money, "field 'mTvMonthVipMoney'", TextView.class);
    target.mTvMonthVipOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_month_vip_origin_price, "field 'mTvMonthVipOriginPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
    target.mTvSelfBuy = Utils.findRequiredViewAsType(source, R.id.tv_self_buy, "field 'mTvSelfBuy'", TextView.class);
    target.mTvVipTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'mTvVipTip'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvVipCard = Utils.findRequiredViewAsType(source, R.id.tv_vip_card, "field 'mTvVipCard'", TextView.class);
    target.mIvTopAd = Utils.findRequiredViewAsType(source, R.id.iv_top_ad, "field 'mIvTopAd'", ImageView.class);
  }

  /**
   * Releases the view references held by the activity so the view tree can be collected after the
   * activity stops using it.
   */
  @Override
  public void unbind() {
    VipBuyActivity target = this.target;
    // A second unbind() fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the fields are nulled, so any later call hits the check above
    // even if a field assignment were to fail.
    this.target = null;

    target.mIvback = null;
    target.mTvTitle = null;
    target.mIvRightImg = null;
    target.mRlYearVip = null;
    target.mTvYearVip = null;
    target.mTvYearVipMoney = null;
    target.mTvYearVipOriginPrice = null;
    target.mRlHalfAYearVip = null;
    target.mTvHalfAYearVip = null;
    target.mTvHalfAYearVipMoney = null;
    target.mTvHalfAYearVipOriginPrice = null;
    target.mRlMonthVip = null;
    target.mTvMonthVip = null;
    target.mTvMonthVipMoney = null;
    target.mTvMonthVipOriginPrice = null;
    target.mRecyclerView = null;
    target.mRlHeaderLayout = null;
    target.mTvSelfBuy = null;
    target.mTvVipTip = null;
    target.mCardView = null;
    target.mTvDes = null;
    target.mTvVipCard = null;
    target.mIvTopAd = null;
  }
}
