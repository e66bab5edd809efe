/*
 * Wraps a PopupWindow set up through PopupWindowBuilder, whose setters write straight into a
 * private CustomPopWindow before create builds the window. Calls must go builder, create, then
 * showAtLocation; showing before create finds no window. When dimming is asked for it is applied
 * after showing, by changing the popup's own window parameters. A touch outside closes the popup
 * unless that is switched off, in which case such touches are swallowed.
 */
package basic.common.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window around a view, made with PopupWindowBuilder: its size, whether a touch outside
 * closes it, and whether the screen behind it is dimmed.
 */
public class CustomPopWindow {

    private final Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mOutsideTouchDismiss = true;
    private boolean mBackgroundDark;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        // The last argument makes the popup focusable, so it takes key and touch input while
        // shown.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        // A transparent background means only the content view is seen.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(mOutsideTouchDismiss);
        if (!mOutsideTouchDismiss) {
            // Touches outside the content are taken and do nothing.
            mPopupWindow.setTouchInterceptor((v, event) -> {
                float x = event.getX();
                float y = event.getY();
                return event.getAction() == MotionEvent.ACTION_OUTSIDE
                        || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight();
            });
        }
        return this;
    }

    /** Shows the popup over the parent's window, placed by gravity and offset. */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        // Needs create to have run; mPopupWindow is null until then.
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        if (mBackgroundDark) {
            // The popup's root view only has window layout parameters once it is shown, which is
            // why dimming comes after showAtLocation.
            View root = mPopupWindow.getContentView().getRootView();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // Darkens what lies behind the popup by half.
            lp.dimAmount = 0.5f;
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            // Dimming is set on each showAtLocation call, so a popup shown again is dimmed again.
            wm.updateViewLayout(root, lp);
        }
        return this;
    }

    /**
     * Safe to call before create, when there is no window yet.
     */
    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {

        /**
         * The builder fills this one instance; each create builds a new PopupWindow on it and
         * replaces the earlier one.
         */
        private final CustomPopWindow mWindow;

        public PopupWindowBuilder(Context context) {
            mWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mWindow.mContentView = view;
            return this;
        }

        /**
         * Pixel sizes or the ViewGroup.LayoutParams constants; both default to WRAP_CONTENT.
         */
        public PopupWindowBuilder size(int width, int height) {
            mWindow.mWidth = width;
            mWindow.mHeight = height;
            return this;
        }

        /** Whether a touch outside the popup closes it (it does unless set otherwise). */
        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            mWindow.mOutsideTouchDismiss = dismiss;
            return this;
        }

        /**
         * Off unless set.
         */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mWindow.mBackgroundDark = dark;
            return this;
        }

        public CustomPopWindow create() {
            return mWindow.build();
        }
    }
}
