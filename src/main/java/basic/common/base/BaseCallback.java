/*
 * Turns each response bean from an RxJava stream into feedback on a BaseView. onNext sorts beans
 * by code: some codes reach the subclass's onSuccess, 203 signs the user out and clears the stored
 * grade choice, two codes only show a toast, and anything else becomes an error whose message
 * starts with "cus::". onError and onComplete hide the view's non-common loading dialog, and
 * onError also picks a toast, but only on the main thread.
 */
package basic.common.base;

import android.os.Looper;
import android.util.Log;

import basic.common.commonutil.JsonUtils;
import basic.common.model.BaseBean;
import basic.common.util.SharedPreferencesUtils;
import basic.common.util.ToastUtil;
import basic.common.util.UiUtil;
import basic.common.util.Utils;
import basic.common.widget.application.LXApplication;

import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.config.Config;
import com.talravia.school.model.manager.UserModel;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;

public abstract class BaseCallback<T extends BaseBean> extends DisposableObserver<T> {
    private BaseView view;

    public BaseCallback(BaseView view) {
        this.view = view;
    }

    @Override
    public void onNext(T o) {
        // Codes 200, 411, 410, 400, 300 and the two Config values all reach onSuccess, so
        // subclasses must check getCode when the difference matters.
        if (o != null && o.getCode() == 200) {
            onSuccess(o);
        } else if (o != null && o.getCode() == 203) {
            // 203 calls neither onSuccess nor onError, so the loading dialog is only closed by
            // onComplete.
            UserModel.loginOut();
            // 清除年级选择
            SharedPreferencesUtils.clear(LXApplication.getInstance(),ActionKey.GRADE_SELECT);

        } else if (o != null && o.getCode() == 411) {
            onSuccess(o);
        } else if (o != null && (o.getCode() == Config.DELAY_SWIPE_FRESH || o.getCode() == Config.ZERO)) {

            onSuccess(o);
        } else if (o != null && o.getCode() == 200400) {
            ToastUtil.show("点赞失败");
        } else if (o != null && o.getCode() == 200300) {
            ToastUtil.show("" + o.getMessage());

        } else if (o != null && (o.getCode() == 410 || o.getCode() == 400)) {
            onSuccess(o);
        } else if (o != null && o.getCode() == 300) {
            onSuccess(o);
        } else {
            // For example code 500 with message x becomes "cus::x//code==500", and onError shows
            // "x//code==500"; a null bean or message gives the default text.
            onError(new Throwable(o != null && o.getMessage() != null ? "cus::" + o.getMessage() + "//code==" + o.getCode() : "cus::请求失败，请重试！"));
        }
    }

    public abstract void onSuccess(T o);

    @Override
    public void onError(Throwable e) {
        // Disposes first so no further items reach onNext; on a thread other than the main one,
        // only the stack trace is printed.
        dispose();
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (view != null) view.dismissLoading(false);
            // Order matters: no network wins over a timeout, which wins over a cus:: message.
            if (!Utils.isNetworkAvailable()) {
                UiUtil.toast(R.string.no_net);
            } else if (e instanceof SocketTimeoutException) {
                UiUtil.toast("连接超时请重试");
            } else if (e.getMessage() != null && e.getMessage().startsWith("cus::")) {
                UiUtil.toast(e.getMessage().substring("cus::".length()));
            } else {
                Log.e("***************", "onSuccess: 请求失败，请重试！e=" + JsonUtils.toJson(e));
                UiUtil.toast(R.string.error_server_fail);
            }
        }
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (view != null) view.dismissLoading(false);
        }
    }
}
