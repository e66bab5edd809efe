/*
 * Supplies ViewPager pages, one per teacher introduction in the list, each inflated fresh from
 * item_teacher_info and filled with the teacher's name, introduction and a photo loaded through
 * GlideImgManager. Each page wires four click listeners. The previous and next listeners read the
 * adapter's onSelfItemClickListener and mList to ask the host for a neighbouring page. The show
 * and close listeners swap between the short name and introduction and the full-introduction
 * panel, with animateArea sliding that panel in. Pages are added to the container when created and
 * removed when destroyed, and the inflated view itself serves as each page's key.
 */
package com.talravia.school.ui.jointhecampus;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import basic.common.util.GlideImgManager;

import com.talravia.school.R;
import com.talravia.school.model.campus.CampusInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CampusTeacherInfoAdapter extends PagerAdapter {
    /**
     * Callbacks receive the target page index already worked out: pre gets position - 1 and next
     * gets position + 1, and neither fires past the ends of the list.
     */
    public interface OnSelfItemClickListener {
        void pre(int postion);

        void next(int postion);
    }

    private Context mContext;
    /**
     * Package-visible so the arrow listeners can check the list size for the boundaries. The
     * constructor replaces this empty default with the caller's list reference, so later changes
     * to that list are seen here directly.
     */
    List<CampusInfoBean.TeacherintroductionBean> mList = new ArrayList<>();
    /**
     * Null until setOnSelfItemClickListener is called; the arrow listeners check it on every
     * click, so arrow taps before then do nothing.
     */
    OnSelfItemClickListener onSelfItemClickListener;

    public CampusTeacherInfoAdapter(Context context, List<CampusInfoBean.TeacherintroductionBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnSelfItemClickListener(OnSelfItemClickListener onSelfItemClickListener) {
        this.onSelfItemClickListener = onSelfItemClickListener;
    }

    @Override
    public int getCount() {
        // The page count follows the list, so an empty list gives no pages.
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated view as the key, so an identity check is enough to
        // match a page to its view.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A new view is inflated for every page instantiation; it is added to the container here
        // because the PagerAdapter contract leaves that to instantiateItem.
        View view = View.inflate(mContext, R.layout.item_teacher_info, null);
        container.addView(view);
        ImageView imageView = view.findViewById(R.id.iv_teacher_img);
        ImageView preView = view.findViewById(R.id.iv_pre);
        ImageView nextView = view.findViewById(R.id.iv_next);
        TextView teacherName = view.findViewById(R.id.tv_teacher_name);
        TextView teacherInfo = view.findViewById(R.id.tv_teacher_info);
        ImageView closeView = view.findViewById(R.id.iv_campus_close);
        TextView teacherInfoAllName = view.findViewById(R.id.tv_teacher_name_all);
        TextView teacherInfoAll = view.findViewById(R.id.tv_teacher_info_all);
        RelativeLayout teacherInfoAllLayout = view.findViewById(R.id.rl_teacher_info_all);
        RelativeLayout allLayout = view.findViewById(R.id.rl_all);
        // The single-item check must come first: with one item, position 0 is both first and last,
        // and the position == 0 branch would show the next arrow. With three teachers, position 0
        // shows only next, 1 shows both arrows and 2 shows only previous.
        if (mList.size() == 1) {
            preView.setVisibility(View.GONE);
            nextView.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                preView.setVisibility(View.GONE);
                nextView.setVisibility(View.VISIBLE);
            } else if (position == mList.size() - 1) {
                preView.setVisibility(View.VISIBLE);
                nextView.setVisibility(View.GONE);
            } else {
                preView.setVisibility(View.VISIBLE);
                nextView.setVisibility(View.VISIBLE);
            }
        }
        // The same name and introduction fill both the short view and the full-introduction panel.
        teacherName.setText(mList.get(position).getName());
        teacherInfo.setText(mList.get(position).getIntroduction());
        teacherInfoAllName.setText(mList.get(position).getName());
        teacherInfoAll.setText(mList.get(position).getIntroduction());
        GlideImgManager.getInstance().showImg(mContext, imageView, mList.get(position).getPicurl(),
                R.mipmap.icon_campus_teacher_bg, R.mipmap.icon_campus_teacher_bg);
        // Each arrow listener captures this page's position, so the index it sends to the callback
        // is fixed when the page is built.
        preView.setOnClickListener(new PreClickListener(this, position));
        nextView.setOnClickListener(new NextClickListener(this, position));
        // The show and close listeners get the same page's views, so closing restores exactly what
        // showing hid or disabled.
        teacherInfo.setOnClickListener(new ShowInfoClickListener(this, allLayout, teacherInfoAllLayout, teacherName,
                teacherInfo, preView, nextView));
        closeView.setOnClickListener(new CloseInfoClickListener(this,
                allLayout, teacherInfoAllLayout, teacherName, teacherInfo, preView, nextView));
        return view;
    }

    /**
     * Makes inView visible, jumps it down by leaveView's height with a zero-length animation, then
     * animates it back to translationY 0 over 300 ms. If leaveView is 600 px tall, inView starts
     * 600 px low and rises into place. A leaveView that has not been laid out has height 0, which
     * gives no visible slide.
     */
    void animateArea(RelativeLayout leaveView, RelativeLayout inView) {
        int aliveViewHeight = leaveView.getHeight();
        inView.setVisibility(View.VISIBLE);
        ObjectAnimator start = ObjectAnimator.ofFloat(inView, "translationY", aliveViewHeight);
        start.setDuration(0);
        start.start();
        ObjectAnimator end = ObjectAnimator.ofFloat(inView, "translationY", 0);
        end.setDuration(300);
        end.start();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same view that instantiateItem returned as the page key.
        container.removeView((View) object);
    }
}
