/*
 * Pager adapter for the test pages: each page shows one question's title and a vertical list of
 * its answer options, built by a fresh OptionAdapter. The list passed in is kept by reference.
 * Option clicks handled by OptionClickListener therefore change the caller's beans, and the
 * optional OnitemSelectListener then hears the index of the page answered.
 */
package com.talravia.school.ui.course.wywtest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravia.school.R;
import com.talravia.school.model.course.WywTestBean;

import java.util.ArrayList;
import java.util.List;

public class ClassicalChineseTestContentAdapter extends ReusePagerAdapter<ClassicalChineseTestContentAdapter.ClassicalChineseTestContentHolder> {

    Context mContext;
    List<WywTestBean.CcTestBean> mList=new ArrayList<>();

    /**
     * Replaces the empty list from the field initializer with the caller's list; a null list would
     * fail in getItemCount.
     */
    public ClassicalChineseTestContentAdapter(Context mContext,List<WywTestBean.CcTestBean> mList) {
        this.mContext = mContext;
        this.mList=mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ClassicalChineseTestContentAdapter.ClassicalChineseTestContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params from the item's root are not applied here.
        View view = View.inflate(mContext, R.layout.item_select_title, null);
        return new ClassicalChineseTestContentAdapter.ClassicalChineseTestContentHolder(view) {};
    }

    @Override
    public void onBindViewHolder(ClassicalChineseTestContentAdapter.ClassicalChineseTestContentHolder holder,
                                                    final int position) {
        holder.tv_topic_title.setText(mList.get(position).getTitle());

        final List<WywTestBean.CcTestBean.ObjectOptionsBean> objectOptions = mList.get(position).getObjectOptions();

        // The page position is passed on so option clicks can find this question in mList.
        RecyclerView.Adapter adapter = new OptionAdapter(this, objectOptions, position);
        // Stable ids must be set before setAdapter, because RecyclerView rejects the change once
        // an adapter has observers.
        adapter.setHasStableIds(true);
        holder.recycleView.setAdapter(adapter);
        holder.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Stays null until set; clicks then update the beans without a callback.
     */
    OnitemSelectListener onitemSelectListener;

    public void setOnitemSelectListener(OnitemSelectListener onitemSelectListener) {
        this.onitemSelectListener = onitemSelectListener;
    }

    public interface OnitemSelectListener {
        void itemSelect(int index);
    }

    public class ClassicalChineseTestContentHolder extends ReusePagerAdapter.Holder {
        private TextView tv_topic_title;
        private RecyclerView recycleView;

        public ClassicalChineseTestContentHolder(View itemView) {
            super(itemView);
            tv_topic_title = itemView.findViewById(R.id.tv_topic_title);
            recycleView = itemView.findViewById(R.id.recycleView);

        }
    }
}
