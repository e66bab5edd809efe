/*
 * Wraps the cancel button's click work so AspectJ around advice can run it: run unpacks the saved
 * listener, view and join point, in that order, and forwards them.
 */
package com.talravia.school.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {


    public CancelClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelClickListener.onClick_aroundBody0((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
