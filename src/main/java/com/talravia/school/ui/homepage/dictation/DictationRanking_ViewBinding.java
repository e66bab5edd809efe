/*
 * Connects each annotated view field of DictationRanking to its view in the inflated layout, and
 * disconnects them again. The constructor looks up each id under a root view and stores the result
 * in the matching activity field. unbind clears that link and sets every field back to null. A
 * second call to unbind throws, because the cleared target field also records that binding is
 * already gone.
 */
package com.talravia.school.ui.homepage.dictation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import basic.common.widget.image.CircularImage;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class DictationRanking_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings have already
     * been released.
     */
    private DictationRanking target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    public DictationRanking_ViewBinding(DictationRanking target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception naming the field if the id is missing or the view has
     * the wrong type. The ids used here must match the BindView annotations on the activity's
     * fields.
     */
    public DictationRanking_ViewBinding(DictationRanking target, View source) {
        this.target = target;

        target.mIvback = Utils.findRequiredViewAsType(source, R.id.simpleBack, "field 'mIvback'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class);
        target.mRlHeaderLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
        // mView is a plain View, so no type check is needed and the untyped lookup is used.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mIvHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_headimg_bg, "field 'mIvHeadImg'", CircularImage.class);
        target.mTvUserNameOne = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUserNameOne'", TextView.class);
        target.mTvRankNumbersOne = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'mTvRankNumbersOne'", TextView.class);
        target.mTvGoldNumbersOne = Utils.findRequiredViewAsType(source, R.id.tv_over_number, "field 'mTvGoldNumbersOne'", TextView.class);
        target.mIvHeadImgSecond = Utils.findRequiredViewAsType(source, R.id.iv_headimg_bg_second, "field 'mIvHeadImgSecond'", CircularImage.class);
        target.mTvUserNameSecond = Utils.findRequiredViewAsType(source, R.id.tv_username_second, "field 'mTvUserNameSecond'", TextView.class);
        target.mTvRankNumbersSecond = Utils.findRequiredViewAsType(source, R.id.tv_over_second, "field 'mTvRankNumbersSecond'", TextView.class);
        target.mTvGoldNumbersSecond = Utils.findRequiredViewAsType(source, R.id.tv_over_number_second, "field 'mTvGoldNumbersSecond'", TextView.class);
        target.mIvHeadImgThird = Utils.findRequiredViewAsType(source, R.id.iv_headimg_bg_third, "field 'mIvHeadImgThird'", CircularImage.class);
        target.mTvUserNameThird = Utils.findRequiredViewAsType(source, R.id.tv_username_third, "field 'mTvUserNameThird'", TextView.class);
        target.mTvRankNumbersThird = Utils.findRequiredViewAsType(source, R.id.tv_over_third, "field 'mTvRankNumbersThird'", TextView.class);
        target.mTvGoldNumbersThird = Utils.findRequiredViewAsType(source, R.id.tv_over_number_third, "field 'mTvGoldNumbersThird'", TextView.class);
        // tv_ranking and ci_icon also appear in the row layout the adapter inflates. Binding runs
        // in onCreate before the list has rows, so these lookups find the activity's own views.
        target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
        target.mTvGoldNumbers = Utils.findRequiredViewAsType(source, R.id.tv_over_gold, "field 'mTvGoldNumbers'", TextView.class);
        target.mTvRankingNumbersOwner = Utils.findRequiredViewAsType(source, R.id.tv_ranking_number_owner, "field 'mTvRankingNumbersOwner'", TextView.class);
        target.mTvRankingNumbersOwnerAfter = Utils.findRequiredViewAsType(source, R.id.tv_ranking_number_owner_after, "field 'mTvRankingNumbersOwnerAfter'", TextView.class);
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mTvNext'", ImageView.class);
        target.mCircularImage = Utils.findRequiredViewAsType(source, R.id.ci_icon, "field 'mCircularImage'", CircularImage.class);
        target.mRlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'mRlSecond'", RelativeLayout.class);
        target.mRlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'mRlFirst'", RelativeLayout.class);
        target.mRlThird = Utils.findRequiredViewAsType(source, R.id.rl_third, "field 'mRlThird'", RelativeLayout.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    }

    /**
     * Releases the activity's view references.
     */
    @Override
    public void unbind() {
        DictationRanking target = this.target;
        // Guards against a second call, since the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a later call fails at the check above.
        this.target = null;

        // Clearing every field stops the activity from holding on to views after it is destroyed.
        target.mIvback = null;
        target.mTvTitle = null;
        target.mRlHeaderLayout = null;
        target.mRecycleView = null;
        target.mView = null;
        target.mIvHeadImg = null;
        target.mTvUserNameOne = null;
        target.mTvRankNumbersOne = null;
        target.mTvGoldNumbersOne = null;
        target.mIvHeadImgSecond = null;
        target.mTvUserNameSecond = null;
        target.mTvRankNumbersSecond = null;
        target.mTvGoldNumbersSecond = null;
        target.mIvHeadImgThird = null;
        target.mTvUserNameThird = null;
        target.mTvRankNumbersThird = null;
        target.mTvGoldNumbersThird = null;
        target.mTvRanking = null;
        target.mTvGoldNumbers = null;
        target.mTvRankingNumbersOwner = null;
        target.mTvRankingNumbersOwnerAfter = null;
        target.mTvNext = null;
        target.mCircularImage = null;
        target.mRlSecond = null;
        target.mRlFirst = null;
        target.mRlThird = null;
        target.mRlBottom = null;
    }
}
