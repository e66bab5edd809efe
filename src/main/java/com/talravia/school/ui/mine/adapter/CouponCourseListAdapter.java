/*
 * Fills each row of a coupon picker list from a CouponListBean. The row style depends on the
 * coupon's category: 1, 2 and 3 each set their own background, value badge and text. Expiry and
 * the selected-state icon are set the same way for every category. Taps on the select icon are
 * reported through the adapter's child-click callback.
 */
package com.talravia.school.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.mine.bean.CouponBean;

public class CouponCourseListAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {

	/**
	 * Every row inflates my_recycler_coupon_course_list.
	 */
	public CouponCourseListAdapter() {
		super(R.layout.my_recycler_coupon_course_list);
	}

	/**
	 * Called for each bound row; rows are recycled, so each branch resets tip visibility, badge
	 * text and badge size rather than relying on defaults.
	 */
	@Override
	protected void convert(BaseViewHolder helper, CouponBean.CouponListBean item) {
		// A null item or a null coupon info leaves the row showing whatever an earlier bind put
		// there.
		if (item == null) return;
		CouponBean.CouponListBean.CouponInfoBean couponInfo  = item.getCouponInfo();
		if (couponInfo == null) return;

		int category = couponInfo.getCategory();

		// Shared by categories 2 and 3 for the background; category 1 fetches the same view again.
		RelativeLayout view  = helper.getView(R.id.rl_image);
		// Category 1 shows the numeric price as the badge and the limit price in the description
		// line.
		if (category == 1){
			helper.setText(R.id.tv_des, "满¥"+couponInfo.getLimitPrice()+"使用");
			RelativeLayout vs  = helper.getView(R.id.rl_image);
			vs.setBackgroundResource(R.mipmap.my_coupon_list_bg_1);
			TextView tvTip = helper.getView(R.id.tv_tip);
			tvTip.setVisibility(View.VISIBLE);
			helper.setVisible(R.id.tv_value, true);
			helper.setText(R.id.tv_value, couponInfo.getPrice()+"");
			helper.setText(R.id.tv_cate, "该优惠券使用所有课程");

			TextView badge = helper.getView(R.id.tv_value);
			// The size is in sp and is set in every branch because a recycled row may carry size
			// 20 from a category 3 bind.
			badge.setTextSize(26);

		}
		else if (category == 2){
			// Category 2 labels the coupon by useLimit; values 0 to 3 each pick a text, and any
			// other value leaves tv_cate empty.
			helper.setText(R.id.tv_des,"会员赠送");

			view.setBackgroundResource(R.mipmap.my_coupon_list_bg_2);
			String useLimitText = "";
			if (item.getUseLimit() == 0){useLimitText = "无限制";}
			else if (item.getUseLimit() == 1){useLimitText = "会员可用";}
			else if (item.getUseLimit() == 2){useLimitText = "限自己可用";}
			else if (item.getUseLimit() == 3){useLimitText = "限好友可用";}
			TextView tvTip = helper.getView(R.id.tv_tip);
			tvTip.setVisibility(View.GONE);
			helper.setVisible(R.id.tv_value, true);
			helper.setText(R.id.tv_value, "送");
			TextView badge = helper.getView(R.id.tv_value);
			badge.setTextSize(26);

			helper.setText(R.id.tv_cate, useLimitText);

		}
		else if (category == 3){
			// Category 3 uses a smaller badge size of 20 for its longer two-character label.
			helper.setText(R.id.tv_des,"兑换券");
			view.setBackgroundResource(R.mipmap.my_coupon_list_bg_3);
			helper.setText(R.id.tv_cate, "该优惠券使用所有课程");

			helper.setVisible(R.id.tv_value, true);
			helper.setText(R.id.tv_value, "课程");
			TextView badge = helper.getView(R.id.tv_value);
			badge.setTextSize(20);
			TextView tvTip = helper.getView(R.id.tv_tip);
			tvTip.setVisibility(View.GONE);
		}
		// Concatenating with an empty string turns a null title into the text "null" rather than
		// throwing.
		helper.setText(R.id.tv_title,""+couponInfo.getTitle());

		// Only values longer than 10 characters show a date, the first 10 characters; a
		// 19-character timestamp keeps its date part, while a value of 10 or fewer characters
		// shows the same text as an empty one.
		String data = item.getExpiredTime();
		if (!TextUtils.isEmpty(data)) {
			if (data.length() > 10){
				data = data.substring(0,10);
				helper.setText(R.id.tv_time,"有效至:  "+data);
			}else {
				helper.setText(R.id.tv_time,"无限期 ");
			}
		} else {
			helper.setText(R.id.tv_time,"无限期 ");
		}

		// The selection icon reflects the item's isSelect flag on each bind, so toggling the flag
		// and refreshing the row updates it.
		if (item.isSelect()) {
			helper.setBackgroundRes(R.id.iv_select, R.mipmap.my_coupon_selected);
		}else {
			helper.setBackgroundRes(R.id.iv_select, R.mipmap.my_coupon_selected_not);
		}

		// Registers iv_select so taps on it go to the adapter's item-child click listener rather
		// than the row click.
		helper.addOnClickListener(R.id.iv_select);

	}


}
