package com.talravia.school.ui.homepage.recite.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.recite.bean.ClassInOrOutBean;

/**
 * 背诵课程列表：类型 1 为单元标题，类型 2 为课程，类型 3 为单元内最后一课
 */
public class ReciteAdapter extends BaseMultiItemQuickAdapter<ClassInOrOutBean.LessonRecitesBean, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public ReciteAdapter() {
        super(null);
        addItemType(1, R.layout.recite_recycler_item_unit);
        addItemType(2, R.layout.recite_recycler_item_lesson);
        addItemType(3, R.layout.recite_recycler_item_lesson_last);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassInOrOutBean.LessonRecitesBean item) {
        helper.setText(R.id.tv_title, item.getCaption());
        if (helper.getItemViewType() == 1) {
            return;
        }
        if (item.getCorrectRate() > 0) {
            helper.setText(R.id.tv_rate, "正确率" + String.format("%.0f", item.getCorrectRate() * 100) + "%");
        } else {
            helper.setText(R.id.tv_rate, "未背诵");
        }
        //会员课程且不是会员
        helper.setVisible(R.id.iv_lock, !item.isFree() && item.getVipShow() == -1);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ClassInOrOutBean.LessonRecitesBean bean);
    }
}
