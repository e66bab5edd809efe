package basic.common.widget.view.selectphoto.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the photo pages (the PK share card's background uses it).
 */
public class MyImageView extends AppCompatImageView {

    /**
     * Adds no behaviour of its own. Both constructors pass straight through.
     */
    public MyImageView(Context context) {
        super(context);
    }

    /**
     * This constructor lets layouts inflate the view from XML.
     */
    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
