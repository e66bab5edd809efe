/*
 * Around closure whose state holds the activity, the view and the join point in that order; run
 * casts them back and calls the static onClickBody, returning null because that method is void.
 */
package com.talravia.school.ui.course.wywtest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object activity = this.state[0];
        Object view = this.state[1];
        Object joinPoint = this.state[2];
        ClassicalChineseTestActivity.onClickBody((ClassicalChineseTestActivity) activity, (View) view, (JoinPoint) joinPoint);
        return null;
    }
}
