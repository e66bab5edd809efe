package com.scwang.smartrefresh.layout.constant;

/**
 * Replacement of SmartRefreshLayout 1.x (not served): the steps a SmartRefreshLayout goes
 * through.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
