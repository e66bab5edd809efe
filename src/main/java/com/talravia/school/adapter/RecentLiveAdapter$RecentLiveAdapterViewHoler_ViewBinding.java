/*
 * Binds the six views of a RecentLiveAdapter row holder by id and clears them again. The
 * constructor fills each field from the row's source view. unbind nulls the same fields and can
 * succeed only once per binding.
 */
package com.talravia.school.adapter;

import butterknife.Unbinder;

import com.talravia.school.R;

public class RecentLiveAdapter$RecentLiveAdapterViewHoler_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is null after unbind.
     */
    private com.talravia.school.adapter.RecentLiveAdapter.RecentLiveAdapterViewHoler target;

    /**
     * findRequiredViewAsType fails with an error naming the quoted field when an id is absent or
     * its view has another type.
     */
    public RecentLiveAdapter$RecentLiveAdapterViewHoler_ViewBinding(com.talravia.school.adapter.RecentLiveAdapter.RecentLiveAdapterViewHoler recentLiveAdapterViewHoler, android.view.View source) {
        this.target = recentLiveAdapterViewHoler;
        recentLiveAdapterViewHoler.tvTimeLive = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time_live, "field 'tvTimeLive'", android.widget.TextView.class);
        recentLiveAdapterViewHoler.tvDateLive = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_date_live, "field 'tvDateLive'", android.widget.TextView.class);
        recentLiveAdapterViewHoler.tvTitleLive = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title_live, "field 'tvTitleLive'", android.widget.TextView.class);
        recentLiveAdapterViewHoler.tvSubjectLive = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_subject_live, "field 'tvSubjectLive'", android.widget.TextView.class);
        recentLiveAdapterViewHoler.ivPicTeacher = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_pic_teacher, "field 'ivPicTeacher'", android.widget.ImageView.class);
        recentLiveAdapterViewHoler.tvTeacherName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        com.talravia.school.adapter.RecentLiveAdapter.RecentLiveAdapterViewHoler recentLiveAdapterViewHoler = this.target;
        // target is cleared first, so a second unbind finds null and throws IllegalStateException.
        if (recentLiveAdapterViewHoler != null) {
            this.target = null;
            // Each field set in the constructor is reset here, so the two lists must change
            // together when a field is added.
            recentLiveAdapterViewHoler.tvTimeLive = null;
            recentLiveAdapterViewHoler.tvDateLive = null;
            recentLiveAdapterViewHoler.tvTitleLive = null;
            recentLiveAdapterViewHoler.tvSubjectLive = null;
            recentLiveAdapterViewHoler.ivPicTeacher = null;
            recentLiveAdapterViewHoler.tvTeacherName = null;
        } else {
            throw new java.lang.IllegalStateException("Bindings already cleared.");
        }
    }
}
