/*
 * run casts state slots 0, 1 and 2 to the listener, the clicked view and the join point, which
 * must be the order in which the listener packs them. It then calls the static body
 * onClick_aroundBody0 and returns null.
 */
package com.talravia.school.adapter;

/**
 * Closure the click aspect runs to perform the real body of CardPlayClickListener.onClick.
 */
public class CardPlayClickListenerAjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
    public CardPlayClickListenerAjcClosure1(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = ((java.lang.Object[]) this.state);
        com.talravia.school.adapter.CardPlayClickListener.onClick_aroundBody0((com.talravia.school.adapter.CardPlayClickListener) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);

        return null;
    }
}
