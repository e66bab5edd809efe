package com.talravia.school.ui.user;

import android.content.Intent;
import android.os.Bundle;

import basic.common.base.BaseActivity;
import basic.common.util.oauth.ConfigUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

/**
 * The one-tap sign-in screen: it opens the one-tap page in the look of ConfigUtils. Where one-tap
 * sign-in is not available, it goes on to the code login, as the page's own "验证码登录" view does.
 */
public class LoginOauthActivity extends BaseActivity {

    @Override
    protected String getCustomTitle() {
        return "一键登录";
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getCJSConfig(getApplicationContext()));
        OneKeyLoginManager.getInstance().openLoginAuth((code, result) -> {
            if (code != OneKeyLoginManager.SHOWN) {
                startActivity(new Intent(this, LoginVerifyCodeActivity.class));
                finish();
            }
        });
    }
}
