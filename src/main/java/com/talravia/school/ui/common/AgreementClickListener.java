/*
 * Handles the two buttons of the privacy agreement dialog shown by StartActivity, routing each
 * click through SingleClickAspect before the real handling runs. onClick builds a join point from
 * the static part made once in the static block. It wraps listener, view and join point in
 * AgreementClickListenerAjcClosure1 and gives that to the aspect's around advice. The closure then
 * calls onClickBody, which calls handleClick. Cancel dismisses the dialog and kills the process;
 * confirm initialises the application, stores consent, and opens the guide on first start or the
 * main screen otherwise.
 */
package com.talravia.school.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import basic.common.commonutil.AppSharePreferenceMgr;
import basic.common.widget.application.LXApplication;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AgreementClickListener implements View.OnClickListener {
    /**
     * Filled by the static block before any instance exists, so onClick never sees it null.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final StartActivity activity;

    static {
        initStaticParts();
    }

    // Join point describing onClick, handed to the single-click aspect
    private static void initStaticParts() {
        Factory factory = new Factory("StartActivity.java", AgreementClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.common.AgreementClickListener",
                        "android.view.View", "v", "", "void"), 46);
    }

    AgreementClickListener(StartActivity activity) {
        this.activity = activity;
    }

    static final void onClickBody(AgreementClickListener listener, View v, JoinPoint point) {
        listener.handleClick(v);
    }

    @Override
    public void onClick(View v) {
        try {
            // The listener is passed as both this and target, and the clicked view as the only
            // argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order matches the indices 0, 1 and 2 that the closure's run reads.
            Object[] args = {this, v, point};
            // onClickBody runs only if the aspect proceeds through the closure.
            aspect.aroundJoinPoint(new AgreementClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the advice escape unchanged, without wrapping.
            throw rethrow(throwable);
        }
    }

    private void handleClick(View v) {
        if(v.getId() == R.id.tv_cancel){
            activity.dialog.dismiss();
            // After the dialog is closed the whole process ends, so the app cannot be used without
            // consent.
            android.os.Process.killProcess(android.os.Process.myPid());
        }else if(v.getId() == R.id.tv_sure){
            LXApplication.getInstance().init();
            // "Y" is the exact value StartActivity checks to skip this dialog on later launches.
            AppSharePreferenceMgr.put(activity.ctx,"user_pravicy_agreement","Y");
            activity.dialog.dismiss();
            if(activity.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("71_isFirstStart", true)){
                // commit writes synchronously and clears the flag before the guide opens, so a
                // later launch goes to MainActivity.
                activity.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("71_isFirstStart", false).commit();
                activity.startActivity(new Intent(activity.ctx, GuideActivity.class));
            }else {
                activity.startActivity(new Intent(activity.ctx, MainActivity.class));
            }
            activity.finish();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
