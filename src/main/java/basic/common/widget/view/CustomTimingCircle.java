/*
 * Counts down whole seconds and draws the time left as a ring. start resets the count and posts
 * mTick on a main-thread handler; each tick lowers mLeft, redraws and tells the listener, then
 * posts itself again while time remains or reports the finish. onDraw draws a grey full circle
 * and, over it, a blue arc from the top whose sweep is the share of time left. Leaving the window
 * stops the count without telling the listener.
 */
package basic.common.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A countdown drawn as a ring: the arc left shrinks once a second until the time is up.
 */
public class CustomTimingCircle extends View {

    public interface OnTimingListener {
        void onTick(int secondsLeft);

        void onFinish();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Bound to the main looper, so ticks run on the UI thread where invalidate and listener code
     * can touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mTotal;
    private int mLeft;
    private OnTimingListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Seconds of 0 or less still get one tick after a second, which takes mLeft below zero
            // and then finishes.
            mLeft--;
            invalidate();
            if (mListener != null) {
                // onTick comes before onFinish, so the last tick reports 0 and then onFinish
                // follows at once.
                mListener.onTick(mLeft);
            }
            if (mLeft > 0) {
                mHandler.postDelayed(this, 1000);
            } else if (mListener != null) {
                mListener.onFinish();
            }
        }
    };

    public CustomTimingCircle(Context context) {
        super(context);
    }

    public CustomTimingCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts counting down from seconds; a countdown running is dropped. */
    public void start(int seconds, OnTimingListener listener) {
        // Drops any pending tick so that restarting does not run two countdowns.
        mHandler.removeCallbacks(mTick);
        mTotal = seconds;
        mLeft = seconds;
        mListener = listener;
        invalidate();
        // The first tick comes after a full second, so the ring starts full.
        mHandler.postDelayed(mTick, 1000);
    }

    public void stop() {
        // Keeps mLeft as it is, so the ring stays where it stopped and getSecondsLeft still
        // reports it; onFinish is not called.
        mHandler.removeCallbacks(mTick);
    }

    public int getSecondsLeft() {
        return mLeft;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side, and the arc's box is inset by that much on
        // each side so the ring stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        mRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        // Skipped before start, which also avoids dividing by a zero total.
        if (mTotal > 0) {
            mPaint.setColor(0xFF2993FF);
            // The sweep is the share left times 360 from the top, clockwise: 45 of 60 seconds left
            // gives 270 degrees.
            canvas.drawArc(mRect, -90, 360f * mLeft / mTotal, false, mPaint);
        }
    }
}
