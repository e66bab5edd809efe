/*
 * Shows the clock-in home screen with a transparent dark-mode status bar, a back button, a title
 * and a right-hand "1/5" button that opens ClockInResultActivity.
 */
package com.talravia.school.ui.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import basic.common.base.BaseDataActivity;

import com.talravia.school.R;
import com.jaeger.library.StatusBarUtil;

/**
 * 打卡首页
 */
public class ClockInPageActivity extends BaseDataActivity {

	private TextView simpleRightBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before the findViewById call below, which finds nothing until the layout is
		// set.
		setContentView(R.layout.activity_clock_in_page);
		StatusBarUtil.setTransparent(this);
		StatusBarUtil.setDarkMode(this);

		setDefaultBack();
		setCustomTitle("小学1年级");

		simpleRightBtn = (TextView) findViewById(R.id.simpleRightBtn);
		// The progress text is a fixed string here, not computed from any data.
		simpleRightBtn.setText("1/5");
		simpleRightBtn.setVisibility(View.VISIBLE);
		simpleRightBtn.setOnClickListener(view -> {
			startActivity(new Intent(this,ClockInResultActivity.class));
		});
	}

	@Override
	protected String getCustomTitle() {
		return "打卡首页";
	}

	@Override
	protected boolean hasFragment() {
		return false;
	}
}
