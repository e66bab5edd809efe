/*
 * Shows a ranking board handed to this screen through the launching Intent under ActionKey.DATA.
 * The first three entries fill three fixed header slots, entries from the fourth onward go into a
 * RecyclerView, and the viewer's own entry fills a bottom bar. onCreate inflates the layout, binds
 * views, builds the adapter and then calls initAction, which styles the header, reads the extra
 * and runs fillDictationRankingInfo; that method in turn calls fillUserRankingInfo. Tapping the
 * bottom bar searches the list rows for the viewer's user id and scrolls to the first match.
 */
package com.talravia.school.ui.homepage.dictation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.base.BaseDataActivity;
import basic.common.util.GlideImgManager;
import basic.common.util.ImageUrlUtil;
import basic.common.util.StatusBarUtil;
import basic.common.util.StrUtil;
import basic.common.widget.image.CircularImage;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.model.homepage.DictationUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound in onCreate and released in onDestroy, and all data comes from the Intent extra,
 * so the board is filled once per activity instance.
 */
public class DictationRanking extends BaseDataActivity implements View.OnClickListener {

    /**
     * Holds the binding returned by ButterKnife.bind in onCreate so that onDestroy can release it.
     */
    private Unbinder mUnbinder;
    @BindView(R.id.simpleBack)
    ImageView mIvback;
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;
    @BindView(R.id.headerLayout)
    RelativeLayout mRlHeaderLayout;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.iv_headimg_bg)
    CircularImage mIvHeadImg;
    @BindView(R.id.tv_username)
    TextView mTvUserNameOne;
    @BindView(R.id.tv_over)
    TextView mTvRankNumbersOne;
    @BindView(R.id.tv_over_number)
    TextView mTvGoldNumbersOne;
    @BindView(R.id.iv_headimg_bg_second)
    CircularImage mIvHeadImgSecond;
    @BindView(R.id.tv_username_second)
    TextView mTvUserNameSecond;
    @BindView(R.id.tv_over_second)
    TextView mTvRankNumbersSecond;
    @BindView(R.id.tv_over_number_second)
    TextView mTvGoldNumbersSecond;
    @BindView(R.id.iv_headimg_bg_third)
    CircularImage mIvHeadImgThird;
    @BindView(R.id.tv_username_third)
    TextView mTvUserNameThird;
    @BindView(R.id.tv_over_third)
    TextView mTvRankNumbersThird;
    @BindView(R.id.tv_over_number_third)
    TextView mTvGoldNumbersThird;
    @BindView(R.id.tv_ranking)
    TextView mTvRanking;
    @BindView(R.id.tv_over_gold)
    TextView mTvGoldNumbers;
    @BindView(R.id.tv_ranking_number_owner)
    TextView mTvRankingNumbersOwner;
    @BindView(R.id.tv_ranking_number_owner_after)
    TextView mTvRankingNumbersOwnerAfter;
    @BindView(R.id.iv_next)
    ImageView mTvNext;
    /**
     * Built in initAdapter; fillDictationRankingInfo and UserRankingClickListener both use it, so
     * it must exist before either runs.
     */
    BaseQuickAdapter<DictationUserInfo.RankingBoardBean.RankingBean, BaseViewHolder> adapter;
    /**
     * Rows are appended to this list and it is not cleared here, so it holds the rows from every
     * call to fillDictationRankingInfo; that method runs once, from initAction.
     */
    private List<DictationUserInfo.RankingBoardBean.RankingBean> mDictationRankingList = new ArrayList<>();
    private DictationUserInfo.RankingBoardBean mRankingBoardBean;
    @BindView(R.id.ci_icon)
    CircularImage mCircularImage;
    @BindView(R.id.rl_second)
    RelativeLayout mRlSecond;
    @BindView(R.id.rl_first)
    RelativeLayout mRlFirst;
    @BindView(R.id.rl_third)
    RelativeLayout mRlThird;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    /**
     * Top three entries, kept after their header slots are filled; each is assigned only when the
     * ranking has enough entries.
     */
    private DictationUserInfo.RankingBoardBean.RankingBean mDictationRankingBeanOne;
    private DictationUserInfo.RankingBoardBean.RankingBean mDictationRankingBeanSecond;
    private DictationUserInfo.RankingBoardBean.RankingBean mDictationRankingBeanThird;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictation_ranking_list);
        // Binding must come before initAdapter and initAction, because both use the bound views.
        mUnbinder = ButterKnife.bind(this);
        // The adapter has to exist before initAction, since filling the board calls
        // adapter.setNewData.
        initAdapter();
        initAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Does nothing when the board is null or its ranking is null or empty, so the slots keep their
     * layout state. With 5 entries, all three header slots are shown and the list gets entries 3
     * and 4; with 2 entries, the third slot is hidden and the list stays empty.
     */
    private void fillDictationRankingInfo(DictationUserInfo.RankingBoardBean rankingBoardBean) {
        if (rankingBoardBean != null && rankingBoardBean.getRanking() != null && rankingBoardBean.getRanking().size() != 0) {
            // The outer check already ensures at least one entry, so this branch always runs and
            // the first slot is shown whenever the method gets this far.
            if (rankingBoardBean.getRanking().size() > 0) {
                mRlFirst.setVisibility(View.VISIBLE);
                mDictationRankingBeanOne = rankingBoardBean.getRanking().get(0);
                GlideImgManager.getInstance().showImg(this, mIvHeadImg, ImageUrlUtil.formatPictureUrl(mDictationRankingBeanOne.getHeadImage()), R.mipmap.default_head, R.mipmap.default_head);
                mTvUserNameOne.setText(mDictationRankingBeanOne.getUserName());
                // Shows the level with the suffix appended; an empty level is shown as 0 with the
                // same suffix.
                mTvRankNumbersOne.setText(StrUtil.isEmpty(mDictationRankingBeanOne.getLevel()) ? "0级" : mDictationRankingBeanOne.getLevel() + "级");
                // Appending an empty string turns the value into text before it is set.
                mTvGoldNumbersOne.setText(mDictationRankingBeanOne.getValue() + "");
            } else {
                mRlFirst.setVisibility(View.GONE);
            }
            // Each slot checks the size separately, so with fewer than three entries the missing
            // slots are hidden rather than left with stale content.
            if (rankingBoardBean.getRanking().size() > 1) {
                mRlSecond.setVisibility(View.VISIBLE);
                mDictationRankingBeanSecond = rankingBoardBean.getRanking().get(1);
                GlideImgManager.getInstance().showImg(this, mIvHeadImgSecond, ImageUrlUtil.formatPictureUrl(mDictationRankingBeanSecond.getHeadImage()), R.mipmap.default_head, R.mipmap.default_head);
                mTvUserNameSecond.setText(mDictationRankingBeanSecond.getUserName());
                mTvRankNumbersSecond.setText(StrUtil.isEmpty(mDictationRankingBeanSecond.getLevel()) ? "0级" :
                        mDictationRankingBeanSecond.getLevel() + "级");
                mTvGoldNumbersSecond.setText(mDictationRankingBeanSecond.getValue() + "");
            } else {
                mRlSecond.setVisibility(View.GONE);
            }
            if (rankingBoardBean.getRanking().size() > 2) {
                mRlThird.setVisibility(View.VISIBLE);
                mDictationRankingBeanThird = rankingBoardBean.getRanking().get(2);
                GlideImgManager.getInstance().showImg(this, mIvHeadImgThird, ImageUrlUtil.formatPictureUrl(mDictationRankingBeanThird.getHeadImage()), R.mipmap.default_head, R.mipmap.default_head);
                mTvUserNameThird.setText(mDictationRankingBeanThird.getUserName());
                // The same level rule as the first two slots, written with the condition reversed.
                mTvRankNumbersThird.setText(!StrUtil.isEmpty(mDictationRankingBeanThird.getLevel()) ?  mDictationRankingBeanThird.getLevel() + "级" : "0级");
                mTvGoldNumbersThird.setText(mDictationRankingBeanThird.getValue() + "");
            } else {
                mRlThird.setVisibility(View.GONE);
            }
            // The viewer's own entry and yesterday's ranking come from the same board object as
            // the list.
            fillUserRankingInfo(rankingBoardBean.getUserRankingInfo(), rankingBoardBean.getYesterdayRanking());
            // The first three are shown in the header, the rest go to the list
            for (int i = 0; i < rankingBoardBean.getRanking().size(); i++) {
                // Indexes 0 to 2 are already shown in the header, so only index 3 and later become
                // list rows.
                if (i >= 3) {
                    mDictationRankingList.add(rankingBoardBean.getRanking().get(i));
                }
            }
            // Hands the accumulated list to the adapter as its data, then clears any pending
            // load-more state.
            adapter.setNewData(mDictationRankingList);
            adapter.loadMoreComplete();
        }
    }

    /**
     * A null entry hides the bottom bar. Otherwise the bar gets a click listener that holds this
     * entry, and shows its level (0 when empty), value, current ranking, yesterday's ranking and
     * head image.
     */
    private void fillUserRankingInfo(DictationUserInfo.RankingBoardBean.UserRankingInfoBean userRankingInfoBean, int yesterdayRanking) {
        if (userRankingInfoBean == null){
            mRlBottom.setVisibility(View.GONE);
        } else {
            mRlBottom.setOnClickListener(new UserRankingClickListener(userRankingInfoBean));
            mTvRanking.setText((StrUtil.isEmpty(userRankingInfoBean.getLevel()) ? "0级" : userRankingInfoBean.getLevel() + "级"));
            mTvGoldNumbers.setText(userRankingInfoBean.getValue() + "");
            mTvRankingNumbersOwner.setText(userRankingInfoBean.getRanking() + "");
            mTvRankingNumbersOwnerAfter.setText(yesterdayRanking + "");
            GlideImgManager.getInstance().showImg(this, mCircularImage, ImageUrlUtil.formatPictureUrl(userRankingInfoBean.getHeadImage()), R.mipmap.default_head, R.mipmap.default_head);
        }
    }

    /**
     * Sets up a vertical list whose rows use item_dictation_ranking; convert runs for each visible
     * row as it is bound.
     */
    private void initAdapter() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<DictationUserInfo.RankingBoardBean.RankingBean, BaseViewHolder>(R.layout.item_dictation_ranking) {
            @Override
            protected void convert(BaseViewHolder helper, DictationUserInfo.RankingBoardBean.RankingBean item) {
                // The rank shown is the entry's own ranking field, not the row position, so rows
                // stay correct even though the list starts at the fourth entry.
                helper.setText(R.id.tv_ranking, item.getRanking() + "");
                helper.setText(R.id.tv_ranking_name, item.getUserName());
                helper.setText(R.id.tv_experience, StrUtil.isEmpty(item.getLevel()) ? "0级" : item.getLevel() + "级");
                helper.setText(R.id.tv_gold, item.getValue() + "");
                // Images are loaded with the application context, falling back to the default head
                // image for both placeholder and error.
                GlideImgManager.getInstance().showImg(getApplicationContext(), (ImageView) helper.getView(R.id.ci_icon), ImageUrlUtil.formatPictureUrl(item.getHeadImage()), R.mipmap.default_head, R.mipmap.default_head);
            }
        };
        mRecycleView.setAdapter(adapter);
    }

    /**
     * Releases the ButterKnife binding after the base class has finished its own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unbinding if onCreate never got as far as binding.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Styles the header, then reads the board and fills it; the header and status bar use the same
     * colour.
     */
    private void initAction() {
        mIvback.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        mTvTitle.setText("");
        mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.color_2993FF));
        mIvback.setImageResource(R.mipmap.common_back_btn_white);
        StatusBarUtil.setStatusBar(this, getResources().getColor(R.color.color_2993FF));
        mView.setVisibility(View.GONE);

        // If the extra is missing, this is null and fillDictationRankingInfo leaves the screen
        // unfilled.
        mRankingBoardBean = (DictationUserInfo.RankingBoardBean) getIntent().getSerializableExtra(ActionKey.DATA);
        fillDictationRankingInfo(mRankingBoardBean);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            // The back button closes the screen.
            case R.id.simpleBack:
                finish();
                break;
        }
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    /**
     * Captures the viewer's entry when the bottom bar is filled, so each click searches for that
     * user id.
     */
    class UserRankingClickListener implements View.OnClickListener {
        final DictationUserInfo.RankingBoardBean.UserRankingInfoBean userRankingInfo;

        UserRankingClickListener(DictationUserInfo.RankingBoardBean.UserRankingInfoBean userRankingInfo) {
            this.userRankingInfo = userRankingInfo;
        }

        // Scrolls the list to the current user's entry
        @SingleClick
        @Override
        public void onClick(View v) {
            // Linear search over the adapter's rows, which hold only entries from the fourth
            // onward. If the viewer is in the top three or not on the board, nothing scrolls. No
            // header views are added to this adapter, so data index i is also the adapter
            // position.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (userRankingInfo.getUserId().equals(adapter.getData().get(i).getUserId()))  {
                    mRecycleView.smoothScrollToPosition(i);
                    break;
                }
            }
        }
    }
}
