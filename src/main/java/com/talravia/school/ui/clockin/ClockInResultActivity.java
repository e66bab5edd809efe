/*
 * Shows the clock-in record screen with the same status bar and back setup as the clock-in home
 * page, plus a button that pops up an explanation centered over the window. The popup is built
 * again on each click and kept in customPopWindow so that its own confirm button can close it.
 */
package com.talravia.school.ui.clockin;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import basic.common.base.BaseDataActivity;
import basic.common.widget.view.CustomPopWindow;

import com.talravia.school.R;
import com.jaeger.library.StatusBarUtil;

public class ClockInResultActivity extends BaseDataActivity {

	private TextView simpleRightBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_clock_in_result);
		StatusBarUtil.setTransparent(this);
		StatusBarUtil.setDarkMode(this);

		setDefaultBack();
		setCustomTitle("打卡记录");

		simpleRightBtn = (TextView) findViewById(R.id.simpleRightBtn);
		simpleRightBtn.setText("1/5");

		findViewById(R.id.btnShowExplain).setOnClickListener(view -> {
			// The lambda parameter is reused to hold the inflated popup layout, since the clicked
			// button is not needed after this point.
			view = View.inflate(this, R.layout.inflate_clock_in_pop, null);
			view.findViewById(R.id.btnSure).setOnClickListener(view2 -> {
				// customPopWindow is read only when btnSure is tapped, by which time the
				// assignment below has run.
				customPopWindow.dissmiss();
			});
			// Outside-touch dismissal is switched off, so tapping beside the popup leaves it open;
			// btnSure calls dissmiss.
			customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
					.setView(view)
					.enableOutsideTouchableDissmiss(false)//这个属性表示窗口以外触碰取消
					.enableBackgroundDark(true)
					.create();
			customPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		});
	}

	@Override
	protected String getCustomTitle() {
		return "打卡记录";
	}

	@Override
	protected boolean hasFragment() {
		return false;
	}


	/**
	 * Holds the popup from the most recent click.
	 */
	private CustomPopWindow customPopWindow;
}
