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

import cn.jzvd.Jzvd;

import com.talravia.school.R;
import com.talravia.school.ui.course.PlayBackActivity;

import java.util.Locale;

/**
 * The controls over the playback video: play and pause, the position on a portrait and a
 * landscape seek bar (kept in step, their progress in seconds, their range the video's length),
 * a step back and forward, and the title bar. They steer the player given to them; its state and
 * position are told to the playback screen that holds them. Another seek bar of the screen may
 * take this as its listener.
 */
public class PolyvPlayerMediaController extends RelativeLayout implements SeekBar.OnSeekBarChangeListener {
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

    private Jzvd player;

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.polyv_controller_media, this);
        ButterKnife.bind(this);
        sbPlay.setOnSeekBarChangeListener(this);
        sbPlayLand.setOnSeekBarChangeListener(this);
        seekTo(0);
    }

    public void setMediaPlayer(Jzvd player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekTo(progress);
        if (fromUser) {
            seekPlayer();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** The player's state: the play button and the screen show play or pause. */
    public void setPlaying(boolean playing) {
        ivPlay.setSelected(playing);
        tvPlay.setText(playing ? "暂停" : "播放");
        if (getContext() instanceof PlayBackActivity) {
            if (playing) {
                ((PlayBackActivity) getContext()).playView();
            } else {
                ((PlayBackActivity) getContext()).pauseView();
            }
        }
    }

    /** The player's position and the video's length, in seconds. */
    public void setProgress(int position, int duration) {
        sbPlay.setMax(duration);
        sbPlayLand.setMax(duration);
        seekTo(position);
        if (getContext() instanceof PlayBackActivity) {
            ((PlayBackActivity) getContext()).progressView(position, duration);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
            case R.id.tv_play:
                // the player's own start button: it starts, pauses or resumes as its state asks
                player.startButton.performClick();
                break;
            case R.id.tv_last:
                seekTo(Math.max(0, sbPlay.getProgress() - STEP));
                seekPlayer();
                break;
            case R.id.tv_next:
                seekTo(Math.min(sbPlay.getMax(), sbPlay.getProgress() + STEP));
                seekPlayer();
                break;
            default:
                break;
        }
    }

    /** Moves a playing or paused video to the seek bars' position. */
    private void seekPlayer() {
        if (player.state == Jzvd.STATE_PLAYING || player.state == Jzvd.STATE_PAUSE) {
            player.mediaInterface.seekTo(sbPlay.getProgress() * 1000L);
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
