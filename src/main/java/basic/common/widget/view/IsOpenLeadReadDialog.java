/*
 * Asks for a yes or no with two text options. Layout and binding are done in onCreate, on first
 * show. Both options send clicks to onClick, which routes them through SingleClickAspect's around
 * advice to onClick_aroundBody0. Cancel just dismisses; confirm first posts a MessageEntity
 * carrying OPEN_LEAD_READ_CLOSE_AUDIO on the default EventBus for whichever subscribers handle it,
 * then dismisses.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

public class IsOpenLeadReadDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Unbinder mUnBinder;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IsOpenLeadReadDialog.java", IsOpenLeadReadDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.IsOpenLeadReadDialog",
                "android.view.View", "view", "", "void"), 48);
    }

    /**
     * Only the theme is set here; the views are not available until onCreate runs.
     */
    public IsOpenLeadReadDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_leadread);
        mUnBinder = ButterKnife.bind(this);
        // Listeners go on the fields ButterKnife just bound, so this must stay after bind.
        initAction();
    }

    private void initAction() {
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    /**
     * Ids other than cancel and confirm fall through with no effect.
     */
    static final void onClick_aroundBody0(IsOpenLeadReadDialog dialog, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_sure:
                MessageEntity messageEntity = new MessageEntity();
                messageEntity.setMessageCode(MessageCode.OPEN_LEAD_READ_CLOSE_AUDIO);
                EventBus.getDefault().post(messageEntity);
                dialog.dismiss();
                break;
        }
    }

    // Click handling is routed through SingleClickAspect to suppress repeated clicks
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Element order must match the casts in IsOpenLeadReadDialog$AjcClosure1.run.
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new IsOpenLeadReadDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets a checked Throwable from the advice leave onClick as it is, since T resolves to
     * RuntimeException at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
