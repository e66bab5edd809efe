/*
 * Clips an image view's drawing to a rounded rectangle and can stroke a border along the same
 * outline. Each onDraw works out the radius from cornerRadius and the current size, clips the
 * image drawn by the superclass, then draws the border unclipped on top. The border setters only
 * store values and invalidate, so changes show on the next draw.
 */
package basic.common.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view drawn inside a rounded rectangle of cornerRadius pixels, with an optional border.
 * A radius of half the smaller side or more gives a circle (or a stadium on a non-square view).
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * In pixels; the shown code sets it nowhere, so it stays 0, giving square corners, unless a
     * subclass assigns it.
     */
    protected float cornerRadius;
    private float borderWidth;
    private int borderColor = Color.BLACK;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The radius that subclasses start from. */
    protected float getDefaultRadius() {
        // 0 here, meaning square corners.
        return 0;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is capped at half the shorter side: a 100 by 60 view with cornerRadius 50
        // uses 30, giving round ends on a straight middle.
        float radius = Math.min(cornerRadius, Math.min(getWidth(), getHeight()) / 2f);
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip is undone before the border is drawn, so the stroke is not cut by it.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // The stroke is centred on its outline, so moving the outline in by half the width
            // keeps all of it inside the view: a 4px border is drawn 2px in.
            rect.inset(borderWidth / 2, borderWidth / 2);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
    }
}
