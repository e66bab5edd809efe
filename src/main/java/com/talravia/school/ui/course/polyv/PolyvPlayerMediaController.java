package com.talravia.school.ui.course.polyv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talravia.school.R;
import com.talravia.school.ui.course.PlayBackActivity;

import java.util.Locale;

/**
 * The controls over the playback video: play and pause, the position on a portrait and a
 * landscape seek bar (kept in step, their progress in seconds), a step back and forward, and the
 * title bar. Play and pause are told to the playback screen that holds it.
 */
public class PolyvPlayerMediaController extends RelativeLayout {
    /** Seconds that last and next move the position by. */
    private static final int STEP = 10;

    ImageView ivPlay;
    TextView tvCurtime;
    TextView tvTottime;
    RelativeLayout rlBotPortrait;
    SeekBar sbPlay;
    RelativeLayout rlPort;
    ImageView ivFinish;
    TextView tvTitle;
    RelativeLayout rlTop;
    TextView tvCurtimeLand;
    TextView tvTottimeLand;
    RelativeLayout rlBot;
    PolyvTickSeekBar sbPlayLand;
    RelativeLayout rlLand;
    TextView tvLast;
    TextView tvPlay;
    TextView tvNext;

    private boolean playing;

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.polyv_controller_media, this);
        ButterKnife.bind(this);
        SeekBar.OnSeekBarChangeListener seek = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        sbPlay.setOnSeekBarChangeListener(seek);
        sbPlayLand.setOnSeekBarChangeListener(seek);
        seekTo(0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
            case R.id.tv_play:
                playing = !playing;
                ivPlay.setSelected(playing);
                tvPlay.setText(playing ? "暂停" : "播放");
                if (getContext() instanceof PlayBackActivity) {
                    if (playing) {
                        ((PlayBackActivity) getContext()).playView();
                    } else {
                        ((PlayBackActivity) getContext()).pauseView();
                    }
                }
                break;
            case R.id.tv_last:
                seekTo(Math.max(0, sbPlay.getProgress() - STEP));
                break;
            case R.id.tv_next:
                seekTo(Math.min(sbPlay.getMax(), sbPlay.getProgress() + STEP));
                break;
            default:
                break;
        }
    }

    private void seekTo(int seconds) {
        if (sbPlay.getProgress() != seconds) {
            sbPlay.setProgress(seconds);
        }
        if (sbPlayLand.getProgress() != seconds) {
            sbPlayLand.setProgress(seconds);
        }
        tvCurtime.setText(time(seconds));
        tvCurtimeLand.setText(time(seconds));
        tvTottime.setText(time(sbPlay.getMax()));
        tvTottimeLand.setText(time(sbPlay.getMax()));
    }

    private static String time(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
