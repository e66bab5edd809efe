/*
 * Bottom-styled dialog with a close icon and a confirm button. The close icon only dismisses the
 * dialog. Confirm calls the optional ClearCourseListener and then dismisses, so the listener runs
 * while the dialog is still showing. onCreate binds both views with ButterKnife before initAction
 * attaches listeners. Clicks reach onClickBody only through SingleClickAspect's around advice.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClearCourseDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private LayoutInflater inflater;
    private Unbinder mUnBinder;
    @BindView(R.id.iv_close)
    ImageView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    /**
     * Optional and read at click time, so it may be set before or after the dialog is shown. When
     * it is null, confirm only dismisses.
     */
    private ClearCourseListener clearCourseListener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ClearCourseDialog.java", ClearCourseDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.ClearCourseDialog", "android.view.View",
                "view", "", "void"), 56);
    }

    public void setClearCourseListener(ClearCourseListener clearCourseListener) {
        this.clearCourseListener = clearCourseListener;
    }

    public ClearCourseDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear_course);
        mUnBinder = ButterKnife.bind(this);
        // Must follow bind, because mTvCancel and mTvSure are null until ButterKnife fills them.
        initAction();
    }

    private void initAction() {
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    static final void onClickBody(ClearCourseDialog dialog, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.tv_sure:
                // The listener is called before dismiss.
                if (dialog.clearCourseListener != null) {
                    dialog.clearCourseListener.clearCourse();
                }
                dialog.dismiss();
                break;
                // Ids other than the two views fall through and do nothing.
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
            aspect.aroundJoinPoint(new ClearCourseDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown unchanged, without wrapping.
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface ClearCourseListener {
        void clearCourse();
    }
}
