/*
 * Handles the close icon on one teacher page by sliding the full-introduction panel down out of
 * view. Once that slide ends, it hides the panel and restores the short name, the introduction and
 * the arrow buttons. onClick does not run this body directly. It packs itself, the view and a join
 * point into a CloseInfoClickClosure and gives that to SingleClickAspect, whose advice reaches
 * onClick_aroundBody0 through the closure's run. All captured views belong to the page that
 * CampusTeacherInfoAdapter.instantiateItem built.
 */
package com.talravia.school.ui.jointhecampus;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseInfoClickListener implements View.OnClickListener {
	/**
	 * Describes the onClick execution; it is set once in the static initializer and reused by
	 * every click's join point.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final CampusTeacherInfoAdapter adapter;
	final RelativeLayout allLayout;
	final RelativeLayout teacherInfoAllLayout;
	final TextView teacherName;
	final TextView teacherInfo;
	final ImageView preButton;
	final ImageView nextButton;

	CloseInfoClickListener(CampusTeacherInfoAdapter adapter, RelativeLayout allLayout, RelativeLayout teacherInfoAllLayout, TextView teacherName, TextView teacherInfo, ImageView preButton, ImageView nextButton) {
		this.adapter = adapter;
		this.allLayout = allLayout;
		this.teacherInfoAllLayout = teacherInfoAllLayout;
		this.teacherName = teacherName;
		this.teacherInfo = teacherInfo;
		this.preButton = preButton;
		this.nextButton = nextButton;
	}

	/**
	 * Reverses the show animation: the panel is made visible, set to translationY 0 at once, then
	 * moved down by allLayout's height over 300 ms. With allLayout 600 px tall, the panel ends 600
	 * px below its laid-out position.
	 */
	static final void onClick_aroundBody0(final CloseInfoClickListener closeInfoClickListener, View view, JoinPoint joinPoint) {
		int aliveViewHeight = closeInfoClickListener.allLayout.getHeight();
		closeInfoClickListener.teacherInfoAllLayout.setVisibility(View.VISIBLE);
		final ObjectAnimator start = ObjectAnimator.ofFloat(closeInfoClickListener.teacherInfoAllLayout, "translationY", 0);
		start.setDuration(0);
		start.start();
		final ObjectAnimator end = ObjectAnimator.ofFloat(closeInfoClickListener.teacherInfoAllLayout, "translationY", aliveViewHeight);
		end.setDuration(300);
		end.start();
		// Only onAnimationEnd does any work, so the short views and enabled arrows come back only
		// after the slide has finished.
		end.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				animator.cancel();
				start.cancel();
				closeInfoClickListener.teacherInfoAllLayout.setVisibility(View.GONE);
				closeInfoClickListener.teacherName.setVisibility(View.VISIBLE);
				closeInfoClickListener.teacherInfo.setVisibility(View.VISIBLE);
				// Turns back on the arrows that ShowInfoClickListener disabled while the panel was
				// open.
				closeInfoClickListener.preButton.setEnabled(true);
				closeInfoClickListener.nextButton.setEnabled(true);
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
	}

	static {
		// Runs when the class is initialised, so ajc$tjp_0 is set before any onClick can build a
		// join point from it.
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		// Records the onClick method signature and source location that each click's join point
		// carries to the advice.
		Factory factory = new Factory("CampusTeacherInfoAdapter.java", CloseInfoClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.jointhecampus.CampusTeacherInfoAdapter$4", "android.view.View", "view", "", "void"), 124);
	}

	@Override
	public void onClick(View view) {
		try {
			// A fresh join point for each click binds this listener as both this and target, with
			// the clicked view as its argument.
			JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			// Runs the click body through SingleClickAspect's around advice
			ProceedingJoinPoint adviceExecutionJoinPoint = new CloseInfoClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648);
			aspectOf.aroundJoinPoint(adviceExecutionJoinPoint);
		} catch (Throwable thrown) {
			// Lets any throwable from the advice or the click body escape unchanged instead of
			// wrapping it.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
