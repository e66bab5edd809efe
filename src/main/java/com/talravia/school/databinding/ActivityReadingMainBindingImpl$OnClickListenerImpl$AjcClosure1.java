/*
 * Wraps one click for SingleClickAspect: run unpacks the state array as listener, view and join
 * point, in the order onClick fills it, then calls handleClick and returns null because onClick is
 * void.
 */
package com.talravia.school.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityReadingMainBindingImpl$OnClickListenerImpl$AjcClosure1 extends AroundClosure {
    public ActivityReadingMainBindingImpl$OnClickListenerImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivityReadingMainBindingImpl.OnClickListenerImpl.handleClick((ActivityReadingMainBindingImpl.OnClickListenerImpl) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
