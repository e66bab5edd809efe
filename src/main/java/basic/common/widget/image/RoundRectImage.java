/*
 * A rounded image view that can overlay upload progress for the item given to setUid. On each draw
 * it asks UploadEntityManager for that uid's percent. While the percent is below 100, it darkens
 * the view through a masked layer, writes the percent in the center and schedules another draw 16
 * ms later. The redraws stop once the upload reports 100 or when uid is 0.
 */
package basic.common.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import basic.common.controller.UploadEntityManager;
import basic.common.util.PixelUtil;

import com.talravia.school.R;

public class RoundRectImage extends RoundedImageView {
    public static final int TYPE_ROUND_CORNER_LEFT_TOP = 0;
    public static final int TYPE_ROUND_CORNER_RIGHT_TOP = 1;

    /**
     * Alpha 0xa0 is 160 of 255, so the image still shows through the black cover.
     */
    public static final int COVER_ALPHA = 0xa0;
    private Paint paint;
    private float xRadius=10, yRadius=10;
    private Paint percentPaint = new Paint();
    protected long uid;
    protected static final long FRAME_DELAY = 16;
    protected Paint coverPaint = new Paint();
    protected int typeCorner = TYPE_ROUND_CORNER_RIGHT_TOP;

    public RoundRectImage(Context context) {
        super(context);
        init(context, null);
    }
    public RoundRectImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    public RoundRectImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
    protected void init(Context context, AttributeSet attrs){
        // Without attrs, the radii keep their defaults; the paints are still set up below.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectImage);
            xRadius = a.getFloat(R.styleable.RoundRectImage_x_radius, xRadius);
            yRadius = a.getFloat(R.styleable.RoundRectImage_y_radius, yRadius);
            // Only the x radius is passed to the inherited cornerRadius.
            this.cornerRadius = xRadius;
            a.recycle();
        }
        coverPaint.setARGB(COVER_ALPHA, 0x00, 0x00, 0x00);
        percentPaint.setARGB(255, 0xFF, 0xFF, 0xFF);
        percentPaint.setTextSize(PixelUtil.sp2px(context, 13));
        percentPaint.setTextAlign(Paint.Align.CENTER);
        percentPaint.setAntiAlias(true);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
    }
    public void setUseRoundRect(boolean useRoundRect) {
    }
    public void setxRadius(int xRadius) {
        this.xRadius = xRadius;
        this.invalidate();
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    protected boolean drawUploadPercent(Canvas canvas, boolean isForceDraw) {
        // isForceDraw skips both early exits, so the overlay draws even with uid 0 or a finished
        // upload.
        if (uid == 0 && !isForceDraw) {
            return false;
        }
        int percent = UploadEntityManager.getInstance().getUploadingPercent(uid);
        if (percent >= 100 && !isForceDraw) {
            return false;
        }
        drawXferModeBg(canvas);
        float textHeight = percentPaint.descent() - percentPaint.ascent();
        float textOffset = textHeight / 2;
        // The baseline sits a quarter of the text height below the center, which places the digits
        // near the middle of the view.
        canvas.drawText(percent + "%", getWidth() / 2, getHeight() / 2
                + textOffset / 2, percentPaint);
        return true;
    }
    protected void drawXferModeBg(Canvas canvas) {
        // The layer lets SRC_IN composite against the mask drawn here rather than against the
        // image beneath it. restoreToCount then blends the result onto the view.
        int sc = canvas.saveLayer(.0f, .0f, getWidth(),
                getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        // The red only marks the mask and never shows, because SRC_IN replaces it. The 20 px
        // rounded rectangle plus a 50 px square fills in one top corner, which leaves that corner
        // square.
        canvas.drawRoundRect(new RectF(0, .0f, getWidth(), getHeight()),
                20,
                20, paint);

        // Any typeCorner value other than TYPE_ROUND_CORNER_LEFT_TOP squares the top-right corner.
        if(typeCorner == TYPE_ROUND_CORNER_LEFT_TOP) {
            canvas.drawRect(new RectF(0, 0, 50, 50), paint);
        } else {
            canvas.drawRect(new RectF(getWidth() - 50, .0f, getWidth(), 50), paint);
        }

        coverPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(new RectF(.0f , 0, getWidth(), getHeight()),
                coverPaint);
        coverPaint.setXfermode(null);

        canvas.restoreToCount(sc);
    }
    public void setTypeCorner(int mTypeCorner) {
        typeCorner = mTypeCorner;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawUploadPercent(canvas, false)) {
            postInvalidateDelayed(FRAME_DELAY);
        }
    }

}
