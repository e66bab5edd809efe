/*
 * Wraps click handling so the single-click aspect can invoke it: the state array holds activity,
 * view and join point, and run passes them to onClickBody.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickAroundClosure extends AroundClosure {
    public ClickAroundClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 0, 1 and 2 must match the order of the array that onClick builds.
        ReciteOverWebViewActivity.onClickBody((ReciteOverWebViewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
