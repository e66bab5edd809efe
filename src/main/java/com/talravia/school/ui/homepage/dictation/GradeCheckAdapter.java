/*
 * Shows grade options as fixed-size chips in a RecyclerView and highlights the chip whose value
 * equals selectedItem. Each bind attaches a GradeClickListener for that position. On a click it
 * passes the tapped GradeBean to onItemClickListener, stores its value as the new selectedItem,
 * and rebinds every row so the highlight moves. mList, selectedItem and onItemClickListener are
 * package-visible because the listener reads and writes them directly.
 */
package com.talravia.school.ui.homepage.dictation;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talravia.school.R;
import com.talravia.school.model.user.GradeBean;

import java.util.ArrayList;
import java.util.List;

public class GradeCheckAdapter extends RecyclerView.Adapter<GradeCheckAdapter.GradeCheckViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, so a null list fails as soon as
     * getItemCount runs.
     */
    List<GradeBean> mList = new ArrayList<>();

    private Context mContext;
    private View convertView;
    private final LayoutInflater mLayoutInflater;
    /**
     * Compared with equals against each bean's value; when it is null, no chip is highlighted.
     */
    String selectedItem;

    public interface OnItemClickListener {
        void selectItem(GradeBean gradeBean);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GradeCheckAdapter(Context context, List<GradeBean> list, String selectedItem) {
        this.mContext = context;
        this.mList = list;
        this.selectedItem = selectedItem;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public GradeCheckViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only the most recently inflated row is kept in convertView.
        convertView = mLayoutInflater.inflate(R.layout.item_grade_checkout, null, false);
        return new GradeCheckViewHolder(convertView);
    }

    /**
     * A dp value becomes pixels at the screen density, with the fraction cut off. At density 2.0,
     * 70 dp gives 140 px and 30 dp gives 60 px.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(GradeCheckViewHolder holder, final int position) {
        holder.sTvContent.setText(mList.get(position).getValueData());
        // Both branches set background and text colour, so a recycled chip never keeps the other
        // state.
        if (mList.get(position).getValueData().equals(selectedItem)) {
            holder.sTvContent.setBackground(mContext.getResources().getDrawable(R.drawable.shape_2993ff_20));
            holder.sTvContent.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.sTvContent.setBackground(mContext.getResources().getDrawable(R.drawable.shape_f7f7f7_16));
            holder.sTvContent.setTextColor(mContext.getResources().getColor(R.color.public_txt_color_333333));
        }
        // 获取 LinearLayout.LayoutParams 对象
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.sTvContent.getLayoutParams();
        layoutParams.width = dip2px(mContext, 70); // 设置宽度
        layoutParams.height = dip2px(mContext, 30); // 设置高度
        // A new listener is made on each bind and holds the position it was bound at.
        holder.sTvContent.setOnClickListener(new GradeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class GradeCheckViewHolder extends RecyclerView.ViewHolder {

        private TextView sTvContent;

        public GradeCheckViewHolder(View itemView) {
            super(itemView);
            sTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

}
