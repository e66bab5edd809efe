/*
 * Bottom-styled dialog with a single confirm button that closes it. onCreate inflates the layout
 * and binds mTvSure through ButterKnife, and only then registers the dialog as its click listener,
 * because the field is null before binding. Each click passes through SingleClickAspect, and
 * onClickBody runs only when the aspect's around advice proceeds.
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

public class AddErrorDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Holds the Unbinder returned by ButterKnife.bind; calling unbind on it clears mTvSure.
     */
    private Unbinder mUnBinder;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddErrorDialog.java", AddErrorDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.AddErrorDialog", "android.view.View",
                "view", "", "void"), 40);
    }

    public AddErrorDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_error);
        mUnBinder = ButterKnife.bind(this);
        // Must come after bind, or mTvSure would still be null when the listener is set.
        initAction();
    }

    private void initAction() {
        mTvSure.setOnClickListener(this);
    }

    static final void onClickBody(AddErrorDialog dialog, View view, JoinPoint point) {
        // Only tv_sure is handled; any other view id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_sure:
                dialog.dismiss();
                break;
        }
    }

    // 点击经 SingleClickAspect 处理，防止重复点击
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new AddErrorDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the advice unchanged, checked exceptions included.
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
