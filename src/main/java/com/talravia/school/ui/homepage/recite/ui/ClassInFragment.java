/*
 * Lists recite lessons for the grade and semester stored in shared preferences, one page at a
 * time, in a RecyclerView with pull-to-refresh and load-more. onCreateView binds the views,
 * registers for events, builds the list and the membership dialog, then requests page 1. Every
 * request goes through getInClassReciteList, whose callback replaces or appends the adapter data
 * according to the page index and the two refresh flags, which the listeners and onEvent set
 * before each call. Incoming ReciteEvents either raise a lesson's correct rate in place or reload
 * from page 1.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.base.BaseCallback;
import basic.common.base.BaseDataFragment;
import basic.common.messageentity.MessageCode;
import basic.common.model.BaseBean;
import basic.common.util.SharedPreferencesUtils;
import basic.common.util.net.RetrofitHelper;
import basic.common.widget.application.LXApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.event.EventBusUtil;
import com.talravia.school.event.ReciteEvent;
import com.talravia.school.model.api.ReciteApi;
import com.talravia.school.ui.homepage.recite.adapter.ReciteAdapter;
import com.talravia.school.ui.homepage.recite.bean.ClassInOrOutBean;
import com.talravia.school.ui.homepage.recite.ui.dialog.MemberDialog;
import com.talravia.school.ui.mine.VipBuyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassInFragment extends BaseDataFragment {

	@BindView(R.id.marqueeView)
	MarqueeView mMarqueeView;
	@BindView(R.id.recycleView)
	RecyclerView mRecycleView;
	@BindView(R.id.refresh)
	SmartRefreshLayout mRefresh;
	@BindView(R.id.tv_empty)
	TextView mTvEmpty;
	@BindView(R.id.tv_count)
	TextView mTvCount;
	@BindView(R.id.rl_tv)
	RelativeLayout mRlTv;
	private Unbinder mUnBinder;
	private ReciteAdapter mReciteAdapter;
	/**
	 * 1-based page to request next; load-more raises it before the request, and both callbacks
	 * lower it again when a load-more fails.
	 */
	private int mPageIndex = 1;
	private int mPageSize = 10;
	/**
	 * Together with mIsOnLoadMore, tells the callback whether a page replaces the list or is
	 * appended; the initial load leaves both flags false.
	 */
	private boolean mIsOnRefresh = false;
	private boolean mIsOnLoadMore = false;
	/**
	 * Cleared by the first successful response with data, so the hot-lesson marquee is filled at
	 * most once per fragment instance.
	 */
	private boolean isFirst = true;
	private MemberDialog mMemberDialog;
	private int mCount = 0;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recite_fragment_class_in,container,false);
		// Views must be bound before initView touches mRecycleView and mRefresh, and the adapter
		// must exist before onEvent or the request callback reads it.
		mUnBinder = ButterKnife.bind(this,view);
		EventBusUtil.register(this);
		initView();
		initData();
		return view;
	}

	private void initView() {
		initRecyclerView();
		initRefresh();
	}
	@Override
	protected String getCustomTitle() {
		return null;
	}

	private void initData() {
		getInClassReciteList();
	}

	/**
	 * Code 8 carries a lesson id and a new correct rate; a rate only ever rises, so a lower score
	 * never overwrites a better one. A payment-success code reloads the first page so VIP-gated
	 * items pick up new access.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ReciteEvent<String, Double> event) {
		// Every matching row is checked, not just the first: a stored 0.6 with an event value of
		// 0.8 becomes 0.8 and row i is redrawn, while 0.5 leaves it unchanged.
		if (event.getCode() == 8) {
			String id = event.getPosition();
			Double value = event.getData();
			List<ClassInOrOutBean.LessonRecitesBean> oldList = mReciteAdapter.getData();
			if (oldList != null && oldList.size() > 0) {
				for (int i = 0; i < oldList.size(); i++) {
					ClassInOrOutBean.LessonRecitesBean bean = oldList.get(i);
					if (bean.getLessonId().equals(id)) {
						double oldValue = bean.getCorrectRate();
						if (value > oldValue) {
							bean.setCorrectRate(value);
							mReciteAdapter.notifyItemChanged(i);
						}
					}
				}
			}
		}
		// Clearing mIsOnLoadMore makes the callback replace the list with setNewData rather than
		// append to it.
		if (event.getCode() == MessageCode.ACTION_WX_PAY_SUCCESS) {
			mPageIndex = 1;
			mIsOnLoadMore = false;
			initData();
		}
	}

	private void initRecyclerView(){
		// One dialog is created and reused; the isShowing check in the click handler prevents a
		// second show while it is open.
		mMemberDialog = new MemberDialog(getActivity());
		mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
		mReciteAdapter = new ReciteAdapter();
		mRecycleView.setAdapter(mReciteAdapter);
		mReciteAdapter.setOnItemClickListener(new ReciteAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(ClassInOrOutBean.LessonRecitesBean bean) {
 				// Free category-5 items open directly; any other item is decided by vipShow: -1
 				// shows the membership dialog, 1, 2 or 4 open the content, and any other value
 				// does nothing.
 				if(bean.isFree() && bean.getCategory() == 5) {
					ReciteContentActivity.start(getActivity(),bean.getLessonId(),bean.getCaption());
				}else{
					int value = bean.getVipShow();
					if (value == -1) {//会员可看 但是不是会员
						if (mMemberDialog != null && !mMemberDialog.isShowing()) {
							mMemberDialog.show();
						}
					}else if(value == 1 || value == 2 || value == 4) {
						ReciteContentActivity.start(getActivity(), bean.getLessonId(), bean.getCaption());
					}
 				}
			}
		});
		// The dialog's action opens VipBuyActivity; a payment-success event, when it arrives,
		// reloads page 1 through onEvent.
		mMemberDialog.setOnItemClickListener(new MemberDialog.OnItemClickListener() {
			@Override
			public void onItemClick() {
				startActivity(new Intent(getActivity(), VipBuyActivity.class));
			}
		});
	}

	private void initRefresh() {
		mRefresh.setEnableRefresh(true);
		mRefresh.setEnableLoadMore(true);
		mRefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// A refresh always restarts at page 1, and the callback replaces the adapter data.
				mCount = 0;
				mPageIndex = 1;
				mIsOnRefresh = true;
				mIsOnLoadMore = false;
				getInClassReciteList();
			}
		});
		mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// The page number advances before the request and is rolled back if the request
				// fails, so a failed load-more retries that page next time.
				mPageIndex = mPageIndex + 1;
				mIsOnRefresh = false;
				mIsOnLoadMore = true;
				getInClassReciteList();
			}
		});
	}

	private void getInClassReciteList() {
		// Shown for every request; both callbacks dismiss it.
		showLoading(false, "");
		// ActionKey.GRADE is the fallback when nothing is stored; an empty string keeps level at
		// 11, and a non-numeric string makes Integer.valueOf throw NumberFormatException.
		String grade = SharedPreferencesUtils.getString(LXApplication.getInstance(), ActionKey.GRADE_SELECT_RECITE,
				ActionKey.GRADE);
		int level = 11;
		if (!TextUtils.isEmpty(grade)) {
			level = Integer.valueOf(grade);
		}
		// two-digit code: tens digit is the grade, units digit the semester
		int gradeNums = level / 10;
		int semester = level % 10;
		// The request runs on the io scheduler and the callback on the main thread, so the
		// callback can update views directly; ClassOutFragment passes 2 and 20 where this passes 1
		// and 10.
		composite(RetrofitHelper.create(ReciteApi.class)
				.getClassInOrOutData(gradeNums, semester, 1, 10, mPageIndex, mPageSize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new BaseCallback<BaseBean<ClassInOrOutBean>>(this) {
					@Override
					public void onSuccess(BaseBean<ClassInOrOutBean> bean) {
						// The UI changes only for code 200 with non-null data; any other code
						// rolls back a load-more, and null data changes nothing.
						if (bean.getCode() == 200) {
							ClassInOrOutBean data = bean.getData();
							if (data != null) {
								if (isFirst) {
									isFirst = false;
									//热词
									List<String> hotReciteLesson = data.getHotReciteLesson();
									// If the first response has no hot lessons, rl_tv is never
									// made visible by this class, because later responses skip
									// this block.
									if (hotReciteLesson != null && hotReciteLesson.size() > 0) {
										mRlTv.setVisibility(View.VISIBLE);
										setMarqueeData(hotReciteLesson);
									}
								}
								List<ClassInOrOutBean.LessonRecitesBean> list = data.getLessonRecites();
								if (list != null && list.size() > 0) {

									// The count label shows the server's total, not the number of
									// rows loaded so far.
									mTvCount.setText("共"+data.getTotalCount()+"篇");
									mTvEmpty.setVisibility(View.GONE);
									// Category 4 becomes item type 1, category 5 becomes 3 for the
									// last item and 2 otherwise; other categories keep whatever
									// item type they already had.
									for (int i = 0; i < list.size(); i++) {
										ClassInOrOutBean.LessonRecitesBean bean1 = list.get(i);
										if (bean1.getCategory() == 4) {
											bean1.setItemType(1);
										}else if(bean1.getCategory() == 5){
											if (bean1.isLast()) {
												bean1.setItemType(3);
											}else {
												bean1.setItemType(2);
											}
										}
										// Only category 5 gets a free flag: vipShow 0 means free;
										// -1, 1, 2 and 4 mean not free; any other value leaves the
										// flag as it came.
										if (bean1.getCategory() == 5) {
 											int isVip = bean1.getVipShow();
											if (isVip == 0) {
												bean1.setFree(true);
											}else if(isVip == -1){
												bean1.setFree(false);
											}else if(isVip == 1 || isVip == 2 || isVip == 4){
												bean1.setFree(false);
											}
										}
									}
									// The condition reduces to !mIsOnLoadMore: the initial load, a
									// pull-to-refresh and a payment reload replace the data, and
									// only load-more appends.
									if ((!mIsOnRefresh && !mIsOnLoadMore) || (mIsOnRefresh && !mIsOnLoadMore)) {
										mReciteAdapter.setNewData(list);
									} else {
										mReciteAdapter.addData(list);
									}
								} else {
									// An empty or missing page shows the empty view only when the
									// adapter holds no rows; on load-more the advanced page index
									// stays in place.
									if (mReciteAdapter.getData().size() < 1) {
										mTvEmpty.setVisibility(View.VISIBLE);
									} else {
										mTvEmpty.setVisibility(View.GONE);
									}
								}
							}
						} else if (mIsOnLoadMore) {
							// For example, a load-more from page 2 asks for page 3; a non-200
							// reply sets the index back to 2, so the next load-more asks for 3
							// again.
							mPageIndex = mPageIndex - 1;
						}
						// Refresh and load-more indicators are finished for any code.
						mRefresh.finishRefresh();
						mRefresh.finishLoadMore();
						dismissLoading(false);
					}

					@Override
					public void onError(Throwable e) {
						// The base callback's error handling runs first; the rollback and cleanup
						// then match the non-200 path.
						super.onError(e);
						if (mIsOnLoadMore) {
							mPageIndex = mPageIndex - 1;
						}
						mRefresh.finishRefresh();
						mRefresh.finishLoadMore();
						dismissLoading(false);
					}
				}));
	}

	private void setMarqueeData(List<String> data) {
		mMarqueeView.startWithList(data, R.anim.anim_bottom_in, R.anim.anim_top_out);
	}

	@Override
	public void onDestroy() {
		// Unbinding nulls the bound view fields, and unregistering stops onEvent from being
		// delivered to this instance.
		mUnBinder.unbind();
		EventBusUtil.unregister(this);
		super.onDestroy();
	}
}
