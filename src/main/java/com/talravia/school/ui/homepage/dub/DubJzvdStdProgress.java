package com.talravia.school.ui.homepage.dub;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The dub screen's player (controls hidden by the screen): it tells its listener when the video
 * prepares, plays, pauses, ends and moves on.
 */
public class DubJzvdStdProgress extends JzvdStd {

    private StatePrepareCallbackListener mListener;

    public DubJzvdStdProgress(Context context) {
        super(context);
    }

    public DubJzvdStdProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatePrepareCallbackListener(StatePrepareCallbackListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        if (mListener != null) {
            mListener.StatePreparingCallback();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (mListener != null) {
            mListener.StatePlayingCallback();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (mListener != null) {
            mListener.statePauseCallback();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (mListener != null) {
            mListener.stateAutoComplete();
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (mListener != null) {
            mListener.onMyProgressChanged(progress);
        }
    }

    public interface StatePrepareCallbackListener {
        void StatePreparingCallback();

        void StatePlayingCallback();

        void statePauseCallback();

        void stateAutoComplete();

        void onMyProgressChanged(int progress);
    }
}
