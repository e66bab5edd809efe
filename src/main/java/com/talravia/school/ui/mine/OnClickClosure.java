/*
 * Carries the activity, clicked view and join point captured in onClick so the around advice can
 * run UserNameInputActivity.onClickBody; run ignores its argument and returns null.
 */
package com.talravia.school.ui.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserNameInputActivity.onClickBody((UserNameInputActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
