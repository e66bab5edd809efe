/*
 * Launch screen shown fullscreen. If the stored agreement flag is not "Y", it shows
 * AgreementDialog, and AgreementClickListener decides what follows. Otherwise, after 3000 ms, it
 * opens GuideActivity on first start (clearing the flag) or MainActivity, then finishes. The
 * dialog field is package-visible so the listener can dismiss it.
 */
package com.talravia.school.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import basic.common.base.BaseDataActivity;
import basic.common.commonutil.AppSharePreferenceMgr;

import com.talravia.school.R;
import com.talravia.school.widget.AgreementDialog;

public class StartActivity extends BaseDataActivity {

	private ImageView mIvTop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordActivateEvent();
		// The fullscreen flag is applied before the content view is set.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_start);
		// With nothing stored the default "N" applies, so a first run always shows the dialog.
		String userAgreement = (String) AppSharePreferenceMgr.get(StartActivity.this, "user_pravicy_agreement", "N");
		//没有同意过,显示隐私声明弹窗
		if (!"Y".equals(userAgreement)) {
			dialog = new AgreementDialog(this, new AgreementClickListener(this));
			dialog.show();
		} else {
			// onCreate runs on the main thread, so this Handler posts the delayed jump back to it.
			new Handler().postDelayed(() -> {
				if (getSharedPreferences("setting", MODE_PRIVATE).getBoolean("71_isFirstStart", true)) {
					// commit stores false synchronously, so the guide is opened only on the first
					// start.
					getSharedPreferences("setting", MODE_PRIVATE).edit().putBoolean("71_isFirstStart", false).commit();
					startActivity(new Intent(ctx, GuideActivity.class));
				} else {
					startActivity(new Intent(ctx, MainActivity.class));
				}
				finish();
			}, 3000);
		}
	}

	/**
	 * Sets the top image to full width and 73% of the display height; for example, a 2000px
	 * display gives (int)(2000 * 0.73) = 1460px.
	 */
	private void initAction() {
		mIvTop = (ImageView) findViewById(R.id.iv_top);

		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		Log.e("display==", "width==" + width + "//height==" + height);
		ViewGroup.LayoutParams layoutParams = mIvTop.getLayoutParams();
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = (int) (height * 0.73);
		Log.e("display==", "width==" + width + "//height==" + layoutParams.height);
		mIvTop.setLayoutParams(layoutParams);
	}

	@Override
	protected String getCustomTitle() {
		return "启动页";
	}

	@Override
	protected boolean hasFragment() {
		return false;
	}

	/**
	 * Assigned only on the agreement path; on the delayed path it stays null.
	 */
	Dialog dialog;
}
