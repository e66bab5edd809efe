/*
 * Shows a bottom sheet with a select-image option and a cancel option, built and sized entirely in
 * the constructor. Clicks on both options go to onClick, which hands them through
 * SingleClickAspect's around advice. When the advice proceeds, the closure class calls
 * onClick_aroundBody0, which does the real work. Select calls the registered SelectImgListener, if
 * there is one, and both options then dismiss the dialog.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import basic.common.widget.view.jdaddressselector.utils.Dev;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HeadImgSelectDialog extends Dialog implements View.OnClickListener {
    /**
     * Static description of onClick used to build each click's join point; ajc$preClinit fills it
     * in when the class loads, before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private LayoutInflater inflater;
    @BindView(R.id.tv_select_img)
    TextView mTvSelectImg;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    private SelectImgListener selectImgListener;
    private Unbinder mUnBinder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HeadImgSelectDialog.java", HeadImgSelectDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.HeadImgSelectDialog",
                "android.view.View", "view", "", "void"), 70);
    }

    public HeadImgSelectDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog);
        initParams(context);
    }


    private void initParams(Context context) {
        inflater = LayoutInflater.from(getContext());

        View view = inflater.inflate(R.layout.dialog_head_img_select, null);
        setContentView(view);

        Window window = HeadImgSelectDialog.this.getWindow();
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Full display width combined with bottom gravity makes the dialog span the bottom edge of
        // the screen.
        p.width = d.getWidth();
        p.height = Dev.dp2px(context, 121);
        window.setAttributes(p);
        window.setGravity(Gravity.BOTTOM);

        //绑定轮子
        mUnBinder = ButterKnife.bind(this);

        // setContentView has to come before the bind above, since the binding searches the decor
        // view and throws when an id is missing; this call has to come after the bind, since the
        // listeners go on the bound fields.
        initAction();
    }

    private void initAction() {
        mTvSelectImg.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    public void setSelectImgListener(SelectImgListener selectImgListener) {
        this.selectImgListener = selectImgListener;
    }

    /**
     * Real click body, reached only through the closure when the aspect proceeds. Ids other than
     * the two options fall through and do nothing; select with no listener set still dismisses.
     */
    static final void onClick_aroundBody0(HeadImgSelectDialog dialog, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_select_img:
                if (dialog.selectImgListener != null) {
                    dialog.selectImgListener.setImg();
                }
                dialog.dismiss();
                break;
        }
    }

    // Click handling is routed through SingleClickAspect to suppress repeated clicks
    @Override
    public void onClick(View view) {
        try {
            // Builds this call's join point from the static part, with this dialog as both this
            // and target and view as the argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order must match the casts in HeadImgSelectDialog$AjcClosure1.run: dialog, view,
            // join point.
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new HeadImgSelectDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable unwrapped: T is inferred as RuntimeException at the call site, so
     * checked exceptions from the advice pass through without being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface SelectImgListener {
         void setImg();
    }
}
