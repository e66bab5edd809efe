package com.talravia.school.ui.homepage.dictation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GradeCheckAdapter$1$AjcClosure1 extends AroundClosure {
    public GradeCheckAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // State order must match the args array built in onClick: listener, view, then join point.
        GradeCheckAdapter$1.onClick_aroundBody0((GradeCheckAdapter$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
