/*
 * Shows a screen titled as a debug panel, which closes itself as soon as it is created.
 */
package com.talravia.school.ui.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import basic.common.base.BaseActivity;
import basic.common.util.UiUtil;

import com.talravia.school.R;
import com.talravia.school.model.manager.UserModel;

public class DebugActivity extends BaseActivity {

    @Override
    protected String getCustomTitle() {
        return "调试面板";
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() runs straight after the base class setup, so the activity ends at once and none
        // of its own content is shown.
        finish();

    }

    private void saveUserId(View v) {
        TextView userId = (TextView) findViewById(R.id.userId);
        String id = userId.getText().toString().trim();
        if (id.length() > 0 && UserModel.isLogin()) {
            UserModel.getUserInfo().setUserid(Integer.parseInt(id));
            UiUtil.toast("设置成功");
        }
    }
}
