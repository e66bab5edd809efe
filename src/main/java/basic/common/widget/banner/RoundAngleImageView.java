/*
 * Clips an ImageView's drawing to a rectangle with 15-pixel rounded corners. onLayout records the
 * view size, and onDraw builds a clip path from that size before the ImageView paints, so the
 * image is cut at the corners.
 */
package basic.common.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class RoundAngleImageView extends ImageView {
  /**
   * View size in pixels as of the last layout. Both stay 0 until onLayout runs, which keeps onDraw
   * from clipping before the first layout.
   */
  float width,height;
    public RoundAngleImageView(Context context){
        this(context,null);
        init(context,null);
    }
    public RoundAngleImageView(Context context,AttributeSet attr){
        this(context,attr,0);
        init(context,attr);
    }
    public RoundAngleImageView(Context context,AttributeSet attr,int DefStyle){
        super(context,attr,DefStyle);
        init(context,attr);
    }
    private void init( Context context,  AttributeSet attrs){
        // clipPath 在旧版本硬件加速下不可用，改用软件绘制
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
         width = getWidth();
         height = getHeight();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // Clips only when the view is large enough for the corners. For a 100x60 view, the
        // straight edges run from 15 to 85 across and from 15 to 45 down, and each corner is a
        // quadratic curve with the view corner as its control point.
        if(width>=15&&height>15) {
            Path path = new Path();
            float r = 15;
            path.moveTo(r, 0);
            path.lineTo(width - r, 0);// 上边
            path.quadTo(width, 0, width, r);// 右上角
            path.lineTo(width, height - r);// 右边
            path.quadTo(width, height, width - r, height);// 右下角
            path.lineTo(r, height);// 底边
            path.quadTo(0, height, 0, height - r);// 左下角
            path.lineTo(0, r);// 左边
            path.quadTo(0, 0, r, 0);// 左上角
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
