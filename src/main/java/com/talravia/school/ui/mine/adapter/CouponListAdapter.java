/*
 * Fills each row of the user's coupon list from a CouponListBean, styling it by coupon category 1,
 * 2 or 3 as in the picker adapter. This list has a use button, tv_use, in place of a select icon.
 * Only category 2 can show it, and then only when useLimit is not 2. Expiry text is derived from
 * the first ten characters of the expiry time.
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

/**
 * Unlike the picker adapter, this one has no selection state.
 */
public class CouponListAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {

	/**
	 * Every row inflates my_recycler_coupon_list.
	 */
	public CouponListAdapter() {
		super(R.layout.my_recycler_coupon_list);
	}

	/**
	 * Runs for each bound row; every category branch sets tv_use visibility itself, because
	 * recycled rows keep the last value.
	 */
	@Override
	protected void convert(BaseViewHolder helper, CouponBean.CouponListBean item) {

		if (item == null) return;
		CouponBean.CouponListBean.CouponInfoBean couponInfo  = item.getCouponInfo();
		// Unlike the picker adapter, coupon info is read without a null check, so a missing value
		// throws here.
		int category = couponInfo.getCategory();

		RelativeLayout view  = helper.getView(R.id.rl_image);
		if (category == 1){
			// Categories 1 and 3 never show the use button.
			helper.setVisible(R.id.tv_use, false);
			helper.setText(R.id.tv_des, "满¥"+couponInfo.getLimitPrice()+"使用");
			RelativeLayout vs  = helper.getView(R.id.rl_image);
			vs.setBackgroundResource(R.mipmap.my_coupon_list_bg_1);
			TextView tvTip = helper.getView(R.id.tv_tip);
			tvTip.setVisibility(View.VISIBLE);
			helper.setVisible(R.id.tv_value, true);
			helper.setText(R.id.tv_value, couponInfo.getPrice()+"");
			helper.setText(R.id.tv_cate, "该优惠券使用所有课程");

			TextView badge = helper.getView(R.id.tv_value);
			badge.setTextSize(26);

		}
		else if (category == 2){
			helper.setText(R.id.tv_des,"会员赠送");
			view.setBackgroundResource(R.mipmap.my_coupon_list_bg_2);

			String useLimitText = "";
			if (item.getUseLimit() == 0){useLimitText = "无限制";}
			else if (item.getUseLimit() == 1){useLimitText = "会员可用";}
			else if (item.getUseLimit() == 2){useLimitText = "限自己可用";}
			else if (item.getUseLimit() == 3){useLimitText = "限好友可用";}

			// With useLimit 2 the button is hidden; values 0, 1, 3 and any other value show it.
			if (item.getUseLimit() == 2){
				helper.setVisible(R.id.tv_use, false);
			}else{
				helper.setVisible(R.id.tv_use, true);
			}


			TextView tvTip = helper.getView(R.id.tv_tip);
			tvTip.setVisibility(View.GONE);
			helper.setVisible(R.id.tv_value, true);
			helper.setText(R.id.tv_value, "送");
			TextView badge = helper.getView(R.id.tv_value);
			badge.setTextSize(26);

			helper.setText(R.id.tv_cate, useLimitText);

			// Child clicks on tv_use are registered only in this branch, so only category 2 rows
			// report them.
			helper.addOnClickListener(R.id.tv_use);

		}
		else if (category == 3){
			helper.setVisible(R.id.tv_use, false);
			helper.setText(R.id.tv_des,"兑换券");

			view.setBackgroundResource(R.mipmap.my_coupon_list_bg_3);
			helper.setText(R.id.tv_cate, "该优惠券使用所有课程");
			helper.setVisible(R.id.tv_value, true);
			helper.setText(R.id.tv_value, "课程");
			TextView badge = helper.getView(R.id.tv_value);
			// A smaller size of 20 for the category 3 label; the other branches reset it to 26.
			badge.setTextSize(20);
			TextView tvTip = helper.getView(R.id.tv_tip);
			tvTip.setVisibility(View.GONE);
		}
		// A null title is shown as the text "null" through string concatenation.
		helper.setText(R.id.tv_title,""+couponInfo.getTitle());

		String data = item.getExpiredTime();
		if (!TextUtils.isEmpty(data)) {
			// Longer than 10 characters shows the first 10 as the expiry date; otherwise the row
			// shows the same text as an empty value.
			if (data.length() > 10){
				data = data.substring(0,10);
				helper.setText(R.id.tv_time,"有效至:  "+data);
			}else {
				helper.setText(R.id.tv_time,"无限期 ");
			}
		} else {
			helper.setText(R.id.tv_time,"无限期 ");
		}


	}


}
