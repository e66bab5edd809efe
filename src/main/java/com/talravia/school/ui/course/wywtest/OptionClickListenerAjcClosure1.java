/*
 * Closure handed to SingleClickAspect's around advice; run unpacks the listener, view and join
 * point stored at construction and executes the click body.
 */
package com.talravia.school.ui.course.wywtest;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionClickListenerAjcClosure1 extends AroundClosure {
    public OptionClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OptionClickListener.onClick_aroundBody0((OptionClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
