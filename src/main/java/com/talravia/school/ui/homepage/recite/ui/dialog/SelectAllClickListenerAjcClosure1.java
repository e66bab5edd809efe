/*
 * Adapts the select-all listener's body to AroundClosure. run unpacks listener, view and join
 * point from the stored state in constructor order, calls
 * SelectAllClickListener.onClick_aroundBody0 and returns null.
 */
package com.talravia.school.ui.homepage.recite.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectAllClickListenerAjcClosure1 extends AroundClosure {
    public SelectAllClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        SelectAllClickListener.onClick_aroundBody0((SelectAllClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
