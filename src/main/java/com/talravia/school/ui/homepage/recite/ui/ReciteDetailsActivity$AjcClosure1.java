/*
 * Carries the activity, the clicked view and the join point that ReciteDetailsActivity.onClick
 * packs into an array. When run is called, it ignores its own argument and passes the stored
 * array's entries to onClickBody.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReciteDetailsActivity$AjcClosure1 extends AroundClosure {
    public ReciteDetailsActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReciteDetailsActivity.onClickBody(((ReciteDetailsActivity) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
