/*
 * Closure that SingleClickAspect's around advice runs to reach StartDictationActivity.handleClick.
 * run ignores its argument and unpacks the stored state in the order onClick builds it: activity,
 * view, join point.
 */
package com.talravia.school.ui.homepage.dictation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartDictationActivity$AjcClosure1 extends AroundClosure {
    public StartDictationActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StartDictationActivity.handleClick((StartDictationActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
