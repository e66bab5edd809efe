/*
 * An ImageView that shows a frame-animation spinner. init loads the drawable and starts hidden,
 * showLoading makes the view visible and runs the frames, and stopLoading hides it and halts them.
 */
package basic.common.widget.image;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talravia.school.R;

public class CusLoadingImageView extends AppCompatImageView {
    private AnimationDrawable loadingDrawable;
    public CusLoadingImageView(Context context) {
        super(context);
        init(context);
    }

    public CusLoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CusLoadingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        setImageResource(R.drawable.singlelineloading);
        // The resource must be an animation drawable, or this cast throws.
        loadingDrawable =(AnimationDrawable) getDrawable();
        stopLoading();
    }


    public void showLoading(){
        showLoading(false);
    }
    public void showLoading(boolean isOnNewProgressListAct){
        this.setVisibility(VISIBLE);
        // By default the animation is stopped before start, so start begins again from the first
        // frame. Passing true calls start without the stop, which leaves a running animation as it
        // is.
        if(!isOnNewProgressListAct){
            loadingDrawable =(AnimationDrawable) getDrawable();
            loadingDrawable.stop();
            loadingDrawable =(AnimationDrawable) getDrawable();
        }
        loadingDrawable.start();
    }

    public void stopLoading(){
        this.setVisibility(GONE);
        loadingDrawable.stop();
    }
}
