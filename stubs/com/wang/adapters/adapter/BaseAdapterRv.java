package com.wang.adapters.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.adapters.base.BaseViewHolder;

/**
 * Replacement of the adapters library's RecyclerView adapter base (not served): it keeps the
 * activity and hands each bind to onBindVH. Subclasses create their holders and count the items.
 */
public abstract class BaseAdapterRv<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Activity mActivity;

    public BaseAdapterRv(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindVH(holder, position);
    }

    protected abstract void onBindVH(VH holder, int position);
}
