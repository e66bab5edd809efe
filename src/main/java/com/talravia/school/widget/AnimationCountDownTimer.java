/*
 * Counts down on a TextView. On each tick it disables the view, shows the remaining whole seconds
 * and plays a shrink animation. When time runs out it re-enables the view and shows the closing
 * text.
 */
package com.talravia.school.widget;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * 带动画效果的倒计时器
 *
 */
public class AnimationCountDownTimer extends CountDownTimer {

	/**
	 * 默认倒计时时长（毫秒）
	 */
	public static final int TIME_COUNT = 31000;
	
	private TextView btn;
	private String endStrRid;

	/**
	 * 带动画效果的倒计时器
	 * 
	 * @param millisInFuture 倒计时时间
	 * @param countDownInterval 倒计时间隔
	 * @param btn 记时器显示实体
	 * @param endStrRid 结束时显示文本
	 */
	public AnimationCountDownTimer(long millisInFuture, long countDownInterval, TextView btn, String endStrRid) {
		super(millisInFuture, countDownInterval);
		this.btn = btn;
		this.endStrRid = endStrRid;
	}
	
	/**
	 * 带动画效果的倒计时器，默认31s倒计时时间
	 *
	 * @param btn 记时器显示实体
	 * @param endStrRid 结束时显示文本
	 */
	public AnimationCountDownTimer(TextView btn, String endStrRid) {
		super(TIME_COUNT, 1000);
		this.btn = btn;
		this.endStrRid = endStrRid;
	}

	@Override
	public void onFinish() {
		btn.setText(endStrRid);
		btn.setEnabled(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		btn.setEnabled(false);
		// Integer division drops the fraction, so the +1 shows the second in progress: 2500 ms
		// left gives 2 + 1 = 3, and 999 ms gives 0 + 1 = 1.
		long second = (millisUntilFinished / 1000) + 1;
		btn.setText(second + "");

		// Text color changes only at 3, 2 and 1. Nothing here resets it, so the last color set
		// stays on for later ticks and after onFinish.
		if(second == 3){
			btn.setTextColor(Color.parseColor("#FFFFD300"));
		}else if(second == 2){
			btn.setTextColor(Color.parseColor("#FFFFB23E"));
		}else if(second == 1){
			btn.setTextColor(Color.parseColor("#FFFF7D7D"));
		}

		//透明度动画
		AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
		alphaAnim.setDuration(1000);
		btn.startAnimation(alphaAnim);

		//缩放动画
		ScaleAnimation scaleAnimation = new ScaleAnimation(2.5f,
				0.8f, 2.5f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		// The scale runs from 2.5x down to 0.8x around the view's center over one second, so each
		// animation spans one tick at the default interval.
		scaleAnimation.setDuration(1000);
		btn.startAnimation(scaleAnimation);
	}
}
