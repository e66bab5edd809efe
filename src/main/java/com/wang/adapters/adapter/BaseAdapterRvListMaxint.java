/*
 * Presents a list as endlessly repeating RecyclerView rows: getItemCount reports Integer.MAX_VALUE
 * whenever the list has items, and each adapter position is wrapped back into the list before the
 * subclass's three-argument onBindVH receives the holder, real index and element. The list helpers
 * (get, size, clear, addAll) work on the real list, so size and getItemCount differ.
 */
package com.wang.adapters.adapter;

import android.app.Activity;

import com.wang.adapters.base.BaseViewHolder;
import com.wang.adapters.interfaceabstract.IAdapterList;
import com.wang.adapters.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 *
 * 重写的列表,不用忌讳滑动到头出现滑动分割线
 *
 */
public abstract class BaseAdapterRvListMaxint<VH extends BaseViewHolder, BEAN>
        extends BaseAdapterRv<VH>
        implements IAdapterList<BEAN> {
    public List<BEAN> mList;

    public BaseAdapterRvListMaxint(Activity context, List<BEAN> list) {
        super(context);
        this.mList = list;
    }

    /**
     * 有数据时返回最大值,实现无限循环滚动
     */
    @Override
    public final int getItemCount() {
        // A null or empty list gives 0 rows, so onBindVH is never asked to bind and never takes a
        // modulo by zero.
        return Utils.isEmptyArray(mList) ? 0 :  Integer.MAX_VALUE;
    }


    @Override
    protected final void onBindVH(VH holder, int position) {
        // Wraps the position into the list, e.g. with 3 items position 7 binds index 7 % 3 = 1.
        int trueposition = position%mList.size();
        onBindVH(holder, trueposition, mList.get(trueposition));
    }

    protected abstract void onBindVH(VH holder, int position, BEAN bean);

    /*除了以下方法要做特殊处理, 其他方法继承父类即可*/

    @Override
    public List<BEAN> getList() {
        return mList;
    }

    @Override
    public BEAN get(int position) {
        if (mList == null) {
            throw new RuntimeException("lit为空或指针越界");
        }
        // Uses the same wrap as binding, so adapter positions past the list size are accepted; an
        // empty but non-null list makes the modulo throw ArithmeticException.
        return mList.get(position%mList.size());
    }

    @Override
    public void clear() {
        if (mList != null) mList.clear();
    }


    @Override
    public void addAll(Collection<? extends BEAN> collection) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(collection);
    }

    @Override
    public int size() {
        // Real element count, not the Integer.MAX_VALUE row count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isEmptyArray() {
        return Utils.isEmptyArray(mList);
    }

    @Override
    public void setListAndNotifyDataSetChanged(List<BEAN> list) {
        // Replacing the list and notifying lets the row count switch between 0 and
        // Integer.MAX_VALUE.
        this.mList = list;
        notifyDataSetChanged();
    }
}
