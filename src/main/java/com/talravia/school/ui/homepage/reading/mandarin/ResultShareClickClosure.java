/*
 * Carries the saved click state and, when the aspect proceeds, runs the activity's click handling
 * with it.
 */
package com.talravia.school.ui.homepage.reading.mandarin;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResultShareClickClosure extends AroundClosure {
    public ResultShareClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Indices 0, 1 and 2 follow the order built in onViewClicked; null is returned because the
        // handler is void.
        ResultShareActivity.onViewClickedAroundBody((ResultShareActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
