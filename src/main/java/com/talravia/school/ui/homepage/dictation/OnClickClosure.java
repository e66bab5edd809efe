/*
 * Holds the click state array {activity, view, join point}; when the around advice runs it, run
 * ignores its arguments and calls handleClick with that stored state.
 */
package com.talravia.school.ui.homepage.dictation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DictationIdiomHomepageActivity.handleClick((DictationIdiomHomepageActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
