/*
 * The closure the single-click aspect invokes to proceed with the click: run takes the listener,
 * view and join point back out of state and calls GradeClickListener's click body.
 */
package com.talravia.school.ui.homepage.dictation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GradeClickListenerAjcClosure1 extends AroundClosure {
    public GradeClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        GradeClickListener.onClick_aroundBody0((GradeClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
