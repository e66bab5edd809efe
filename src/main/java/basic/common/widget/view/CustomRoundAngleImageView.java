package basic.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import basic.common.widget.banner.RoundAngleImageView;

/**
 * The picture with rounded corners that the layouts of this package name: the banner's
 * RoundAngleImageView.
 */
public class CustomRoundAngleImageView extends RoundAngleImageView {

    public CustomRoundAngleImageView(Context context) {
        super(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
