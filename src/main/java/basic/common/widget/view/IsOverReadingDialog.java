/*
 * Shows a two-button dialog: the sure button posts a MessageEntity with MessageCode.OVER_READING
 * on the default EventBus and closes the dialog, while cancel only closes it. A tap goes from
 * onClick through SingleClickAspect to IsOverReadingDialogClickClosure.run and then to
 * handleClick, so the aspect sits between the tap and its handling. ButterKnife fills the button
 * fields in onCreate through IsOverReadingDialog_ViewBinding, so they are null until the dialog is
 * created.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 是否结束读物弹窗
 */
public class IsOverReadingDialog extends Dialog implements View.OnClickListener {

    /**
     * Static description of the onClick execution join point. initStaticParts builds it once when
     * the class loads, and onClick pairs it with the runtime this and view to make each JoinPoint.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Holds the binding returned in onCreate; calling unbind on it sets both button fields back to
     * null.
     */
    private Unbinder mUnBinder;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("IsOverReadingDialog.java", IsOverReadingDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.IsOverReadingDialog",
                        "android.view.View", "view", "", "void"), 48);
    }

    public IsOverReadingDialog(Context context) {
        // Only applies the bottom_dialog style here; the layout and bindings wait until onCreate.
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_over_reading);
        // Binding has to follow setContentView because the lookup searches the window's decor
        // view. A layout without tv_cancel or tv_sure fails at this call.
        mUnBinder = ButterKnife.bind(this);
        initAction();
    }

    private void initAction() {
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    /**
     * Gets the dialog and the view from the closure's state array; point is passed along but never
     * read here.
     */
    static final void handleClick(IsOverReadingDialog dialog, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_sure:
                MessageEntity messageEntity = new MessageEntity();
                messageEntity.setMessageCode(MessageCode.OVER_READING);
                // The event is posted before dismiss. Cancel dismisses without posting, so only
                // the sure button sends OVER_READING.
                EventBus.getDefault().post(messageEntity);
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    // Runs the click handling through SingleClickAspect
    @Override
    public void onClick(View view) {
        try {
            // Builds the runtime join point and packs this, view and point into state slots 0, 1
            // and 2, which the closure's run reads back. handleClick runs only if the aspect
            // proceeds with that closure.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new IsOverReadingDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it. The unchecked cast to T
     * lets Java accept this, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
