/*
 * RelativeLayout whose height is forced to its width times a ratio read from XML attributes,
 * optionally after first shrinking the width to the available height.
 */
package basic.common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.talravia.school.R;

public class SquareRelativeLayout extends RelativeLayout {

    /**
     * Height-to-width factor; it stays 1 when the layout is built in code without attributes.
     */
    private float ratio = 1;
    /**
     * When true, the width used is the smaller of the offered width and height.
     */
    private boolean isFitInside = false;

    public SquareRelativeLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SquareRelativeLayoutRatio);

        ratio = a.getFloat(R.styleable.SquareRelativeLayoutRatio_ratio, 1.0f);
        isFitInside = a.getBoolean(R.styleable.SquareRelativeLayoutRatio_fit_inside, false);

        // The TypedArray must be recycled once both values are read.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a default of 0 yields the offered size for exact or at-most specs,
        // and 0 for an unspecified one.
        final int width = getDefaultSize(0, widthMeasureSpec);
        final int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        if (isFitInside) {
            measuredWidth = Math.min(measuredWidth, measuredHeight);
        }
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        // The height is width times ratio, truncated: 300 wide at ratio 0.75 gives 225. An offer
        // of 300 by 200 with fit_inside at ratio 1 gives 200 by 200.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (measuredWidth * ratio), MeasureSpec.EXACTLY);
        // Both sizes are EXACTLY, so RelativeLayout lays its children out in exactly this box.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
