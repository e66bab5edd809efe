/*
 * Adapts a click on the recommend-reading listener to SingleClickAspect's around advice. The state
 * array holds the listener, the clicked view and the join point, and run hands them to
 * onClickBody, returning null because the body is void.
 */
package com.talravia.school.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentRecommendReadingBindingImpl$OnClickListenerImpl$AjcClosure1 extends AroundClosure {

    public FragmentRecommendReadingBindingImpl$OnClickListenerImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        FragmentRecommendReadingBindingImpl.OnClickListenerImpl.onClickBody((FragmentRecommendReadingBindingImpl.OnClickListenerImpl) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
