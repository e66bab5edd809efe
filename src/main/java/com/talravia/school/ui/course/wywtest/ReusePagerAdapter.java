package com.talravia.school.ui.course.wywtest;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter in the form of a RecyclerView adapter: pages are holders, made by
 * onCreateViewHolder, filled by onBindViewHolder, and kept per view type for reuse when the
 * pager drops them.
 */
public abstract class ReusePagerAdapter<VH extends ReusePagerAdapter.Holder> extends PagerAdapter {

    private final SparseArray<List<VH>> recycled = new SparseArray<>();

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        List<VH> pool = recycled.get(viewType);
        VH holder = pool != null && !pool.isEmpty() ? pool.remove(pool.size() - 1) : onCreateViewHolder(container, viewType);
        holder.viewType = viewType;
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        List<VH> pool = recycled.get(holder.viewType);
        if (pool == null) {
            pool = new ArrayList<>();
            recycled.put(holder.viewType, pool);
        }
        pool.add(holder);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Holder) object).itemView == view;
    }

    /** One page. */
    public abstract static class Holder {
        public final View itemView;
        int viewType;

        public Holder(View itemView) {
            this.itemView = itemView;
        }
    }
}
