/*
 * Shows a loading dialog that does not dim the screen behind it. The ImageView's background, an
 * AnimationDrawable, starts playing as soon as the dialog is created, and removeAction stops it.
 * onCreate sets the layout, binds mImageView through LoadingH5Dialog_ViewBinding and then starts
 * the animation, so removeAction has nothing to stop before onCreate. Clicks take the same route
 * as in the other dialogs: onClick, then SingleClickAspect, then LoadingH5DialogClickClosure, then
 * handleClick.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LoadingH5Dialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.donghua)
    ImageView mImageView;

    private LayoutInflater inflater;
    private Unbinder mUnBinder;
    private AnimationDrawable animationDrawable;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("LoadingH5Dialog.java", LoadingH5Dialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.LoadingH5Dialog",
                        "android.view.View", "view", "", "void"), 53);
    }

    public LoadingH5Dialog(Context context) {
        super(context, R.style.bottom_dialog);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_h5);
        mUnBinder = ButterKnife.bind(this);
        initAction();

        // A dim amount of 0 leaves the content behind the dialog at full brightness.
        getWindow().setDimAmount(0f);
    }

    private void initAction() {
        // The cast expects the donghua view's background to be an AnimationDrawable. Any other
        // drawable type throws ClassCastException here, and a null background fails on start.
        animationDrawable = (AnimationDrawable) mImageView.getBackground();
        animationDrawable.start();
    }

    /**
     * Stops the animation started in onCreate; the null check lets it run before onCreate without
     * failing. It does not dismiss the dialog.
     */
    public void removeAction(){
        if (animationDrawable != null){
            animationDrawable.stop();
        }
    }

    // Runs the click handling through SingleClickAspect
    @Override
    public void onClick(View view) {
        try {
            // Packs this, view and point into slots 0, 1 and 2, which
            // LoadingH5DialogClickClosure.run reads back. handleClick runs only if the aspect
            // proceeds.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new LoadingH5DialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleClick(LoadingH5Dialog dialog, View view, JoinPoint point) {
    }

    /**
     * Throws the caught Throwable unchanged, checked or not; the unchecked cast avoids wrapping
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
