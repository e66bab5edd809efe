package com.talravia.school.ui.homepage.dub;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The merge screen's preview player: it tells its listener when the video prepares, plays,
 * pauses, ends and moves on.
 */
public class DubJzvdStdMergeProgress extends JzvdStd {

    private StatePrepareCallbackListener mListener;

    public DubJzvdStdMergeProgress(Context context) {
        super(context);
    }

    public DubJzvdStdMergeProgress(Context context, AttributeSet attrs) {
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
