/*
 * Shows a full-width panel at the bottom of the screen. It has one option for each recognised
 * package name in the caller's list, plus a cancel option. All setup happens in the constructor
 * rather than in onCreate, so the views are bound and wired before show: the layout, window
 * sizing, ButterKnife binding, option visibility and listeners. A tap goes through
 * SingleClickAspect and MapSelectDialogClickClosure to handleClick, which calls the matching
 * OnMapItemClickListener method if one is set and then dismisses.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MapSelectDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MapSelectDialog.java", MapSelectDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.MapSelectDialog",
                        "android.view.View", "view", "", "void"), 92);
    }

    /**
     * Can be called any time before a tap. Until then the field is null, and option taps only
     * dismiss the dialog.
     */
    public void setOnMapItemClickListener(OnMapItemClickListener onMapItemClickListener) {
        this.onMapItemClickListener = onMapItemClickListener;
    }

    private LayoutInflater inflater;
    @BindView(R.id.tv_gaode)
    TextView mTvGD;
    @BindView(R.id.tv_baidu)
    TextView mTvBD;
    @BindView(R.id.tv_tencent)
    TextView mTvTencent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    private OnMapItemClickListener onMapItemClickListener;
    /**
     * The constructor replaces this before initAction reads it.
     */
    private List<String> mList = new ArrayList<String>();

    private Unbinder mUnBinder;

    public MapSelectDialog(Context context, List<String> list) {
        super(context, R.style.bottom_dialog);
        // The list must be assigned before initParams, because initAction iterates over it; a null
        // list throws NullPointerException there.
        this.mList = list;
        initParams(context);
    }

    private void initParams(Context context) {
        inflater = LayoutInflater.from(getContext());
        // The view is inflated with no parent and set as content before binding, because the
        // binding looks up its views in the decor view.
        View view = inflater.inflate(R.layout.dialog_map_select, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity make the panel span the
        // screen width and sit at the bottom, only as tall as its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        mUnBinder = ButterKnife.bind(this);
        initAction();
    }

    private void initAction() {
        // Each entry is compared with the three package-name strings, and a match makes the option
        // for that string visible. Options with no match keep the visibility the layout gives
        // them. Duplicates repeat the same call, an empty list changes nothing, and a null entry
        // throws on equals. For example, a list that matches only the tv_baidu and tv_tencent
        // strings shows mTvBD and mTvTencent and leaves mTvGD as laid out.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).equals("com.baidu.BaiduMap")) {
                mTvBD.setVisibility(View.VISIBLE);
            }
            if (mList.get(i).equals("com.autonavi.minimap")) {
                mTvGD.setVisibility(View.VISIBLE);
            }
            if (mList.get(i).equals("com.tencent.map")) {
                mTvTencent.setVisibility(View.VISIBLE);
            }
        }



        // Listeners are attached to all four options, whether or not they were made visible.
        mTvGD.setOnClickListener(this);
        mTvBD.setOnClickListener(this);
        mTvTencent.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    /**
     * Each option tap calls its listener method only when a listener is set, and dismisses either
     * way. The pairs are selectGD for tv_gaode, selectBD for tv_baidu and selectTencent for
     * tv_tencent; cancel only dismisses.
     */
    static final void handleClick(MapSelectDialog dialog, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_gaode:
                if (dialog.onMapItemClickListener != null) {
                    dialog.onMapItemClickListener.selectGD();
                }
                dialog.dismiss();
                break;
            case R.id.tv_baidu:
                if (dialog.onMapItemClickListener != null) {
                    dialog.onMapItemClickListener.selectBD();
                }
                dialog.dismiss();
                break;
            case R.id.tv_tencent:
                if (dialog.onMapItemClickListener != null) {
                    dialog.onMapItemClickListener.selectTencent();
                }
                dialog.dismiss();
                break;
            case R.id.tv_cancel:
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
            // Packs this, view and point into slots 0, 1 and 2 for
            // MapSelectDialogClickClosure.run. handleClick runs only if the aspect proceeds.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new MapSelectDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the caught Throwable unchanged, checked types included.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the chosen option. Each tap calls at most one of these methods, and the dialog
     * dismisses right after.
     */
    public interface OnMapItemClickListener {
        void selectGD();

        void selectBD();

        void selectTencent();
    }
}
