package basic.common.widget.view.selectphoto.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The page count shown over the pictures, such as "2/5".
 */
public class PhotoTextView extends AppCompatTextView {

    /**
     * Adds no behaviour of its own. Both constructors pass straight through.
     */
    public PhotoTextView(Context context) {
        super(context);
    }

    /**
     * This constructor lets layouts inflate the view from XML.
     */
    public PhotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
