package basic.common.widget.view.previewphoto.tools;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Watches the touches of a picture's image view and reports a single tap (one that is not the
 * start of a double tap) to its OnViewTapListener.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private OnViewTapListener onViewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event lets onTouch claim the gesture, so its later
                // events keep arriving.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only after the double-tap timeout passes with no second tap, so taps
                // arrive slightly late.
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }
        });
        // This replaces any touch listener the view already had.
        imageView.setOnTouchListener(this);
    }

    public void setOnViewTapListener(OnViewTapListener onViewTapListener) {
        this.onViewTapListener = onViewTapListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface OnViewTapListener {
        /** A tap on the picture at x, y in the view's own coordinates. */
        void onViewTap(View view, float x, float y);
    }
}
