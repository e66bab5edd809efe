package com.scwang.smartrefresh.layout.api;

/**
 * Replacement of SmartRefreshLayout 1.x (not served): the layout's handle given to its header
 * when the header is first laid out. Its header here asks nothing of it.
 */
public interface RefreshKernel {
}
