package com.talravia.school.ui.course.polyv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The seek bar of the controller's landscape panel.
 */
public class PolyvTickSeekBar extends AppCompatSeekBar {

    public PolyvTickSeekBar(Context context) {
        super(context);
    }

    public PolyvTickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
