/*
 * Holds the sure button's click arguments for AspectJ around advice; run casts the state entries
 * back as listener, view and join point and invokes the click body.
 */
package com.talravia.school.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SureClickClosure extends AroundClosure {


    public SureClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SureClickListener.onClick_aroundBody0((SureClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
