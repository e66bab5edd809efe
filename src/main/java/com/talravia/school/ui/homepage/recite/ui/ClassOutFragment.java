/*
 * Shows a second paged list of recite lessons for the stored grade and semester. It uses the same
 * request as ClassInFragment but passes 2 and 20 where that class passes 1 and 10, and it applies
 * simpler access rules. onCreateView binds the views, registers for events, sets up the list,
 * refresh listeners and dialog, then loads page 1. The request callback replaces or appends data
 * according to the refresh flags and rolls the page back on a failed load-more. Every category-5
 * item is marked free, and only code-8 events are handled.
 */
package com.talravia.school.ui.homepage.recite.ui;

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

public class ClassOutFragment extends BaseDataFragment {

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
	 * Together with mIsOnLoadMore, decides in the callback whether a page replaces the list or is
	 * appended; the initial load leaves both false.
	 */
	private boolean mIsOnRefresh = false;
	private boolean mIsOnLoadMore = false;
	/**
	 * Cleared by the first successful response with data, so the marquee is filled at most once
	 * per instance.
	 */
	private boolean isFirst = true;
	private MemberDialog mMemberDialog;
	/**
	 * Counts category-5 items received since the last pull-to-refresh; for example, pages with 3
	 * and then 4 such items leave it at 7.
	 */
	private int mCount = 0;

 	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recite_fragment_class_out,container,false);
		// Views must be bound before initView uses them, and the adapter must exist before onEvent
		// or the callback reads it.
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

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ReciteEvent<String, Double> event) {
		// Every row with a matching lesson id is checked; a stored 0.6 with an event value of 0.8
		// becomes 0.8 and is redrawn, while 0.5 changes nothing.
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
	}

	private void initRecyclerView(){
		// In this class the dialog is only shown; no action is attached to its own click.
		mMemberDialog = new MemberDialog(getActivity());
		mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
		mReciteAdapter = new ReciteAdapter();
		mRecycleView.setAdapter(mReciteAdapter);
		mReciteAdapter.setOnItemClickListener(new ReciteAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(ClassInOrOutBean.LessonRecitesBean bean) {
 				// Because the callback marks every category-5 item free, those items open the
 				// content; any other category goes to the membership dialog whatever its free
 				// flag, unless the dialog is already showing.
 				if(bean.isFree() && bean.getCategory() == 5) {
					ReciteContentActivity.start(getActivity(),bean.getLessonId(),bean.getCaption());
				}else{
					if (mMemberDialog != null && !mMemberDialog.isShowing()) {
						mMemberDialog.show();
					}
 				}
			}
		});
	}

	private void initRefresh() {
		mRefresh.setEnableRefresh(true);
		mRefresh.setEnableLoadMore(true);
		mRefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// A refresh restarts at page 1 and replaces the adapter data.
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
				// The page number advances before the request and is rolled back if it fails.
				mPageIndex = mPageIndex + 1;
				mIsOnRefresh = false;
				mIsOnLoadMore = true;
				getInClassReciteList();
			}
		});
	}

	private void getInClassReciteList() {
		// Falls back to ActionKey.GRADE when nothing is stored; an empty string keeps level at 11,
		// and a non-numeric string makes Integer.valueOf throw.
		String grade = SharedPreferencesUtils.getString(LXApplication.getInstance(), ActionKey.GRADE_SELECT_RECITE,
				ActionKey.GRADE);
		int level = 11;
		if (!TextUtils.isEmpty(grade)) {
			level = Integer.valueOf(grade);
		}
		// two-digit code: tens digit is the grade, units digit the semester
		int gradeNums = level / 10;
		int semester = level % 10;
		// No loading indicator is shown or dismissed here; the callback runs on the main thread,
		// so it can update views directly.
		composite(RetrofitHelper.create(ReciteApi.class)
				.getClassInOrOutData(gradeNums, semester, 2, 20, mPageIndex, mPageSize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new BaseCallback<BaseBean<ClassInOrOutBean>>(this) {
					@Override
					public void onSuccess(BaseBean<ClassInOrOutBean> bean) {
						// Only code 200 with non-null data changes the UI; another code rolls back
						// a load-more.
						if (bean.getCode() == 200) {
							ClassInOrOutBean data = bean.getData();
							if (data != null) {
								if (isFirst) {
									isFirst = false;
									//热词
									List<String> hotReciteLesson = data.getHotReciteLesson();
									// Later responses skip this block, so a first response without
									// hot lessons leaves rl_tv as the layout set it.
									if (hotReciteLesson != null && hotReciteLesson.size() > 0) {
										mRlTv.setVisibility(View.VISIBLE);
										setMarqueeData(hotReciteLesson);
									}
								}

								List<ClassInOrOutBean.LessonRecitesBean> list = data.getLessonRecites();
								if (list != null && list.size() > 0) {

 									mTvCount.setText("共"+data.getTotalCount()+"篇");
									mTvEmpty.setVisibility(View.GONE);
									// Category 4 becomes item type 1, category 5 becomes 3 if last
									// and 2 otherwise; other categories keep their item type.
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
										// Unlike ClassInFragment, vipShow is not read: every
										// category-5 item is free, and each one raises mCount.
										if (bean1.getCategory() == 5) {
											mCount++;
 											bean1.setFree(true);
 										}
									}
									// Reduces to !mIsOnLoadMore: the initial load and
									// pull-to-refresh replace the data, and load-more appends.
									if ((!mIsOnRefresh && !mIsOnLoadMore) || (mIsOnRefresh && !mIsOnLoadMore)) {
										mReciteAdapter.setNewData(list);
									} else {
										mReciteAdapter.addData(list);
									}
								} else {
									// The empty view appears only when the adapter has no rows; an
									// empty load-more page keeps the advanced page index.
									if (mReciteAdapter.getData().size() < 1) {
										mTvEmpty.setVisibility(View.VISIBLE);
									} else {
										mTvEmpty.setVisibility(View.GONE);
									}
								}
							}
						} else if (mIsOnLoadMore) {
							// For example, a load-more that asked for page 3 and got a non-200
							// code sets the index back to 2.
							mPageIndex = mPageIndex - 1;
						}
						// The indicators finish on every response code and on errors.
						mRefresh.finishRefresh();
						mRefresh.finishLoadMore();
					}

					@Override
					public void onError(Throwable e) {
						// The base callback's error handling runs first, followed by the same
						// rollback as the non-200 path.
						super.onError(e);
						if (mIsOnLoadMore) {
							mPageIndex = mPageIndex - 1;
						}
						mRefresh.finishRefresh();
						mRefresh.finishLoadMore();
					}
				}));
	}

	private void setMarqueeData(List<String> data) {
		mMarqueeView.startWithList(data, R.anim.anim_bottom_in, R.anim.anim_top_out);
	}

	@Override
	public void onDestroy() {
		// Clears the bound views and stops event delivery to this instance.
		mUnBinder.unbind();
		EventBusUtil.unregister(this);
		super.onDestroy();
	}
}
