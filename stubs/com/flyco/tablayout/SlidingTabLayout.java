package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Replacement of FlycoTabLayout's SlidingTabLayout (not served): a row of tabs that scrolls
 * sideways. The code that holds it (data binding classes) only places it in its layout; nothing
 * yet gives it tabs.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
