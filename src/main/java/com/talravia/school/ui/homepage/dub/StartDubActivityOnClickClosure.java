/*
 * Carries the activity, the clicked view and the join point as closure state, and when the
 * single-click aspect proceeds, unpacks them and calls StartDubActivity.onClickBody.
 */
package com.talravia.school.ui.homepage.dub;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartDubActivityOnClickClosure extends AroundClosure {
    public StartDubActivityOnClickClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StartDubActivity.onClickBody((StartDubActivity) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
