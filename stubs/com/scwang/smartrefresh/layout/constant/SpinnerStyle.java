package com.scwang.smartrefresh.layout.constant;

/**
 * Replacement of SmartRefreshLayout 1.x (not served): how a header moves; Translate: along with
 * the content.
 */
public enum SpinnerStyle {
    Translate
}
