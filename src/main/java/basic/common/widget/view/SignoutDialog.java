/*
 * Logout confirmation dialog with cancel and confirm buttons. Its layout is set and its views
 * bound in onCreate, so the fields stay null until the dialog is first created. Clicks pass
 * through onClick, which wraps the dialog, view and a join point in SignoutDialog$AjcClosure1 for
 * SingleClickAspect. The handling in onClick_aroundBody0 runs only when that advice proceeds.
 * Confirming logs the user out and lets the host close its screen through FinishActivityFunction.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import basic.common.util.SharedPreferencesUtils;
import basic.common.widget.application.LXApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.model.manager.UserModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：退出登录
 */

public class SignoutDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    private Unbinder mUnBind;
    /**
     * Optional; when it is null, confirming still dismisses the dialog and logs the user out.
     */
    private FinishActivityFunction finishActivityFunction;

    public SignoutDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_signout);
        // Binding needs the content view set just above, since views are looked up in the window's
        // decor view; initAction must come after it.
        mUnBind = ButterKnife.bind(this);
        initAction();
    }

    private void initAction() {
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    /**
     * The static initializer sets this before any onClick can call makeJP with it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @Override
    public void onClick(View view) {
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            Object[] os = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new SignoutDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    static final void onClick_aroundBody0(SignoutDialog signoutDialog, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel only dismisses the dialog; no callback runs.
                signoutDialog.dissmissSelf();
                break;
            case R.id.tv_sure:
                // On confirm the steps run in this order: dismiss, UserModel.loginOut, the
                // optional finish callback, then SharedPreferencesUtils.clear for
                // ActionKey.GRADE_SELECT using the application instance rather than the dialog's
                // context.
                signoutDialog.dissmissSelf();
                UserModel.loginOut();
                if (signoutDialog.finishActivityFunction != null)
                    signoutDialog.finishActivityFunction.finishThisActivity();
                SharedPreferencesUtils.clear(LXApplication.getInstance(), ActionKey.GRADE_SELECT);
                break;
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SignoutDialog.java", SignoutDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "basic.common.widget.view.SignoutDialog", "android.view.View", "view", "", "void"), 47);
    }
    /**
     * Since T is erased, the cast is a no-op and any Throwable, checked or not, escapes onClick
     * unchanged.
     */
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public void setFinishActivityFunction(FinishActivityFunction finishActivityFunction) {
        this.finishActivityFunction = finishActivityFunction;
    }

    private void dissmissSelf() {
        dismiss();
    }

    /**
     * Called once per confirm, after UserModel.loginOut returns.
     */
    public interface FinishActivityFunction {
        void finishThisActivity();
    }

}
