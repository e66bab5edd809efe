/*
 * Finds each view that MergeAudioVideoActivity marks with a binding annotation, assigns it to the
 * matching field, and sets those fields back to null on unbind. The one-argument constructor
 * searches the activity's window decor view, so it must run after setContentView. Each lookup is
 * required and fails if the id is absent or the view has another type.
 */
package com.talravia.school.ui.homepage.dub;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talravia.school.R;

public class MergeAudioVideoActivity_ViewBinding implements Unbinder {
    private MergeAudioVideoActivity target;

    public MergeAudioVideoActivity_ViewBinding( MergeAudioVideoActivity target ) {
        this( target, target.getWindow().getDecorView() );
    }

    public MergeAudioVideoActivity_ViewBinding( MergeAudioVideoActivity target, View source ) {
        this.target = target;

        target.mIvback = Utils.findRequiredViewAsType( source, R.id.simpleBack, "field 'mIvback'", ImageView.class );
        target.mTvTitle = Utils.findRequiredViewAsType( source, R.id.simpleTitle, "field 'mTvTitle'", TextView.class );
        target.mIvRightImg = Utils.findRequiredViewAsType( source, R.id.simpleRightImg, "field 'mIvRightImg'", ImageView.class );
        target.mRlHeaderLayout = Utils.findRequiredViewAsType( source, R.id.headerLayout, "field 'mRlHeaderLayout'", RelativeLayout.class );
        target.mDubJzvdStd = Utils.findRequiredViewAsType( source, R.id.jz_video, "field 'mDubJzvdStd'", DubJzvdStdMergeProgress.class );
        target.mVoiceSeekbar = Utils.findRequiredViewAsType( source, R.id.voice_seek_progress, "field 'mVoiceSeekbar'", SeekBar.class );
        target.mBgmSeekbar = Utils.findRequiredViewAsType( source, R.id.bgm_seek_progress, "field 'mBgmSeekbar'", SeekBar.class );
        target.mTvGoMerge = Utils.findRequiredViewAsType( source, R.id.tv_go_merge, "field 'mTvGoMerge'", TextView.class );
    }

    @Override
    public void unbind() {
        MergeAudioVideoActivity target = this.target;
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Clearing target before the fields means a second unbind call reaches the exception above
        // instead of clearing the fields again.
        this.target = null;

        target.mIvback = null;
        target.mTvTitle = null;
        target.mIvRightImg = null;
        target.mRlHeaderLayout = null;
        target.mDubJzvdStd = null;
        target.mVoiceSeekbar = null;
        target.mBgmSeekbar = null;
        target.mTvGoMerge = null;
    }
}
