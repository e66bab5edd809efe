package com.talravia.school.ui.homepage.dub;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The merge screen's preview player: the dub screen's player, which tells its
 * StatePrepareCallbackListener when the video prepares, plays, pauses, ends and moves on.
 */
public class DubJzvdStdMergeProgress extends DubJzvdStdProgress {

    public DubJzvdStdMergeProgress(Context context) {
        super(context);
    }

    public DubJzvdStdMergeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
