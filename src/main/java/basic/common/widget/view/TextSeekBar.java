/*
 * SeekBar that treats progress and max as milliseconds and, after the normal bar is drawn, draws
 * them as "elapsed/total" time text centred on the thumb.
 */
package basic.common.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import cn.forward.androids.utils.Util;

/**
 * 可显示具体时间的SeekBar
 *
 */
public class TextSeekBar extends SeekBar {

    private TextPaint mTextPaint;
    public TextSeekBar(Context context) {
        this(context,null);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * The text is white, anti-aliased and 8dp; centre alignment makes the x passed to drawText the
     * text's horizontal middle.
     */
    private void initPaint() {
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(Util.dp2px(getContext(), 8));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect bounds = new Rect();
        // The text is rebuilt on every draw, so changes to progress or max show on the next
        // redraw.
        String str = generateTime(getProgress()) + "/" + generateTime(getMax());
        // Only the measured height is used, to shift the baseline in drawText below.
        mTextPaint.getTextBounds(str, 0, str.length(), bounds);
        Drawable thumb = getThumb();
        int intrinsicWidth = thumb.getIntrinsicWidth();
        int intrinsicHeight = thumb.getIntrinsicHeight();
        // The bar draws its thumb shifted left by the thumb offset, so the text's centre is too.
        // Adding half the text height to the thumb's vertical centre moves the baseline down so
        // the text looks vertically centred.
        canvas.drawText(str,
                thumb.getBounds().left + getPaddingLeft() - getThumbOffset() + intrinsicWidth / 2,
                thumb.getBounds().top + getPaddingTop() + intrinsicHeight / 2 + bounds.height() / 2,
                mTextPaint);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds. Minutes and seconds are padded to two
     * digits, while hours appear only when non-zero and are not padded. Example: 3723000 gives
     * 3723 seconds, so "1:02:03"; 65000 gives "01:05".
     */
    private String generateTime(long position) {
        // Partial seconds are dropped by the integer division.
        int totalSeconds = (int) (position / 1000);
        int hour = totalSeconds / 3600;
        int minute = totalSeconds % 3600 / 60;
        int second = totalSeconds % 60;
        return new StringBuffer("")
                .append(hour != 0 ? hour+":" : "")
                .append(minute < 10 ? "0" + minute : minute)
                .append(":")
                .append(second < 10 ? "0" + second : second)
                .toString();
    }
}
