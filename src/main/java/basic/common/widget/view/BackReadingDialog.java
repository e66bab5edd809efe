/*
 * Bottom-styled confirmation dialog with cancel and confirm buttons. Cancel only dismisses the
 * dialog. Confirm posts a MessageEntity with code CLOSE_READING_NO_SAVE on the default EventBus
 * and then dismisses, so the rest of the response is left to that event's subscribers. onCreate
 * binds both buttons with ButterKnife before initAction attaches listeners. Every click goes
 * through SingleClickAspect, and onClickBody runs only if its around advice proceeds.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class BackReadingDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private LayoutInflater inflater;
    /**
     * Holds the Unbinder from ButterKnife.bind; calling unbind on it clears both button fields.
     */
    private Unbinder mUnBinder;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BackReadingDialog.java", BackReadingDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.BackReadingDialog", "android.view.View",
                "view", "", "void"), 49);
    }

    public BackReadingDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_back_reading);
        mUnBinder = ButterKnife.bind(this);
        // Must follow bind, because both button fields are null until ButterKnife fills them.
        initAction();
    }

    private void initAction() {
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    static final void onClickBody(BackReadingDialog dialog, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_sure:
                // A new entity is built on each confirm click and posted before dismiss is called.
                MessageEntity entity = new MessageEntity();
                entity.setMessageCode(MessageCode.CLOSE_READING_NO_SAVE);
                EventBus.getDefault().post(entity);
                dialog.dismiss();
                break;
                // Ids other than the two buttons fall through and do nothing.
                default:
        }
    }

    // 点击经 SingleClickAspect 处理，防止重复点击
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new BackReadingDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown unchanged, checked or not.
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
