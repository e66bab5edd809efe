/*
 * Prompt dialog with cancel and confirm buttons that reports the choice to an optional
 * OnItemSureListener. onCreate sets the layout, binds both text views and attaches this dialog as
 * their click listener. Each click is wrapped with a join point in ToBindTipDialog$AjcClosure1 and
 * handed to SingleClickAspect. onClick_aroundBody0 acts only when that advice proceeds.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：绑定手机提示Dialog
 *
 */
public class ToBindTipDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    private Unbinder mUnBinder;
    /**
     * Optional; without it, cancel still dismisses the dialog and confirm does nothing.
     */
    private OnItemSureListener onItemSureListener;
    public interface OnItemSureListener {
        void clickSure();
        void clickCancel();
    }

    public void setOnItemSureListener(OnItemSureListener onItemSureListener) {
        this.onItemSureListener = onItemSureListener;
    }

    public ToBindTipDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tobind_tip);
        // Binding must follow setContentView, as views are found in the window's decor view, and
        // must precede initAction, which uses the bound fields.
        mUnBinder = ButterKnife.bind(this);
        initAction();
    }

    private void initAction() {
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    /**
     * The static initializer assigns this before any click can reach makeJP.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @Override
    public void onClick(View view) {
        SingleClickAspect aspect = SingleClickAspect.aspectOf();
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            Object[] os = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new ToBindTipDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    static final void onClick_aroundBody0(ToBindTipDialog toBindTipDialog, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel dismisses the dialog first, then calls clickCancel.
                toBindTipDialog.dismiss();
                if (toBindTipDialog.onItemSureListener != null) {
                    toBindTipDialog.onItemSureListener.clickCancel();
                }
                break;
            case R.id.tv_sure:
                // Confirm does not dismiss; the dialog stays showing unless the listener closes
                // it.
                if (toBindTipDialog.onItemSureListener != null) {
                    toBindTipDialog.onItemSureListener.clickSure();
                }
                break;
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ToBindTipDialog.java", ToBindTipDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "basic.common.widget.view.ToBindTipDialog", "android.view.View", "view", "", "void"), 53);
    }
    /**
     * With T erased, the cast has no runtime effect, so any Throwable from the click handling
     * leaves onClick unchanged.
     */
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
