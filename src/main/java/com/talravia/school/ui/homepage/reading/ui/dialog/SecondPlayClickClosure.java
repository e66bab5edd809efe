/*
 * Lets the around advice on a play-image click go on into SecondPlayClickListener.performClick.
 */
package com.talravia.school.ui.homepage.reading.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecondPlayClickClosure extends AroundClosure {
    public SecondPlayClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0 to 2 follow the order onClick packs them in; args is ignored, and null stands
        // for the void result.
        Object[] state = this.state;
        SecondPlayClickListener.performClick((SecondPlayClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
