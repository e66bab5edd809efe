/*
 * Shows a full-screen guide as a sequence of views inside a PopupWindow and records, per account
 * and guide type, that the guide was seen. The constructor builds the popup and wires the click
 * listeners, showGuide shows page 0, pages before the last advance through ClickNextListener, and
 * the last page closes through ClickCloseListener. A page switch while the popup is visible
 * dismisses it and builds a new one. Every dismissal saves the shown state through Guide, which
 * writes both SharedPreferences and a per-account file.
 */
package basic.common.widget.view.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import basic.common.log.LoggerUtil;
import basic.common.util.FileUtil;
import basic.common.widget.application.LXApplication;

import com.talravia.school.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * APP引导页
 */

public class GuidePagePopupWindow {

    private ArrayList<View> showList;
    private Activity context;
    private PopupWindow.OnDismissListener onDismissListener;

    /**
     * Set before the first page is shown and cleared in the dismiss callback, so isShowing can
     * report true before popupWindow.isShowing() does.
     */
    private boolean isShown = false;
    /**
     * One-shot guard: once a save has run, later calls to saveStateToDB do nothing for this
     * instance.
     */
    private boolean isSavedState = false;

    private OnBtnClickListener onBtnClickListener;
    /**
     * Read by ClickCloseListener; when false, a click on the last page neither saves nor
     * dismisses.
     */
    boolean isDefaultClose = true;
    private int currentType;

    public static final int TYPE_SHAKE_IN_IM = 10000;

    /**
     * Any exception during setup is swallowed and leaves the instance partly set up; isShowing
     * stays false while popupWindow is null.
     */
    public GuidePagePopupWindow(Activity context, int currentType) {
        try {
            this.context = context;
            this.currentType = currentType;
            onInitView();
        } catch (Exception ignored) {
        }
    }

    public void showGuide() {
        try {
            isShown = true;
            onSetContentView(0);
        } catch (Exception ignored) {
        }
    }

    public boolean isShowing() {
        // False whenever no popup exists, for example after destroy or for TYPE_SHAKE_IN_IM.
        return popupWindow != null && (isShown || popupWindow.isShowing());
    }

    public static boolean isNeedShowGuide(Context activity, int type) {
        // The stored state is read first, but on the matched device model and build the result is
        // false whatever it holds.
        boolean isNeedShow = !Guide.getInstance().isShowedGuide(activity, type);
        if (isBugDeviceInfoICS21()) {
            return false;
        }
        return isNeedShow;
    }

    /**
     * 该机型上不显示引导页
     */
    private static boolean isBugDeviceInfoICS21() {
        return Build.MODEL.equals("MI 1S") && Build.VERSION.INCREMENTAL.equals("ICS21.0");
    }


    private void onInitView() {
        getDecorViewHeight();
        showList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        // This type gets neither a popup nor click listeners, so popupWindow stays null.
        if (currentType == TYPE_SHAKE_IN_IM) {
        } else {
            onCreatePopupWindow();
            onSetOnClickListener();
        }
    }

    private void reSetBackgroundImage(View view) {
        reSetBackgroundImage(view, getDecorViewHeight());
    }

