package com.talravia.school.ui.homepage.dub;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Counts down on a text view (its text, then the seconds left), hides the view at the end and
 * then tells its listener.
 */
public class DubCountDownTimer extends CountDownTimer {

    private final TextView mTextView;
    private final String mText;
    private CountDownListener mListener;

    public DubCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, String text) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mText = text;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setText(mText + (millisUntilFinished + 999) / 1000);
    }

    @Override
    public void onFinish() {
        mTextView.setVisibility(View.GONE);
        if (mListener != null) {
            mListener.setCountDown();
        }
    }

    public interface CountDownListener {
        void setCountDown();
    }
}
