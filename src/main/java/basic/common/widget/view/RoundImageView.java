/*
 * Image view that clips its drawing to a rounded rectangle: the top two corners use a radius from
 * XML and the bottom corners stay square. onSizeChanged records the view bounds in mRectF, and
 * onDraw rebuilds the clip path from them on every draw, so the bounds must be set before the
 * first draw.
 */
package basic.common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.talravia.school.R;

/**
 * 上方两角为圆角的imageview，圆角半径通过xml属性设置
 */
public class RoundImageView extends ImageView {

    /**
     * 圆角半径(x, y)，依次为左上，右上，右下，左下
     */
    private float[] rids = new float[8];

    private Path mPath;
    private RectF mRectF;
    private PaintFlagsDrawFilter paintFlagsDrawFilter;

    public RoundImageView(Context context) {
        this(context,null);

    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);

    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取自定义属性值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);

        // Reads index 0 of the RoundedImageView styleable, and falls back to 10 px when it is
        // unset.
        float r = ta.getDimension(0, 10);

        // Pairs 0–3 give the top-left and top-right corners radius r on both axes; for example, r
        // = 10 yields {10,10,10,10,0,0,0,0}.
        rids[0] = r;
        rids[1] = r;
        rids[2] = r;
        rids[3] = r;
        rids[4] = 0;
        rids[5] = 0;
        rids[6] = 0;
        rids[7] = 0;

        ta.recycle();

        mPath = new Path();

        //抗锯齿，去除imageview圆角后的锯齿
        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        setLayerType(View.LAYER_TYPE_HARDWARE,null);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.addRoundRect(mRectF, rids, Path.Direction.CW);

        canvas.setDrawFilter(paintFlagsDrawFilter);
        // Saving before clipping lets restore drop the clip, so nothing drawn after the image is
        // cut.
        canvas.save();
        canvas.clipPath(mPath);

        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The clip rectangle covers the whole view, from (0,0) to (w,h).
        mRectF = new RectF(0, 0, w, h);
    }

}
