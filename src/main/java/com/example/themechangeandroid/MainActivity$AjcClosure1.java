/*
 * Carries MainActivity's click arguments into the aspect's around advice: run unpacks the state
 * array in the order onClick packed it (activity, view, join point) and calls onClick_aroundBody0.
 */
package com.example.themechangeandroid;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$AjcClosure1 extends AroundClosure {
    public MainActivity$AjcClosure1(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        Object[] arrayOfObject = this.state;
        MainActivity.onClick_aroundBody0(
                (MainActivity) arrayOfObject[0], (View) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
        return null;
    }
}
