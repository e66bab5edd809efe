/*
 * Closure handed to the click aspect. Its state array holds the activity, the clicked view and the
 * join point, and run passes them on to OrderFormManagerActivity.onClickAroundBody.
 */
package com.talravia.school.ui.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderFormManagerActivity$AjcClosure1 extends AroundClosure {
    public OrderFormManagerActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderFormManagerActivity.onClickAroundBody((OrderFormManagerActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
