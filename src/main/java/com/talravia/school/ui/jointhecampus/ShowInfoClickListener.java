/*
 * Handles a tap on a page's short introduction by opening the full-introduction panel. The
 * adapter's animateArea slides the panel up from below by allLayout's height, and the short name
 * and introduction are hidden. The click passes through SingleClickAspect by way of
 * ShowInfoClickClosure before the body runs. CloseInfoClickListener, built over the same page's
 * views, undoes each of these changes when its slide ends.
 */
package com.talravia.school.ui.jointhecampus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShowInfoClickListener implements View.OnClickListener {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final CampusTeacherInfoAdapter adapter;
	final RelativeLayout allLayout;
	final RelativeLayout teacherInfoAllLayout;
	final TextView teacherName;
	final TextView teacherInfo;
	final ImageView preButton;
	final ImageView nextButton;

	ShowInfoClickListener(CampusTeacherInfoAdapter adapter, RelativeLayout allLayout, RelativeLayout teacherInfoAllLayout, TextView teacherName, TextView teacherInfo, ImageView preButton, ImageView nextButton) {
		this.adapter = adapter;
		this.allLayout = allLayout;
		this.teacherInfoAllLayout = teacherInfoAllLayout;
		this.teacherName = teacherName;
		this.teacherInfo = teacherInfo;
		this.preButton = preButton;
		this.nextButton = nextButton;
	}

	/**
	 * The arrows are disabled rather than hidden, so they keep their place but cannot change pages
	 * while the panel is open. The close listener enables them again only after its slide-down
	 * finishes.
	 */
	static final void onClick_aroundBody0(ShowInfoClickListener showInfoClickListener, View view, JoinPoint joinPoint) {
		showInfoClickListener.adapter.animateArea(showInfoClickListener.allLayout, showInfoClickListener.teacherInfoAllLayout);
		showInfoClickListener.teacherName.setVisibility(View.GONE);
		showInfoClickListener.teacherInfo.setVisibility(View.GONE);
		showInfoClickListener.preButton.setEnabled(false);
		showInfoClickListener.nextButton.setEnabled(false);
	}

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CampusTeacherInfoAdapter.java", ShowInfoClickListener.class);
		// Records the onClick method signature and source location that each click's join point
		// carries to the advice.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.jointhecampus.CampusTeacherInfoAdapter$3", "android.view.View", "view", "", "void"), 114);
	}

	@Override
	public void onClick(View view) {
		try {
			// Builds a join point for each click with this listener as this and target and the
			// view as the argument.
			JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			// Runs the click body through SingleClickAspect's around advice
			ProceedingJoinPoint adviceExecutionJoinPoint = new ShowInfoClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648);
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
