package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Replacement of SmartRefreshLayout 1.x (not served): a header view that SmartRefreshLayout shows
 * above its content while the user pulls down and while refreshing, and tells of each step.
 */
public interface RefreshHeader {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Once the header has its height. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** While the header moves: percent is offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** The user let go far enough to refresh. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing has started. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing has ended; returns the delay in ms before the header is hidden. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
