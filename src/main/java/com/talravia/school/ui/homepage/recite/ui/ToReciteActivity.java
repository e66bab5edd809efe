/*
 * Opens the recite screen. It sets the layout, makes the status bar translucent with dark icons,
 * binds the views, styles the header and places a ClassInFragment in the container. The back
 * button finishes the activity, and start launches it from any activity with no extras.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basic.common.base.BaseDataActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.talravia.school.R;

import qiu.niorgai.StatusBarCompat;

public class ToReciteActivity extends BaseDataActivity {

    @BindView(R.id.simpleTitle)
    TextView mSimpleTitle;
    @BindView(R.id.headerLayout)
    RelativeLayout mHeaderLayout;
    @BindView(R.id.view)
    View mView;

    /**
     * Passed to TextView.setTextSize(float), which reads the value as scale-independent pixels, so
     * the title is 19sp.
     */
    private int mTextSize = 19;


    private String[] mTitles = {"课内", "课外"};

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ToReciteActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recite_activity_to_recite_new);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
        // Binding must follow setContentView, since the lookup searches the decor view. It must
        // also come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        initTopView();
        initViewPager();
    }

    private void initData() {
        // commitAllowingStateLoss avoids the exception a plain commit throws after state has been
        // saved, at the cost that this replacement may be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new ClassInFragment())
                .commitAllowingStateLoss();
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    private void initTopView() {
        mSimpleTitle.setText("背诵");
        mSimpleTitle.setTextColor(this.getResources().getColor(R.color.black));
        mSimpleTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        mSimpleTitle.setTextSize(mTextSize);
        mHeaderLayout.setBackgroundColor(getResources().getColor(R.color.white));
        mView.setVisibility(View.GONE);
    }

    /**
     * The switch handles only simpleBack, the one id the binding wires to this method.
     */
    @SingleClick
    @OnClick({R.id.simpleBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simpleBack:
                finish();
                break;
        }
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    private void initViewPager() {
    }

}
