/*
 * A Banner whose dot row is hidden, leaving only the swiping, auto-turning pictures.
 */
package basic.common.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A Banner without the row of dots.
 */
public class NoIndicatorBanner extends Banner {

    public NoIndicatorBanner(Context context) {
        this(context, null);
    }

    public NoIndicatorBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GONE rather than INVISIBLE, so the dots take no room; showDot still colours them.
        mIndicator.setVisibility(GONE);
    }
}
