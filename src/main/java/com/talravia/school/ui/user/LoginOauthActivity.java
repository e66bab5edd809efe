package com.talravia.school.ui.user;

import basic.common.base.BaseActivity;

/**
 * The one-tap sign-in screen.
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
}
