/*
 * Bottom-anchored dialog offering boy, girl and cancel choices. The constructor inflates the
 * layout, sizes the window, binds the three text views and wires their clicks. Each click goes
 * through onClick, which packs the dialog, view and a join point into SexSelectDialog$AjcClosure1
 * and passes it to SingleClickAspect. The switch in onClick_aroundBody0 runs only when that around
 * advice proceeds. Choosing boy or girl reports a label and a code to the optional listener and
 * then dismisses the dialog.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import basic.common.widget.view.jdaddressselector.utils.Dev;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：性别选择Dialog
 *
 */

public class SexSelectDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_boy)
    TextView mTvBoy;
    @BindView(R.id.tv_girl)
    TextView mTvGirl;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    private Unbinder mUnBinder;

    private LayoutInflater inflater;

    /**
     * Optional; when it is null, a choice still dismisses the dialog but nothing is reported.
     */
    private OnSexItemClickListener onSexItemClickListener;
    public interface OnSexItemClickListener {
        void selectSexBoy(String sexName, int sex);
        void selectSexGirl(String sexName, int sex);
    }

    public void setOnSexItemClickListener(OnSexItemClickListener onSexItemClickListener) {
        this.onSexItemClickListener = onSexItemClickListener;
    }

    /**
     * Setup happens here rather than in onCreate, so the views are bound as soon as the object
     * exists.
     */
    public SexSelectDialog(Context context) {
        super(context, R.style.bottom_dialog);
        initParams(context);
    }

    private void initParams(Context context) {
        inflater = LayoutInflater.from(getContext());
        // The content must be set before ButterKnife.bind, because the binding looks views up in
        // the window's decor view.
        setContentView(inflater.inflate(R.layout.dialog_sex_select, null));

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window is full width with a fixed 177dp height, converted to pixels for this screen,
        // and is anchored at the bottom below.
        wlp.height = Dev.dp2px(context, 177);
        window.setAttributes(wlp);
        //设置窗口弹出方式
        window.setGravity(Gravity.BOTTOM);

        // Binding must run before initAction, since the annotated fields stay null until it fills
        // them; the returned Unbinder is kept so they can be released later.
        mUnBinder = ButterKnife.bind(this);
        initAction();
    }

    private void initAction() {
        mTvBoy.setOnClickListener(this);
        mTvGirl.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    /**
     * The static initializer fills this before any instance exists, so makeJP always receives it
     * set.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @Override
    public void onClick(View view) {
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            Object[] os = new Object[] { this, view, joinPoint };
            aspect.aroundJoinPoint(new SexSelectDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // The caught throwable reaches the caller unchanged, whether it is checked or not.
            throw rethrow(th);
        }
    }

    static final void onClick_aroundBody0(SexSelectDialog sexSelectDialog, View view, JoinPoint joinPoint) {
        // Boy maps to code 1 and girl to code 0. The listener is called before dismiss, and ids
        // other than the three bound views do nothing.
        switch(view.getId()) {
            case R.id.tv_boy:
                if (sexSelectDialog.onSexItemClickListener != null) {
                    sexSelectDialog.onSexItemClickListener.selectSexBoy("男", 1);
                }
                sexSelectDialog.dismiss();
                break;
            case R.id.tv_girl:
                if (sexSelectDialog.onSexItemClickListener != null) {
                    sexSelectDialog.onSexItemClickListener.selectSexGirl("女", 0);
                }
                sexSelectDialog.dismiss();
                break;
            case R.id.tv_cancel:
                sexSelectDialog.dismiss();
                break;
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SexSelectDialog.java", SexSelectDialog.class);
        // Describes the execution of the public onClick(View) that returns void, which
        // SingleClickAspect receives through the join point.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "basic.common.widget.view.SexSelectDialog", "android.view.View", "view", "", "void"), 70);
    }
    
    /**
     * Because T is erased, the cast does nothing at runtime and any Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
