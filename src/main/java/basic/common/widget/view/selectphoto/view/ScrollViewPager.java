/*
 * A ViewPager under its own type, with the two standard constructors so it can be built from code
 * or layout XML.
 */
package basic.common.widget.view.selectphoto.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager through which the pictures are swiped.
 */
public class ScrollViewPager extends ViewPager {

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
