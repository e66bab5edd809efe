/*
 * Lists the answer options of one question, painting each row as selected or not from its bean and
 * wiring a click listener to each row. It reaches back through the owning
 * ClassicalChineseTestContentAdapter for the context. Through childPosition it also finds the
 * question bean that OptionClickListener updates.
 */
package com.talravia.school.ui.course.wywtest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talravia.school.R;
import com.talravia.school.model.course.WywTestBean;

import java.util.List;

class OptionAdapter extends RecyclerView.Adapter {
    final ClassicalChineseTestContentAdapter adapter;
    final List<WywTestBean.CcTestBean.ObjectOptionsBean> objectOptions;
    /**
     * Index of this question in adapter.mList.
     */
    final int childPosition;

    OptionAdapter(ClassicalChineseTestContentAdapter adapter, List<WywTestBean.CcTestBean.ObjectOptionsBean> objectOptions, int childPosition) {
        super();
        this.adapter = adapter;
        this.objectOptions = objectOptions;
        this.childPosition = childPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent and not attached; RecyclerView adds the view itself.
        View view = LayoutInflater.from(adapter.mContext).inflate(R.layout.item_select_question, null, false);
        return new OptionHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Selection colors come from the bean on every bind, so notifyDataSetChanged after a click
        // repaints each row to match.
        if (objectOptions.get(position).isSelect()) {
            holder.itemView.findViewById(R.id.ll_container).setBackground(adapter.mContext.getResources().getDrawable(R.drawable.icon_select_question_test));
            ((TextView) holder.itemView.findViewById(R.id.tv_select)).setTextColor(adapter.mContext.getResources().getColor(R.color.white));
            ((TextView) holder.itemView.findViewById(R.id.tv_select_question)).setTextColor(adapter.mContext.getResources().getColor(R.color.white));
        } else {
            holder.itemView.findViewById(R.id.ll_container).setBackground(adapter.mContext.getResources().getDrawable(R.drawable.icon_defult_select_question_test));
            ((TextView) holder.itemView.findViewById(R.id.tv_select)).setTextColor(adapter.mContext.getResources().getColor(R.color.black_666666));
            ((TextView) holder.itemView.findViewById(R.id.tv_select_question)).setTextColor(adapter.mContext.getResources().getColor(R.color.black_666666));
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_select)).setText(objectOptions.get(position).getKey());
        ((TextView) holder.itemView.findViewById(R.id.tv_select_question)).setText(objectOptions.get(position).getValue().replace("\n", ""));
        ((LinearLayout) holder.itemView.findViewById(R.id.ll_content)).setOnClickListener(new OptionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return objectOptions.size();
    }

    /**
     * Each position is its own view type, so a holder is never reused for a different row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The position doubles as the stable id that the owning adapter turned on.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
