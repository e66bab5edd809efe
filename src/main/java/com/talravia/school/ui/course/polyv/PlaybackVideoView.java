package com.talravia.school.ui.course.polyv;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.Jzvd;

import com.talravia.school.R;

/**
 * The playback screen's video: the JiaoZi player without controls of its own. Its
 * PolyvPlayerMediaController steers it and shows its state, position and length.
 */
public class PlaybackVideoView extends Jzvd {

    private PolyvPlayerMediaController controller;

    public PlaybackVideoView(Context context) {
        super(context);
    }

    public PlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(PolyvPlayerMediaController controller) {
        this.controller = controller;
        controller.setMediaPlayer(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.playback_video_view;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        controller.setPlaying(true);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        controller.setPlaying(false);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        controller.setPlaying(false);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        controller.setProgress((int) (position / 1000), (int) (duration / 1000));
    }
}
