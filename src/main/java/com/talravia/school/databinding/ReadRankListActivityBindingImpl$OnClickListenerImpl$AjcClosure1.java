/*
 * Holds the AspectJ around-advice closure for the rank list click listener. The run method unpacks
 * the state array that onClick packs, which holds the listener, the clicked view and the join
 * point. It then calls onClickBody, so the real click runs only when SingleClickAspect proceeds.
 */
package com.talravia.school.databinding;

import org.aspectj.runtime.internal.AroundClosure;

public class ReadRankListActivityBindingImpl$OnClickListenerImpl$AjcClosure1 extends AroundClosure {
    public ReadRankListActivityBindingImpl$OnClickListenerImpl$AjcClosure1(Object[] state) {
        super(state);
    }
    @Override
    public java.lang.Object run(java.lang.Object[] args) throws java.lang.Throwable {
        Object[] state = (Object[])this.state;
        Object _this = state[0];
        Object _view = state[1];
        Object _joinPoint = state[2];
        ReadRankListActivityBindingImpl.OnClickListenerImpl.onClickBody(
                (ReadRankListActivityBindingImpl.OnClickListenerImpl) _this,
                (android.view.View) _view,
                (org.aspectj.lang.JoinPoint) _joinPoint);
        return null;
    }
}
