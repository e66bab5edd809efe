/*
 * Shows upcoming live sessions in a RecyclerView, one row per LiveList.LiveBean, with date, time,
 * title, description, teacher name and a teacher photo loaded by Glide. Rows are created with the
 * adapter itself as their click listener. A click builds a join point and hands it to
 * SingleClickAspect, which proceeds through RecentLiveAdapter$AjcClosure1 into
 * onClick_aroundBody0. Data arrives only through addDatas, which replaces the whole list.
 */
package com.talravia.school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.talravia.school.R;
import com.talravia.school.model.live.LiveList;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RecentLiveAdapter extends RecyclerView.Adapter<RecentLiveAdapter.RecentLiveAdapterViewHoler> implements View.OnClickListener {
    /**
     * Descriptor of onClick's execution, made once in the static block and reused for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Context            mContext;
    private ArrayList<LiveList.LiveBean> rows;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecentLiveAdapter.java", RecentLiveAdapter.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.talravia.school.adapter.RecentLiveAdapter", "android.view.View", "view", "", "void"), 71);
    }

    public RecentLiveAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addDatas(ArrayList<LiveList.LiveBean> rows) {
        // Keeps the caller's list reference; null is allowed and gives zero rows.
        this.rows = rows;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecentLiveAdapterViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.live_recycle_item_recent, parent, false);
        RecentLiveAdapterViewHoler recentLiveAdapterViewHoler = new RecentLiveAdapterViewHoler(inflate);
        // The listener is attached once per created holder, so recycled rows keep it across
        // rebinds.
        inflate.setOnClickListener(this);
        return recentLiveAdapterViewHoler;
    }

    @Override
    public void onBindViewHolder(@NonNull RecentLiveAdapterViewHoler holder, int position) {
        LiveList.LiveBean rowsBean = rows.get(position);
        String start_time = rowsBean.getStart_time();
        // Splits on single spaces. Exactly two parts put the first in tvDateLive and the second in
        // tvTimeLive. Otherwise both views keep their previous text, which on a recycled row
        // belongs to another session.
        String[] split = start_time.split(" ");
        if(split.length == 2) {
            holder.tvDateLive.setText(split[0]);
            holder.tvTimeLive.setText(split[1]);
        }
        holder.tvTitleLive.setText(rowsBean.getTitle());
        holder.tvSubjectLive.setText(rowsBean.getDescribe());
        holder.tvTeacherName.setText(rowsBean.getTeacher_name());
        Glide.with(mContext).load(rowsBean.getTeacher_img()).into(holder.ivPicTeacher);
        // The clicked view passed to onClick carries its row's bean as the tag.
        holder.itemView.setTag(rowsBean);
    }

    @Override
    public int getItemCount() {
        return rows == null?0:rows.size();
    }

    static class RecentLiveAdapterViewHoler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_live)
        TextView  tvTimeLive;
        @BindView(R.id.tv_date_live)
        TextView  tvDateLive;
        @BindView(R.id.tv_title_live)
        TextView  tvTitleLive;
        @BindView(R.id.tv_teacher_name)
        TextView  tvTeacherName;
        @BindView(R.id.tv_subject_live)
        TextView  tvSubjectLive;
        @BindView(R.id.iv_pic_teacher)
        ImageView ivPicTeacher;

        public RecentLiveAdapterViewHoler(View itemView) {
            super(itemView);
            // Runs the matching ViewBinding class to fill the six @BindView fields; a missing id
            // fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    // 点击经 SingleClickAspect 防抖后再执行
    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // State order (adapter, view, join point) is the order in which
            // RecentLiveAdapter$AjcClosure1 unpacks it.
            Object[] state = {this, view, makeJP};
            aspect.aroundJoinPoint(new RecentLiveAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(RecentLiveAdapter adapter, View view, JoinPoint joinPoint) {

    }

    /**
     * Throws its argument unchecked. The cast is erased, so checked exceptions leave onClick
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
