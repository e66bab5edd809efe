/*
 * Lets the user preview a dubbed video together with a separately recorded voice track, set the
 * voice and background volumes with two sliders, and then bake those levels into one merged video
 * with FFmpeg. initAction reads the intent extras and fixes every file path under the public
 * Downloads "dub" folder. It also prepares both the video player and the voice MediaPlayer, and
 * the video player's state callbacks start, pause and rewind the voice player so the two play
 * together. mVoiceProgress and mBgmProgress hold the slider values, and both the live preview and
 * the merge commands read them. The merge button builds three FFmpeg argument arrays and passes
 * each to mergeAV. When the job with index 2 succeeds, this screen opens TheTitleActivity and
 * closes itself.
 */
package com.talravia.school.ui.homepage.dub;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import basic.common.base.BaseDataActivity;
import basic.common.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.talravia.school.R;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;

import java.io.File;
import java.io.IOException;

import qiu.niorgai.StatusBarCompat;

public class MergeAudioVideoActivity extends BaseDataActivity implements View.OnClickListener {

    private static final String TAG = "MergeAudioVideoActivity";
    @BindView( R.id.simpleTitle)
    TextView mTvTitle;
    @BindView( R.id.simpleBack)
    ImageView mIvback;
    @BindView( R.id.simpleRightImg)
    ImageView mIvRightImg;
    @BindView( R.id.headerLayout)
    RelativeLayout mRlHeaderLayout;
    @BindView( R.id.jz_video)
    DubJzvdStdMergeProgress mDubJzvdStd;
    @BindView( R.id.voice_seek_progress)
    SeekBar mVoiceSeekbar;
    @BindView( R.id.bgm_seek_progress)
    SeekBar mBgmSeekbar;
    @BindView( R.id.tv_go_merge)
    TextView mTvGoMerge;
    /**
     * Created when the field is initialised, so initVoice can call reset and reuse it.
     */
    private MediaPlayer mMediaVoicePlayer = new MediaPlayer();
    private String mVideoPath;
    private String mOriginAudio;
    /**
     * Slider positions, starting at 100. Dividing by 100 gives the gain used for both playback
     * volume and the FFmpeg volume filter, e.g. 50 gives 0.5.
     */
    private int mVoiceProgress = 100;
    private int mBgmProgress = 100;
    private String mOutAudio;
    private String mOutVideo;
    private String mMergeVideo;
    private String mBankId;
    private String mTitle;
    private String mId;
    private String mCoverImg;
    private String mZip;
    private long startTime;
    private long endTime;
    private Unbinder unbinder;


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_merge_audio_video );
        unbinder = ButterKnife.bind( this );
        StatusBarCompat.translucentStatusBar( this, false );
        initTitle();
        initAction();
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    /**
     * Overrides Context.deleteFile but takes a full path. It deletes only when the path names an
     * existing regular file, and returns false for directories or missing paths.
     */
    @Override
    public boolean deleteFile( String filePath ) {
        File file = new File( filePath );
        if ( file.isFile() && file.exists() ) {
            return file.delete();
        }
        return false;
    }

    /**
     * Each slider changes a player's volume at once only while that player is playing; otherwise
     * it just stores the value, which StatePlayingCallback applies when the video next starts.
     */
    private void initAction() {
        mVoiceSeekbar.setProgress( 100 );
        mVoiceSeekbar.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser ) {
                if ( mMediaVoicePlayer != null && mMediaVoicePlayer.isPlaying() ) {
                    mMediaVoicePlayer.setVolume( progress / 100.0f, progress / 100.0f );
                }
                mVoiceProgress = progress;
            }

            @Override
            public void onStartTrackingTouch( SeekBar seekBar ) {

            }

            @Override
            public void onStopTrackingTouch( SeekBar seekBar ) {
            }
        } );
        mBgmSeekbar.setProgress( 100 );
        mBgmSeekbar.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser ) {
                if ( mDubJzvdStd != null && mDubJzvdStd.mediaInterface != null && mDubJzvdStd.mediaInterface.isPlaying() ) {
                    mDubJzvdStd.mediaInterface.setVolume( ( progress / 100f ), ( progress / 100f ) );
                }
                mBgmProgress = progress;
            }

            @Override
            public void onStartTrackingTouch( SeekBar seekBar ) {

            }

            @Override
            public void onStopTrackingTouch( SeekBar seekBar ) {

            }
        } );
        mTvGoMerge.setOnClickListener( this );
        // These extras are only stored and passed on to the next screens; each is null if the
        // caller did not supply it.
        mBankId = getIntent().getStringExtra( "bankid" );
        mTitle = getIntent().getStringExtra( "title" );
        mId = getIntent().getStringExtra( "mId" );
        mCoverImg = getIntent().getStringExtra( "coverImg" );
        mZip = getIntent().getStringExtra( "mZip" );
        // Every input and output is a fixed name under Downloads/dub, and the commands use -y, so
        // each merge overwrites the files from the previous one.
        mVideoPath = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS ).getAbsolutePath() + File.separator + "dub" + File.separator + "dubbing" + File.separator + "dubbing.mp4";
        mOutVideo = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS ).getAbsolutePath() + File.separator + "dub" + File.separator + "dubbing" + File.separator + "out_video.mp4";
        initOriginVideo( mVideoPath );
        mOriginAudio = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS ).getAbsolutePath() + File.separator + "dub" + File.separator + "peiyin_audio_over.aac";
        mOutAudio = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS ).getAbsolutePath() + File.separator + "dub" + File.separator + "dubbing" + File.separator + "out_audio.mp3";
        initVoice( mOriginAudio );
        mMergeVideo = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS ).getAbsolutePath() + File.separator + "dub" + File.separator + "dubbing" + File.separator + "merge_video.mp4";
    }

    private void initVoice( String path ) {
        try {
            // reset returns the player to its idle state, so setDataSource is allowed even if the
            // player was used before. prepareAsync then prepares the source in the background.
            mMediaVoicePlayer.reset();
            mMediaVoicePlayer.setDataSource( path );
            mMediaVoicePlayer.prepareAsync();
            mMediaVoicePlayer.setOnPreparedListener( new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared( MediaPlayer mediaPlayer ) {
                }
            } );
            mMediaVoicePlayer.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion( MediaPlayer mediaPlayer ) {
                }
            } );
        } catch ( IOException e ) {
            // If the path cannot be opened, the exception is only printed.
            e.printStackTrace();
        }

    }

    private void initTitle() {
        mIvback.setOnClickListener( this );
        mTvTitle.setText( "合成音频" );
        mRlHeaderLayout.setBackgroundColor( getResources().getColor( R.color.color_FF232836 ) );
    }

    /**
     * Sets the video source with an empty title, loads the cover image into the thumbnail, and
     * ties the voice player to the video's state changes.
     */
    private void initOriginVideo( String path ) {
        mDubJzvdStd.setUp( path, "" );
        Glide.with( this ).load( mCoverImg ).into( mDubJzvdStd.thumbImageView );
        mDubJzvdStd.setStatePrepareCallbackListener( new DubJzvdStdMergeProgress.StatePrepareCallbackListener() {
            @Override
            public void StatePlayingCallback() {
                // The stored slider values are applied here, including 0 to mute.
                Log.e( "mVoiceProgress==", mVoiceProgress + "" );
                mMediaVoicePlayer.setVolume( mVoiceProgress / 100f, mVoiceProgress / 100f );
                Log.e( "mBgmProgress==", mBgmProgress + "" );
                mDubJzvdStd.mediaInterface.setVolume( ( mBgmProgress / 100f ), ( mBgmProgress / 100f ) );
                // If the voice is already playing when the video reports playing, the voice is
                // paused and rewound to 0 rather than started a second time.
                if ( !mMediaVoicePlayer.isPlaying() ) {
                    mMediaVoicePlayer.start();
                } else {
                    mMediaVoicePlayer.pause();
                    mMediaVoicePlayer.seekTo( 0 );
                }
            }

            @Override
            public void statePauseCallback() {
                // The voice follows the video here: it resumes if the video is still playing and
                // pauses otherwise.
                if ( mDubJzvdStd != null && mDubJzvdStd.mediaInterface != null ) {
                    if ( mDubJzvdStd.mediaInterface.isPlaying() ) {
                        mMediaVoicePlayer.start();
                    } else {
                        mMediaVoicePlayer.pause();
                    }
                }
            }

            @Override
            public void StatePreparingCallback() {


            }

            @Override
            public void onMyProgressChanged( int progress ) {

            }


            @Override
            public void stateAutoComplete() {
                if ( mDubJzvdStd != null ) {
                    // Restarting the video on completion loops the preview, and the next playing
                    // callback starts or rewinds the voice again.
                    mDubJzvdStd.startVideo();
                }
            }
        } );
    }

    // Wrapped by SingleClickAspect to filter repeated clicks
    @Override
    @SingleClick
    public void onClick( View v ) {
        switch ( v.getId() ) {
            // Share placeholder
            case R.id.simpleRightImg:
                ToastUtil.show( "调起分享" );
                break;
            case R.id.simpleBack:
                Jzvd.goOnPlayOnPause( );
                finish();
                break;
            // tv_dub_more is never given this listener, so this case only fires if another path
            // registers it.
            case R.id.tv_dub_more:
                startActivity( new Intent( this, DubTheOriginalVideoActivity.class ).putExtra( "bankid", mBankId ) );
                break;
            case R.id.tv_go_merge:
                // startTime is used only to log elapsed time in onFFmpegSucceed.
                startTime = System.currentTimeMillis();
                showLoading( false, "" );
                // Both players are paused so the preview stops while FFmpeg works.
                if ( mDubJzvdStd != null && mDubJzvdStd.mediaInterface != null && mDubJzvdStd.mediaInterface.isPlaying() ) {
                    Jzvd.goOnPlayOnPause( );
                }
                if ( mMediaVoicePlayer != null && mMediaVoicePlayer.isPlaying() ) {
                    mMediaVoicePlayer.pause( );
                }
                // The gain is a float, so 100 becomes "1.0" and 35 becomes "0.35" in the filter
                // string.
                String[] voicCmd = volumeCommand( mOriginAudio, mOutAudio, (float) mVoiceProgress / 100 );
                String[] bgmCmd = volumeCommand( mVideoPath, mOutVideo, (float) mBgmProgress / 100 );
                String[] mergeCmd = mergeAudioVideo( mOutVideo, mOutAudio, mMergeVideo );
                // Each call starts its own asynchronous job. The index tells the jobs apart, and
                // only index 2, which mixes mOutVideo and mOutAudio into mMergeVideo, opens the
                // next screen on success.
                mergeAV( voicCmd, 0 );
                mergeAV( bgmCmd, 1 );
                mergeAV( mergeCmd, 2 );
                break;
        }
    }

    /**
     * Builds arguments that scale the audio of inputPath by volume and write the result to
     * outputPath. The string is split on single spaces, so the paths must contain no spaces. For
     * example, volume 0.5 yields the pair "-filter:a", "volume=0.5".
     */
    private String[] volumeCommand( String inputPath, String outputPath, float volume ) {
        String cmd = "-i " + inputPath + " -filter:a volume=" + volume + " -threads 8 -preset ultrafast -y " + outputPath;
        return cmd.split( " " );
    }

    /**
     * amix mixes the audio of both inputs. duration=first keeps the first (video) input's length,
     * and dropout_transition=2 rescales volume over 2 seconds when an input ends. The video stream
     * is copied without re-encoding, and the mixed audio is encoded as AAC.
     */
    private String[] mergeAudioVideo( String videoPath, String audioPath, String outputPath ) {
        String command = "-y -i " + videoPath
                + " -i " + audioPath
                + " -filter_complex amix=inputs=2:duration=first:dropout_transition=2 "
                + "-c:v copy -c:a aac -threads 8 -preset ultrafast -y " + outputPath;
        System.out.println( command );
        return command.split( " " );
    }

    private void mergeAV( String[] cmd, final int index ) {
        // A new FFmpegAsyncUtils is created for each command, and execute receives a
        // two-dimensional array holding only this one command.
        FFmpegAsyncUtils fFmpegAsyncUtils = new FFmpegAsyncUtils();
        fFmpegAsyncUtils.setCallback( new FFmpegExecuteCallback() {
            @Override
            public void onFFmpegStart() {
                Log.d( TAG, "onFFmpegStart : ffmpeg " );
            }

            @Override
            public void onFFmpegSucceed( String message ) {
                // endTime minus startTime is measured from the merge tap, and it is logged for
                // every index.
                endTime = System.currentTimeMillis();
                Log.d( TAG, "onFFmpegSucceed : ffmpeg " + ( endTime - startTime ) );
                if ( index == 2 ) {
                    dismissLoading( false );
                    // Passes the extras read in initAction on to the title screen, then finishes
                    // so Back does not return here.
                    startActivity( new Intent( MergeAudioVideoActivity.this, TheTitleActivity.class )
                            .putExtra( "mZip", mZip ).putExtra( "coverImg", mCoverImg )
                            .putExtra( "title", mTitle ).putExtra( "mId", mId )
                            .putExtra( "bankId", mBankId ) );
                    MergeAudioVideoActivity.this.finish();
                }
            }

            @Override
            public void onFFmpegFailed( String message ) {
                // A failure dismisses the loading dialog and tells the user.
                Log.d( TAG, "onFFmpegFailed : ffmpeg " + message );
                dismissLoading( false );
                ToastUtil.show( "合成失败" );
            }

            @Override
            public void onFFmpegProgress( Integer progress ) {
                Log.d( TAG, "onFFmpegProgress : ffmpeg " + progress );
            }

            @Override
            public void onFFmpegCancel() {
                Log.d( TAG, "onFFmpegCancel : ffmpeg " );
            }
        } );
        fFmpegAsyncUtils.execute( new String[][]{cmd} );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses both players when the screen leaves the foreground; goOnPlayOnPause also pauses
        // whichever Jzvd is currently playing.
        if ( mMediaVoicePlayer != null && mMediaVoicePlayer.isPlaying() ) {
            mMediaVoicePlayer.pause();
        }
        if ( mDubJzvdStd != null && mDubJzvdStd.mediaInterface != null && mDubJzvdStd.mediaInterface.isPlaying() ) {
            mDubJzvdStd.mediaInterface.pause();
            mDubJzvdStd.onStatePause();
        }
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ( unbinder != null ) {
            // unbind sets the bound view fields to null, which is why the callbacks check
            // mDubJzvdStd for null. releaseAllVideos then frees the Jzvd players.
            unbinder.unbind();
        }
        Jzvd.releaseAllVideos();
    }
}
