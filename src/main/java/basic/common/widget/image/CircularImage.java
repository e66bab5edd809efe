/*
 * Turns a rounded image view into a circular or rounded-square image. It can add three overlays: a
 * gray placeholder under the image, two stroked arcs for power and range values, and a colored
 * band across the bottom with centered text. getDefaultRadius supplies both the inherited
 * cornerRadius and the shape of the cover. onDraw checks the flags set by enableStroke, setArcData
 * and setCoverColorAndText on every frame.
 */
package basic.common.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talravia.school.R;

public class CircularImage extends RoundedImageView {
    public final static int CIRCLE_RADIUS = 10;//圆形图像
    public final static int DEFAULT_STROKE_WIDTH = 2;
    public final static int DEFAULT_STROKE_COLOR_RES = R.color.gray;
    private boolean isGoodCircle = true;
    private Context context;
    /**
     * These are fractions of a half circle: 1.0 makes its arc sweep 180 degrees.
     */
    private double power;
    private double range;
    private static final int COLOR_POWER = 0xff1bb7c2;
    private static final int COLOR_RANGE = 0xffec344d;

    public CircularImage(Context context) {
        super(context);
        init(context,null);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    private int coverColor;
    private Paint paint;
    private int textColor;
    private int coverBgHeight = 0;//封面背景高度，文字绘制在该背景内
    private float fontHeight = 0;
    private float textSizePx = 0;
    private final static float COVER_BG_HEIGHT_PERCENT = 0.4f;
    private boolean needPlaceHolder=false;

    public void init (Context context, AttributeSet attrs){
        this.context=context;
        // Without XML attributes the view stays a full circle and keeps its current scale type;
        // only the XML path forces CENTER_CROP.
        if(attrs==null){
            this.cornerRadius = getDefaultRadius();
            paint = new Paint();
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularImage);
        // If good_circle is absent, the view defaults to a full circle.
        isGoodCircle = a.getBoolean(R.styleable.CircularImage_good_circle, true);
        this.cornerRadius = getDefaultRadius();
        this.setScaleType(ImageView.ScaleType.CENTER_CROP);
        a.recycle();
        paint = new Paint();
    }
    public void setNeedPlaceHolder(boolean needPlaceHolder){
        this.needPlaceHolder=needPlaceHolder;
        this.postInvalidate();
    }
    //注意在2个功率值显示会用到
    public void enableStroke() {
        enableStroke(DEFAULT_STROKE_WIDTH, DEFAULT_STROKE_COLOR_RES);
    }
    /**
     * The width becomes both the inherited border width and the arc thickness. strokeColorId is a
     * color resource, resolved through the stored context.
     */
    public void enableStroke(float borderWidth, int strokeColorId) {
        enableTwoPowerDisplay=true;
        setBorderWidth(borderWidth);
        setBorderColor(context.getResources().getColor(strokeColorId));
    }

    public void disableStroke() {
        setBorderWidth(0);
        enableTwoPowerDisplay=false;
    }

    public void setGoodCircle(boolean isGoodCircle) {
        this.isGoodCircle = isGoodCircle;
        this.cornerRadius = getDefaultRadius();
    }

    //封面用到这个
    public void setCoverColorAndText(int coverColor,String text, int textColor) {
        this.coverColor = coverColor;
        this.textColor = textColor;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.text=text;
        isShowCover = true;
    }
    public void clearCover(){
        isShowCover=false;
        coverBgHeight=0;
    }
    private String text="";
    private boolean isShowCover = false;
    //开启2个功率值显示
    private Paint twoPowerDisplayPaint;
    private RectF twoPowerDisplayRectF;
    private boolean enableTwoPowerDisplay=false;
    /**
     * Both arcs meet at 12 o'clock (270 degrees). The power arc sweeps counter-clockwise toward
     * the left and the range arc sweeps clockwise toward the right. With power 0.5, the first arc
     * starts at 180 degrees and sweeps 90, from 9 o'clock up to the top.
     */
    private void showTwoPowerDisplay(Canvas canvas) {
        if(twoPowerDisplayRectF==null){
            // The rectangle is inset by half the stroke so the stroke stays inside the view. It is
            // built once, on the first draw, from the size and border width at that moment.
            twoPowerDisplayRectF = new RectF(getBorderWidth()/2f+0, getBorderWidth()/2f+0, getWidth() - getBorderWidth()/2f, getHeight() - getBorderWidth()/2f);
        }
        if(twoPowerDisplayPaint ==null){
            twoPowerDisplayPaint =new Paint();
            twoPowerDisplayPaint.setStyle(Paint.Style.STROKE);
            twoPowerDisplayPaint.setAntiAlias(true);
        }
        twoPowerDisplayPaint.setStrokeWidth(getBorderWidth());
        twoPowerDisplayPaint.setColor(COLOR_POWER);
        float sweepAngle1=(float) (180*power);
        canvas.drawArc(twoPowerDisplayRectF, 270-sweepAngle1, sweepAngle1, false, twoPowerDisplayPaint);
        twoPowerDisplayPaint.setColor(COLOR_RANGE);
        float sweepAngle2=(float) (180*range);
        canvas.drawArc(twoPowerDisplayRectF, 270, sweepAngle2, false, twoPowerDisplayPaint);
    }


    @SuppressWarnings("UnusedDeclaration")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(needPlaceHolder){
            // The fill comes before super.onDraw so the image paints over the gray.
            canvas.drawColor(0xFFD9D9D9);
        }
        super.onDraw(canvas);
        if(enableTwoPowerDisplay){
            showTwoPowerDisplay(canvas);
        }
        if (!isShowCover){
            return;
        }
        // The band and text sizes are computed once and kept until clearCover resets the height to
        // 0. In a 100 px tall view the band is 40 px and the text is 24 px.
        if(coverBgHeight==0){
            coverBgHeight =(int)(getHeight()*COVER_BG_HEIGHT_PERCENT);
            textSizePx =coverBgHeight*0.6f;
            paint.setTextSize(textSizePx);
            paint.setTextAlign(Paint.Align.CENTER);
        }
        paint.setColor(coverColor);
        // The cover is built in a separate bitmap so DST_OUT erases only the cover and not the
        // image already on canvas.
        Bitmap bitmap=Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        paint.setStyle(Paint.Style.FILL);
        // The radii scale with the view: a radius of 10 gives 10 percent of the width and of the
        // height.
        canvas1.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), getWidth() * getDefaultRadius() / 100, getHeight() * getDefaultRadius() / 100, paint);
        // DST_OUT removes everything above the band, so only the bottom coverBgHeight rows of the
        // shape remain. The mode is cleared afterwards so the text draws normally.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas1.drawRect(new RectF(0, 0, getWidth(), getHeight()-coverBgHeight),paint);
        paint.setXfermode(null);
        paint.setColor(textColor);
        // 通过Paint.FontMetrics指定一行文字的上下左右以及建议的上下左右间距
        float baseline = getHeight()-coverBgHeight + (coverBgHeight - paint.getFontMetrics().bottom + paint.getFontMetrics().top) / 2 - paint.getFontMetrics().top;
        canvas1.drawText(text, getWidth() /2, baseline, paint);
        canvas.drawBitmap(bitmap,0,0,paint);
    }

    @Override
    protected float getDefaultRadius() {
        return isGoodCircle ? CircularImage.CIRCLE_RADIUS * 1000.0f
                : CircularImage.CIRCLE_RADIUS;
    }

    /**
     * Turns on the default 2-wide gray stroke and stores the values that showTwoPowerDisplay reads
     * on a later draw.
     */
    public void setArcData(double power,double range) {
        enableStroke();
        this.power=power;
        this.range=range;
    }
}
