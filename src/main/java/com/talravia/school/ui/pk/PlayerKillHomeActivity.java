package com.talravia.school.ui.pk;

import android.os.Bundle;
import android.widget.TextView;

import basic.common.base.BaseActivity;

import com.talravia.school.R;

/**
 * PK 首页, as the home page opens it: its title bar (the screen's own parts are not in the
 * tree).
 */
public class PlayerKillHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_kill_home);
        setDefaultBack();
        ((TextView) findViewById(R.id.simpleTitle)).setText("PK");
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }
}
