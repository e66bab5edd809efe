package com.talravia.school.ui.mine;

import android.os.Bundle;

import basic.common.base.BaseActivity;

import com.talravia.school.R;

/**
 * The mistakes book. No content of its own yet: a plain screen with its title bar and title.
 */
public class MisTakesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_title_bar);
        setDefaultBack();
        setCustomTitle(getCustomTitle());
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return "错题本";
    }
}
