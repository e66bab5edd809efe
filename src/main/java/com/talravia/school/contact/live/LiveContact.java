/*
 * The presenter's getLiveList takes no arguments, and the view's method of the same name receives
 * the result wrapped in a BaseBean.
 */
package com.talravia.school.contact.live;

import basic.common.base.BaseView;
import basic.common.model.BaseBean;

import com.talravia.school.model.live.LiveList;

/**
 * The live list screen and its presenter.
 */
public interface LiveContact {

    interface View extends BaseView {
        void getLiveList(BaseBean<LiveList> liveListBaseBean);
    }

    interface Presenter {
        void getLiveList();
    }
}
