/*
 * Adds two loading dialogs and a subscription container to BaseActivity for screens acting as a
 * BaseView. Subscriptions passed to composite are disposed together in onDestroy, which also
 * dismisses any showing dialog before the base teardown. showLoading builds the plain or the
 * texted common dialog on first use and reuses it after that, and dismissLoading hides the chosen
 * one.
 */
package basic.common.base;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.talravia.school.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 类描述：带加载框和订阅管理的基类
 */

public abstract class BaseDataActivity extends BaseActivity implements BaseView {

    protected Dialog loadingView;
    private Dialog commonloadingView;
    /**
     * onDestroy calls clear rather than dispose, so the container stays usable; composite()
     * recreates it if a subclass has set it to null.
     */
    protected CompositeDisposable composite = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy, while the window is still attached.
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
            loadingView = null;
        }
        if (commonloadingView != null && commonloadingView.isShowing()) {
            commonloadingView.dismiss();
            commonloadingView = null;
        }
        if (composite != null) {
            composite.clear();
        }
        super.onDestroy();
    }

    @Override
    public void composite(Disposable disposable) {
        if (composite == null) {
            composite = new CompositeDisposable();
        }
        composite.add(disposable);
    }

    /**
     * 显示加载loading
     */
    @Override
    public void showLoading(boolean isCommon, String showText) {
        // Each dialog is built once; for the common dialog the text is set only at creation, so a
        // later showText is ignored.
        if (isCommon) {
            if (commonloadingView == null) {
                //自定义布局显示各动画
                View loadingView = View.inflate(this, R.layout.common_loading_view, null);
                Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
                LinearInterpolator interpolator = new LinearInterpolator();
                // The linear interpolator gives the rotation a constant speed.
                operatingAnim.setInterpolator(interpolator);
                loadingView.findViewById(R.id.img).startAnimation(operatingAnim);
                ((TextView) loadingView.findViewById(R.id.tv_content)).setText(showText);
                commonloadingView = new Dialog(this, R.style.dialogLoading);
                commonloadingView.setContentView(loadingView);
                // Not cancelable, so the back key cannot close it; only dismissLoading or
                // onDestroy does.
                commonloadingView.setCancelable(false);
            }
            // A finishing activity skips show, but the dialog is still built and kept.
            if (isFinishing()) {
                return;
            }
            commonloadingView.show();
        } else {
            if (this.loadingView == null) {
                //自定义布局显示各动画
                View loadingView = View.inflate(this, R.layout.loading_view, null);
                Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
                LinearInterpolator interpolator = new LinearInterpolator();
                operatingAnim.setInterpolator(interpolator);
                loadingView.findViewById(R.id.img).startAnimation(operatingAnim);
                this.loadingView = new Dialog(this, R.style.dialogLoading);
                this.loadingView.setContentView(loadingView);
                this.loadingView.setCancelable(false);
            }
            if (isFinishing()) {
                return;
            }
            this.loadingView.show();
        }

    }

    /**
     * 隐藏加载loading
     */
    @Override
    public void dismissLoading(boolean isCommon) {
        // Each flag touches only its own dialog; BaseCallback always passes false, so the caller
        // must close the common dialog itself.
        if (isCommon) {
            if (commonloadingView != null && commonloadingView.isShowing()) {
                commonloadingView.dismiss();
            }
        } else {
            if (loadingView != null && loadingView.isShowing()) {
                loadingView.dismiss();
            }
        }
    }
}
