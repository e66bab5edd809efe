/*
 * Holds the deferred privacy jump so SingleClickAspect can run it when a click is let through.
 */
package com.talravia.school.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrivacySpanClosure extends AroundClosure {
    public PrivacySpanClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices follow the array built in PrivacySpan.onClick. run ignores its own args and
        // returns null because the click returns nothing.
        PrivacySpan.jumpToPrivacy((PrivacySpan) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
