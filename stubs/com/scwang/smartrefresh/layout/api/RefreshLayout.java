package com.scwang.smartrefresh.layout.api;

/**
 * Replacement of SmartRefreshLayout 1.x (not served): the refresh layout as its listeners and
 * header see it.
 */
public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
