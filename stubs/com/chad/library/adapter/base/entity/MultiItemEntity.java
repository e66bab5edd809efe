package com.chad.library.adapter.base.entity;

/**
 * Replacement of BaseRecyclerViewAdapterHelper 2.x (not served): a list row that names its own
 * view type, by which BaseMultiItemQuickAdapter picks the row's layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
