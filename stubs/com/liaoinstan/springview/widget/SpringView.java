package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Replacement of the SpringView library (not served): a pull-to-refresh frame around one scrolling
 * child. Pulled down while the child is at its top, the child follows the finger at half speed;
 * let go past the threshold, it stays there and the listener's onRefresh runs until
 * onFinishFreshAndLoad brings it back.
 */
public class SpringView extends FrameLayout {

    private final int touchSlop;
    private final float threshold;
    private OnFreshListener listener;
    private float downY;
    private boolean dragging;
    private boolean refreshing;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 64 * getResources().getDisplayMetrics().density;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Ends the refresh: the child goes back to its place. */
    public void onFinishFreshAndLoad() {
        refreshing = false;
        View content = content();
        if (content != null) {
            content.animate().translationY(0).setDuration(200).start();
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null || !dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(Math.max(0, (event.getY() - downY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (content.getTranslationY() >= threshold && listener != null) {
                    refreshing = true;
                    content.animate().translationY(threshold).setDuration(100).start();
                    listener.onRefresh();
                } else {
                    content.animate().translationY(0).setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnFreshListener {
        void onRefresh();
    }
}
