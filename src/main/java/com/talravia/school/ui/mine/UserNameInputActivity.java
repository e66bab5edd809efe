/*
 * Lets the user type a user name and returns it to the calling activity as a result. Clicks on the
 * back icon and the save label go through onClick. onClick packs the activity, view and a join
 * point into an OnClickClosure and hands it to SingleClickAspect. The click logic itself lives in
 * the static onClickBody. Views are bound in onCreate before listeners are set and unbound in
 * onDestroy.
 */
package com.talravia.school.ui.mine;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basic.common.base.BaseDataActivity;
import basic.common.util.StrUtil;
import basic.common.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;
import com.talravia.school.config.ActionKey;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import qiu.niorgai.StatusBarCompat;

public class UserNameInputActivity extends BaseDataActivity implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every onClick call as the fixed
     * description of the intercepted method.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    @BindView(R.id.simpleBack)
    ImageView mIvback;
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;
    @BindView(R.id.headerLayout)
    RelativeLayout mRlHeaderLayout;
    @BindView(R.id.et_input_username)
    EditText mEtInputUsername;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.rl_top_bg)
    RelativeLayout mRlTopBg;
    private Unbinder mUnBinder;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UserNameInputActivity.java", UserNameInputActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.mine.UserNameInputActivity",
                        "android.view.View", "view", "", "void"), 79);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username_select);
        // Binding must come before initAction, which dereferences the bound fields; the Unbinder
        // is kept for onDestroy.
        mUnBinder = ButterKnife.bind(this);
        initAction();
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private void initAction() {
        mIvback.setOnClickListener(this);
        mTvTitle.setText("用户名");
        mTvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        mView.setVisibility(View.GONE);
        mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        StatusBarCompat.translucentStatusBar(this, true);
        mTvSave.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    /**
     * Save validates the trimmed text before returning it. Back returns the trimmed text with no
     * checks, so the result may be empty or longer than eleven characters. Any other view id is
     * ignored.
     */
    static final void onClickBody(UserNameInputActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.tv_save:
                if (StrUtil.isEmpty(activity.mEtInputUsername.getText().toString().trim())) {
                    ToastUtil.show("请输入用户名");
                    return;
                }
                // The limit counts characters after trimming: "  abcdefghijk  " has 11 and passes,
                // while a 12-character name shows the toast and stays on screen.
                if (activity.mEtInputUsername.getText().toString().trim().length() > 11) {
                    ToastUtil.show("用户名不得超过11位");
                    return;
                }
                activity.backName();
                break;
            case R.id.simpleBack:
                activity.backName();
                break;
            default:
                break;
        }
    }

    // Routed through SingleClickAspect so that repeated clicks are filtered out
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // Here the closure is how onClickBody is reached; if the aspect does not proceed, the
            // click has no effect.
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Rethrows any throwable from the aspect unchanged, checked ones included, without
            // wrapping it.
            throw rethrow(t);
        }
    }

    private void backName() {
        Intent intent = new Intent();
        // Sends the trimmed text under ActionKey.NAME with RESULT_OK and closes the screen.
        intent.putExtra(ActionKey.NAME, mEtInputUsername.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
