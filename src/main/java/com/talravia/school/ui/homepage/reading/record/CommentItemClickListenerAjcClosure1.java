/*
 * Carries the listener, view and join point captured in onClick, and, when SingleClickAspect
 * proceeds, unpacks them from state to run the row click body.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentItemClickListenerAjcClosure1 extends AroundClosure {
    public CommentItemClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommentItemClickListener.onClickAroundBody0((CommentItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
