/*
 * Handles a next-arrow tap on one teacher page by asking the adapter's host to move to the
 * following page. The click passes through SingleClickAspect by way of NextClickClosure before
 * onClick_aroundBody0 runs.
 */
package com.talravia.school.ui.jointhecampus;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NextClickListener implements View.OnClickListener {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final CampusTeacherInfoAdapter adapter;
	final int position;

	NextClickListener(CampusTeacherInfoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Does nothing if no listener is registered or if this is the last page; otherwise next gets
	 * position + 1. For example, position 1 of three pages calls next(2). The last-page check
	 * keeps the index within mList even though the arrow is already hidden there.
	 */
	static final void onClick_aroundBody0(NextClickListener nextClickListener, View view, JoinPoint joinPoint) {
		if (nextClickListener.adapter.onSelfItemClickListener != null) {
			if (nextClickListener.position == nextClickListener.adapter.mList.size() - 1) {
				return;
			}
			nextClickListener.adapter.onSelfItemClickListener.next(nextClickListener.position + 1);
		}
	}

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CampusTeacherInfoAdapter.java", NextClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.jointhecampus.CampusTeacherInfoAdapter$2", "android.view.View", "view", "", "void"), 103);
	}

	@Override
	public void onClick(View view) {
		try {
			// Builds a join point for each click with this listener as this and target and the
			// view as the argument.
			JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			// Runs the click body through SingleClickAspect's around advice
			ProceedingJoinPoint adviceExecutionJoinPoint = new NextClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648);
			aspectOf.aroundJoinPoint(adviceExecutionJoinPoint);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
