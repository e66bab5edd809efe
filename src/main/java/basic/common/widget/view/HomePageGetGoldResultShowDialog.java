/*
 * Shows a full-screen dialog with a coin count and a confirm image. Everything is set up in the
 * constructor, in order: content view, window size, view binding, then the count text and the
 * click listener. A confirm click travels through SingleClickAspect's around advice. If the advice
 * proceeds, the click reaches onClick_aroundBody0, which notifies the registered
 * getGoldSureListener.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HomePageGetGoldResultShowDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Root of the inflated layout; it is set as content before binding so that the bound ids can
     * be found.
     */
    private final View mRoot;
    private Context mContext;
    private Unbinder mUnBinder;
    @BindView(R.id.iv_get_gold_sure)
    ImageView mIvGetGoldSure;
    @BindView(R.id.tv_numbers)
    TextView mTvNumbers;
    private getGoldSureListener getGoldListener;
    private int mCoins;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("HomePageGetGoldResultShowDialog.java",
                HomePageGetGoldResultShowDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.HomePageGetGoldResultShowDialog",
                "android.view.View", "view", "", "void"), 54);
    }

    public HomePageGetGoldResultShowDialog(Context context, int coins) {
        super(context, R.style.bottom_dialog);
        mRoot = View.inflate(context, R.layout.dialog_homepage_get_gold_result, null);
        setContentView(mRoot);
        mContext = context;
        mCoins = coins;
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // MATCH_PARENT on both sides makes the window fill the screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        //绑定轮子
        mUnBinder = ButterKnife.bind(this);

        // Needs the bound fields, so it runs after ButterKnife.bind.
        initAction();
    }

    private void initAction() {
        mIvGetGoldSure.setOnClickListener(this);
        // Shows the count as plain decimal text, so 25 coins becomes "25"; it is set only once
        // here, so each count needs its own dialog.
        mTvNumbers.setText(String.valueOf(mCoins));
    }

    /**
     * Only the confirm id is handled, and it does not dismiss the dialog, so closing it is left to
     * the listener or the caller. With no listener set, a confirm click does nothing.
     */
    static final void onClick_aroundBody0(HomePageGetGoldResultShowDialog dialog, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.iv_get_gold_sure:
                if (dialog.getGoldListener != null) {
                    dialog.getGoldListener.getGoldSure();
                }
                break;
        }
    }

    // Click handling is routed through SingleClickAspect to suppress repeated clicks
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Same order that HomePageGetGoldResultShowDialog$AjcClosure1.run casts: dialog, view,
            // join point.
            Object[] os = {this, view, point};
            aspect.aroundJoinPoint(new HomePageGetGoldResultShowDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public interface getGoldSureListener {
        void getGoldSure();
    }

    public getGoldSureListener getGetGoldListener() {
        return getGoldListener;
    }

    public void setGetGoldListener(getGoldSureListener getGoldListener) {
        this.getGoldListener = getGoldListener;
    }

    /**
     * Rethrows whatever the advice throws unchanged; the unchecked cast lets checked exceptions
     * leave onClick, which declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
