/*
 * Adapts the close listener's body to AroundClosure. The constructor stores listener, view and
 * join point as state, and run unpacks them in that order into onClick_aroundBody0, returning null
 * for the void body.
 */
package com.talravia.school.ui.homepage.recite.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickListenerAjcClosure1 extends AroundClosure {
    public CloseClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        CloseClickListener.onClick_aroundBody0((CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
