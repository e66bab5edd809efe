/*
 * Fetches the live list for a LiveContact view: it checks the network, shows the loading state,
 * runs the LiveApi request on an IO thread and hands the result to the view on the main thread.
 * The subscription is passed to the view's composite(...).
 */
package com.talravia.school.presenter.user.live;

import basic.common.base.BaseCallback;
import basic.common.model.BaseBean;
import basic.common.util.UiUtil;
import basic.common.util.Utils;
import basic.common.util.net.RetrofitHelper;

import com.talravia.school.R;
import com.talravia.school.contact.live.LiveContact;
import com.talravia.school.model.api.LiveApi;
import com.talravia.school.model.live.LiveList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LivePresenter implements LiveContact.Presenter {
	private LiveContact.View view;

	public LivePresenter(LiveContact.View view) {
		this.view = view;
	}

	@Override
	public void getLiveList() {
		// With no network only a toast appears, and neither the loading state nor the request
		// starts.
		if (!Utils.isNetworkAvailable()) {
			UiUtil.toast(R.string.no_net);
			return;
		}
		view.showLoading(false, "");
		Disposable disposable = RetrofitHelper.create(LiveApi.class)
				.getLiveList()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new BaseCallback<BaseBean<LiveList>>(view) {
					@Override
					public void onSuccess(BaseBean<LiveList> liveListBaseBean) {
						LivePresenter.this.view.getLiveList(liveListBaseBean);
					}
				});
		view.composite(disposable);
	}
}
