/*
 * Adapts a click on the interest-reading listener to SingleClickAspect's around advice. The state
 * array holds the listener, the clicked view and the join point, and run hands them to
 * onClickBody, returning null because the body is void.
 */
package com.talravia.school.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentInterestReadingBindingImpl$OnClickListenerImpl$AjcClosure1 extends AroundClosure {

    public FragmentInterestReadingBindingImpl$OnClickListenerImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        FragmentInterestReadingBindingImpl.OnClickListenerImpl.onClickBody((FragmentInterestReadingBindingImpl.OnClickListenerImpl) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
