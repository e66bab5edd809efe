package com.wang.adapters.interfaceabstract;

import java.util.Collection;
import java.util.List;

/**
 * Replacement of the adapters library's list interface (not served): the list operations that a
 * list adapter offers its callers.
 */
public interface IAdapterList<BEAN> {

    List<BEAN> getList();

    BEAN get(int position);

    void clear();

    void addAll(Collection<? extends BEAN> collection);

    int size();

    boolean isEmptyArray();

    void setListAndNotifyDataSetChanged(List<BEAN> list);
}
