/*
 * Holds the activity, the clicked view and the join point, and when SingleClickAspect lets the
 * click proceed, runs the activity's real click handling with those three values.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecitePlayActivity$AjcClosure1 extends AroundClosure
{
	public RecitePlayActivity$AjcClosure1(Object[] state)
	{
		super(state);
	}

	@Override
	public Object run(Object[] args)
	{
		// The state order must match the array built in RecitePlayActivity.onClick: activity, then
		// view, then join point.
		RecitePlayActivity activity = (RecitePlayActivity) this.state[0];
		View view = (View) this.state[1];
		JoinPoint joinPoint = (JoinPoint) this.state[2];
		RecitePlayActivity.onClick_aroundBody0(activity, view, joinPoint);
		return null;
	}
}
