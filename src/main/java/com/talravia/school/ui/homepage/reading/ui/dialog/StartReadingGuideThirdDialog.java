package com.talravia.school.ui.homepage.reading.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import basic.common.base.BaseCallback;
import basic.common.model.BaseBean;
import basic.common.util.net.RetrofitHelper;

import com.talravia.school.R;
import com.talravia.school.model.api.ReadApi;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.ui.constant.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Last step of the guide; tapping the image or the root closes it and tells the server that this
 * user has been through the guide (setIsGuided), so it is not shown again: showGuideOnce asks the
 * server (getIsGuided) before it opens the first step.
 */
public class StartReadingGuideThirdDialog extends Dialog {

    /** The operation of setIsGuided that marks a guide page as seen. */
    static final int OPERATION_GUIDED = 1;

    Context mContext;
    private final View mRoot;

    public StartReadingGuideThirdDialog(Context context) {
        super(context, R.style.bottom_dialog);
        mContext = context;
        mRoot = View.inflate(context, R.layout.reading_start_dialog_third, null);
        setContentView(mRoot);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        initView();
    }

    /** Opens the guide's first step unless the signed-in user has been through it. */
    public static void showGuideOnce(Activity activity) {
        if (!UserModel.isLogin()) {
            return;
        }
        RetrofitHelper.create(ReadApi.class)
                .getIsGuided(UserModel.getUserId(), Constant.READ_GUIDE_TYPE_READING, Constant.READ_GUIDE_PAGE_THIRD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseBean<String>>(null) {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        if (bean.getCode() == 200 && !String.valueOf(OPERATION_GUIDED).equals(bean.getData())
                                && !activity.isFinishing()) {
                            new StartReadingGuideFirstDialog(activity).show();
                        }
                    }
                });
    }

    private void initView() {
        ImageView iv_know = (ImageView) mRoot.findViewById(R.id.iv_know);
        RelativeLayout rl_root = (RelativeLayout) mRoot.findViewById(R.id.rl_root);
        iv_know.setOnClickListener(v -> endGuide());
        rl_root.setOnClickListener(v -> endGuide());
    }

    private void endGuide() {
        dismiss();
        RetrofitHelper.create(ReadApi.class)
                .setIsGuided(UserModel.getUserId(), Constant.READ_GUIDE_TYPE_READING, OPERATION_GUIDED, Constant.READ_GUIDE_PAGE_THIRD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseCallback<BaseBean<String>>(null) {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                    }
                });
    }
}
