/*
 * An EditText that reads a background color from its own styleable attributes into mPaint and
 * records its measured size minus 10 px in each direction. Drawing is left entirely to
 * AppCompatEditText.
 */
package basic.common.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.talravia.school.R;

public class CusBgColorEditText extends AppCompatEditText{

    private Paint mPaint;
    private int width;
    private int height;
    private Context mContext;
    /**
     * This constructor skips init, so mPaint stays null when the view is built without attributes.
     */
    public CusBgColorEditText(Context context) {
        super(context);
    }

    public CusBgColorEditText(Context context,AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CusBgColorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        mPaint = new Paint();
        TypedArray ta = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.CusBgColorEditText,0,0);
        //取第一个属性的索引值
        int index = ta.getIndex(0);
        int rectBackgroundColor = index == 0 ? ta.getColor(index, mContext.getResources().getColor(R.color.black)) : 0;
        mPaint.setColor(rectBackgroundColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = this.getMeasuredWidth() - 10;
        height = this.getMeasuredHeight() - 10;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
