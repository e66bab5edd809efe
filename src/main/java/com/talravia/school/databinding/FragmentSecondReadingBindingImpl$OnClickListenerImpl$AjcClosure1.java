/*
 * Wraps the onClick body in an AspectJ closure so around advice can run it; run unpacks the stored
 * listener, view and join point and calls onClickBody.
 */
package com.talravia.school.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentSecondReadingBindingImpl$OnClickListenerImpl$AjcClosure1 extends AroundClosure {

    public FragmentSecondReadingBindingImpl$OnClickListenerImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state captured in the constructor, not the args passed to run.
        Object[] state = this.state;
        FragmentSecondReadingBindingImpl.OnClickListenerImpl.onClickBody((FragmentSecondReadingBindingImpl.OnClickListenerImpl) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