    /**
     * The view must already hold LinearLayout.LayoutParams or the cast throws; only the top margin
     * changes, and the other margins become zero.
     */
    private void reSetBackgroundImage(View view, final int top) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(0, top, 0, 0);
        view.setLayoutParams(layoutParams);
    }


    final void onSetContentView(int position) {
        try {
            // An out-of-range position makes get throw, the catch prints it, and nothing is shown.
            View view = showList.get(position);
            // Dismissing here runs the dismiss callback, which saves the state, clears isShown and
            // notifies the listener, before a new popup takes the requested page.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
                onCreatePopupWindow();
            }
            popupWindow.setContentView(view);
            // Anchored to the decor view at the top-left with no offset, so the match-parent popup
            // covers the window.
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.TOP | Gravity.LEFT, 0, 0);
            popupWindow.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSetOnClickListener() {
        if (showList == null || showList.isEmpty()) return;
        for (int index = 0; index < showList.size(); index++) {
            View view = showList.get(index);
            // Example with three views: views 0 and 1 get ClickNextListener and show pages 1 and
            // 2, and view 2 gets ClickCloseListener.
            if (index == showList.size() - 1) {
                view.setOnClickListener(new ClickCloseListener(GuidePagePopupWindow.this));

            } else {
                view.setOnClickListener(new ClickNextListener(GuidePagePopupWindow.this, index));
            }
        }
    }


    private int getDecorViewHeight() {
        Rect rectangle1 = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle1);
        int top = rectangle1.top;//这个top就是状态栏的高度了

        LoggerUtil.d("TAG", "状态栏高度 === " + top);
        return top;
    }

    /**
     * 保存状态
     */
    final synchronized void saveStateToDB() {
        if (isSavedState) return;
        isSavedState = true;
        Guide.getInstance().writeKey(context, currentType, true);
    }

    PopupWindow popupWindow;

    private PopupWindow onCreatePopupWindow() {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // Runs on every dismissal, including the page switches in onSetContentView, so the guide
        // is marked seen once the first page is left.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                saveStateToDB();
                isShown = false;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        popupWindow.setAnimationStyle(R.style.GuidePopupAnimation);
        popupWindow.update();
        return popupWindow;
    }

    public void destroy() {
        // dismiss fires the callback that already saves, so the saveStateToDB call below is then a
        // no-op.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            saveStateToDB();
        }
        // Drops the references to the Activity and the views; the instance should not be used
        // after this.
        context = null;
        showList = null;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }


    public static class Guide {
        /**
         * Created eagerly and shared by all callers; mapValue holds the map from the latest
         * writeKey call only.
         */
        private static final Guide instance = new Guide();
        private static final String GUIDE_PAGE_FILE = "lx_guide_page.tx";
        private static final String SP_GUIDE_PAGE = "com.lianxi.lx.help.SP_GUIDE_PAGE_" + 1;
        private HashMap<String, Boolean> mapValue;


        private Guide() {
        }

        public static Guide getInstance() {
            return instance;
        }

        private String getDir() {
            // Includes the current account id, so each account reads and writes its own file.
            return FileUtil.ROOT_FOLDER + File.separator + "config" + File.separator + LXApplication.getInstance().getAccountId() + File.separator + "guide" + File.separator;
        }

        public void writeKey(Context context, int type, boolean keyValue) {

            SharedPreferences.Editor editor = context.getSharedPreferences(SP_GUIDE_PAGE, Context.MODE_PRIVATE).edit();
            // Stored inverted: the preference means not yet shown, so writeKey(true) stores false,
            // which isShowedGuide reads back as shown.
            editor.putBoolean(getSpKey(type), !keyValue);
            editor.commit();

            // Loads the whole map, replaces only this type's entry and saves the map back, so
            // entries for other types are kept.
            mapValue = (HashMap<String, Boolean>) FileUtil.getFile(getDir() + GUIDE_PAGE_FILE);
            if (mapValue == null) {
                mapValue = new HashMap<>();
            }
            mapValue.put(type + "", keyValue);
            FileUtil.saveFile(getDir(), GUIDE_PAGE_FILE, mapValue);
        }


        public boolean isShowedGuide(Context context, int type) {
            SharedPreferences sp = context.getSharedPreferences(SP_GUIDE_PAGE, Context.MODE_PRIVATE);
            // A missing key defaults to true, which means not yet shown.
            boolean notShownInPrefs = sp.getBoolean(getSpKey(type), true);


            HashMap<String, Boolean> value = (HashMap<String, Boolean>) FileUtil.getFile(getDir() + GUIDE_PAGE_FILE);
            // Shown if either source says so. Example: the file has no entry for the type and the
            // preference holds false, so false || !false gives true.
            return (value != null && value.get(type + "") != null ? value.get(type + "") : false) || !notShownInPrefs;
        }

        private String getSpKey(int type) {
            // The key combines account and type, for example account 42 and type 10000 give
            // "42_10000".
            return LXApplication.getInstance().getAccountId() + "_" + type;
        }

        public HashMap<String, Boolean> getMapValue() {
            return mapValue;
        }
    }

    public interface OnBtnClickListener {
        void onClick(int position);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }
}
