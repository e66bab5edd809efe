/*
 * Dialog base class that implements BaseView by showing a non-cancelable loading dialog with a
 * rotating image. showLoading creates that dialog on its first call and reuses it afterwards.
 * dismissLoading hides it only when it exists and is showing, so it can be called at any time.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import basic.common.base.BaseView;

import com.talravia.school.R;

import io.reactivex.disposables.Disposable;

public class BaseDialog extends Dialog implements BaseView {

    private Context context;
    /**
     * Created lazily by the first showLoading call and kept for the life of this dialog.
     */
    private Dialog loadingView;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void showLoading(boolean showLoading, String content) {
        // Neither argument is read: each call shows the same dialog, and the image and animation
        // are set up only once.
        if (loadingView == null) {
            View view = View.inflate(context, R.layout.loading_view, null);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
            // A linear interpolator keeps the rotation speed constant.
            animation.setInterpolator(new LinearInterpolator());
            View img = view.findViewById(R.id.img);
            img.startAnimation(animation);

            loadingView = new Dialog(context, R.style.dialogLoading);
            loadingView.setContentView(view);
            // Back presses and outside touches cannot close it; only dismissLoading hides it.
            loadingView.setCancelable(false);
        }
        loadingView.show();
    }

    @Override
    public void dismissLoading(boolean showLoading) {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    @Override
    public void composite(Disposable disposable) {

    }
}
