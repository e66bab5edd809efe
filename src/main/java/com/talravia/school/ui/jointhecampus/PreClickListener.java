/*
 * Handles a previous-arrow tap on one teacher page by asking the adapter's host to move to the
 * page before. The click passes through SingleClickAspect by way of PreClickClosure before
 * onClick_aroundBody0 runs.
 */
package com.talravia.school.ui.jointhecampus;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PreClickListener implements View.OnClickListener {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final CampusTeacherInfoAdapter adapter;
	final int position;

	PreClickListener(CampusTeacherInfoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Does nothing if no listener is registered or if this is the first page; otherwise pre gets
	 * position - 1. Position 2 calls pre(1), and position 0 never produces -1, even though its
	 * arrow is already hidden.
	 */
	static final void onClick_aroundBody0(PreClickListener preClickListener, View view, JoinPoint joinPoint) {
		if (preClickListener.adapter.onSelfItemClickListener != null) {
			if (preClickListener.position == 0) {
				return;
			}
			preClickListener.adapter.onSelfItemClickListener.pre(preClickListener.position - 1);
		}
	}

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CampusTeacherInfoAdapter.java", PreClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.jointhecampus.CampusTeacherInfoAdapter$1", "android.view.View", "view", "", "void"), 92);
	}

	@Override
	public void onClick(View view) {
		try {
			// Builds a join point for each click with this listener as this and target and the
			// view as the argument.
			JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			// Runs the click body through SingleClickAspect's around advice
			ProceedingJoinPoint adviceExecutionJoinPoint = new PreClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648);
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
