/*
 * Downloads a dubbing material zip for a bank id and unpacks it into the public Downloads/dub
 * folder. It then plays the bundled video with scrolling lyrics and records the user's voice as
 * AAC while the video plays. Tapping the dub button requests storage and microphone permission,
 * then a three-second countdown calls startRecord, which resumes the video and starts a thread
 * that encodes microphone audio into one numbered segment file per run. The shared isStart flag
 * ends each run, and stop taps, onPause, headset changes and video completion all clear it. Ending
 * the recording joins that thread, concatenates the segments into one file and opens the merge
 * screen.
 */
package com.talravia.school.ui.homepage.dub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basic.common.base.BaseDataActivity;
import basic.common.controller.IPermissionEnum.PERMISSION;
import basic.common.http.download.DownloadHelper;
import basic.common.http.download.DownloadListener;
import basic.common.util.GlideImgManager;
import basic.common.util.UiUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.model.read.ReadingClassOneCommentBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sinaapp.bashell.VoAACEncoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import me.wcy.lrcview.LrcView;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import qiu.niorgai.StatusBarCompat;

public class StartDubActivity extends BaseDataActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "StartDubActivity";
    //onClick 的切点信息，交给防重复点击切面使用
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    static {
        // Builds the static join-point descriptor once per class load, and onClick combines it
        // with the target and view on every click.
        Factory factory = new Factory("StartDubActivity.java", StartDubActivity.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.dub.StartDubActivity",
                        "android.view.View", "v", "", "void"), 191);
    }

    @BindView(R.id.simpleBack)
    ImageView mIvback;
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;
    @BindView(R.id.simpleRightBtn)
    TextView mTvRightBtn;
    @BindView(R.id.headerLayout)
    RelativeLayout mRlHeaderLayout;
    @BindView(R.id.rl_download)
    RelativeLayout mRlDownload;
    @BindView(R.id.jz_video)
    DubJzvdStdProgress mDubJzvdStd;
    @BindView(R.id.iv_go_dub)
    ImageView mIvGoDub;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.lrc_view)
    LrcView mLrcView;
    @BindView(R.id.rl_dub_content)
    RelativeLayout mRlDubContent;
    @BindView(R.id.iv_image)
    RoundedImageView mRoundedImageView;
    @BindView(R.id.progress_download)
    ProgressBar mProgressBarDownload;
    @BindView(R.id.tv_download_progress)
    TextView mTvDownloadProgress;

    /**
     * True while a recording run is active; the recording thread loops on it and UI-thread code
     * clears it, which is how every stop path closes the current segment.
     */
    private boolean isStart = false;
    private String mTitle;
    private String mCoverImg;
    private BaseQuickAdapter<ReadingClassOneCommentBean.CommentsBean, BaseViewHolder> commentAdapter;
    /**
     * Material zip URL, built in initAction from the bank id; it is used by downLoad and passed on
     * to the merge screen.
     */
    private String mZip;
    private Unbinder unbinder;
    private String mBankId;
    private String mId;
    /**
     * Replaced each time HeadsetListener runs; onDestroy unregisters the last one.
     */
    private HeadsetPlugReceiver mHeadsetPlugReceiver;
    private DownloadHelper downloadHelper;

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_dub);
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, false);
        // initAction must come first: it reads mTitle and mCoverImg from the intent and builds
        // mZip, which initTitle and downLoad then use.
        initAction();
        initTitle();
        downLoad();
    }

    /**
     * Request code that dealPermissionsRequest matches to run the start or stop logic for the dub
     * button.
     */
    public static final int PERMISSION_REQUEST_CODE_SELECT_RECORD = 2001;

    //合并音频
    private boolean mergeAACFiles(File mergeFile, List<File> files) {
        // Null arguments or an empty segment list return false at once, so no file is created or
        // deleted.
        if (mergeFile == null || files == null || files.size() <= 0) {
            return false;
        }
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        // A single 1 MiB buffer is reused for every input file.
        byte[] buffer = new byte[1048576];
        try {
            fos = new FileOutputStream(mergeFile);
            bos = new BufferedOutputStream(fos);
            // Segments are appended byte for byte in list order, which is recording order because
            // startRecord adds each file as it creates it.
            for (int i = 0; i < files.size(); i++) {
                BufferedInputStream bis = new BufferedInputStream(new FileInputStream(files.get(i)));
                int readCount = 0;
                while ((readCount = bis.read(buffer)) > 0) {
                    bos.write(buffer, 0, readCount);
                }
                bis.close();
            }
        } catch (Exception e) {
            // Returning here skips the deletion loop below, so on a failed merge the segment files
            // stay on disk and in the list.
            Log.e(TAG, e.getMessage());
            return false;
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //合并完成之后删除
        for (int i = 0; i < files.size(); i++) {
            files.get(i).delete();
        }
        // Clearing the list keeps a later merge from reopening the files that were just deleted.
        files.clear();
        return true;
    }

    /**
     * Runs the real click handling after the single-click aspect lets the click through. It is
     * static and takes the activity as an argument so the closure class can call it.
     */
    static final void onClickBody(StartDubActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.simpleBack:
                activity.finish();
                break;
            case R.id.simpleRightBtn:
                // The end-recording button stops the current run and merges the segments.
                activity.goMergeAudioVideo();
                break;
            case R.id.iv_go_dub:
                // Both starting and stopping go through the permission request, and
                // dealPermissionsRequest picks the action from isStart.
                activity.requestPermissions();
                break;
            case R.id.tv_dub_more:
                activity.startActivity(new Intent(activity, DubTheOriginalVideoActivity.class));
                break;
            default:
        }
    }

    //点击事件先经过防重复点击切面，再执行 onClickBody
    @Override
    public void onClick(View v) {
        try {
            // Wraps the click as a join point and passes a closure to SingleClickAspect's around
            // advice; the closure calls onClickBody only if the aspect proceeds.
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new StartDubActivityOnClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows anything from the aspect unchanged, including checked exceptions that
            // onClick cannot declare.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The method
     * never returns, and the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private void requestPermissions() {
        requestPermission(PERMISSION_REQUEST_CODE_SELECT_RECORD, new PERMISSION[]{PERMISSION.WRITE_EXTERNAL_STORAGE, PERMISSION.RECORD_AUDIO});
    }

    @Override
    public boolean dealPermissionsRequest(int requestCode, PERMISSION[] permissions, boolean[] grantResults) {
        super.dealPermissionsRequest(requestCode, permissions, grantResults);
        if (isAllPermissionGranted(grantResults)) {
            switch (requestCode) {
                case PERMISSION_REQUEST_CODE_SELECT_RECORD:
                    // When not recording, the video is paused and the countdown starts. If the
                    // countdown view is already visible, no second timer is started, so
                    // startRecord is not triggered twice.
                    if (!isStart) {
                        if (mDubJzvdStd != null && mDubJzvdStd.mediaInterface != null && mDubJzvdStd.mediaInterface.isPlaying()) {
                            mDubJzvdStd.mediaInterface.pause();
                            mDubJzvdStd.onStatePause();
                        }
                        if (mTvCountDown.getVisibility() != View.VISIBLE) {
                            countDown();
                        }
                    } else {
                        // When recording, clearing isStart makes the recording thread leave its
                        // loop and close the current segment. The video and the ticker stop, and a
                        // later tap starts a new numbered segment.
                        isStart = false;
                        mIvGoDub.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dub_go_audio));
                        if (mDubJzvdStd != null && mDubJzvdStd.mediaInterface != null && mDubJzvdStd.textureViewContainer != null) {
                            mDubJzvdStd.mediaInterface.pause();
                            mDubJzvdStd.onStatePause();
                            mDubJzvdStd.textureViewContainer.setEnabled(false);
                        }
                        handler.removeCallbacks(runnable);
                    }
                    break;
                default:
                    break;
            }

        } else {
            switch (requestCode) {
                case PERMISSION_REQUEST_CODE_SELECT_RECORD:
                    // On denial only a toast is shown and the recording state is left unchanged.
                    UiUtil.toast("需要存储,录音等权限");
                    break;
                default:
                    UiUtil.toast("需要权限");
                    break;
            }
        }
        return true;
    }

    private void goMergeAudioVideo() {
        // Stops recording and waits for the recording thread to close the last segment.
        isStart = false;
        if (recordThread != null) {
            try {
                // Waiting for the thread ensures the last segment's stream is closed and fully
                // written before mergeAACFiles reads it.
                recordThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // All segments are concatenated into peiyin_audio_over.aac, which initAction created.
        boolean result = mergeAACFiles(mAudioRecordFileOver, mFileList);
        if (result == true) {
            // The merge screen is opened only after a successful merge. The "id" extra read in
            // initAction is passed on as "mId".
            startActivity(new Intent(StartDubActivity.this, MergeAudioVideoActivity.class)
                    .putExtra("coverImg", mCoverImg).putExtra("mZip", mZip).putExtra("title", mTitle)
                    .putExtra("mId", mId).putExtra("bankid", mBankId));
            finish();
        }
    }

    //开始录制
    private void startRecord() {
        // Called when the countdown finishes; it sets the flag before starting the thread so the
        // loop runs at least once.
        isStart = true;
        mIvGoDub.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dub_go_stop_audio));
        // Resumes an existing paused player, or otherwise starts the video from the beginning.
        if (mDubJzvdStd != null && mDubJzvdStd.mediaInterface != null) {
            mDubJzvdStd.mediaInterface.start();
            mDubJzvdStd.onStatePlaying();
        } else {
            mDubJzvdStd.startVideo();
        }
        mDubJzvdStd.textureViewContainer.setEnabled(false);
        try {
            // count++ gives each run its own file: peiyin0.aac, then peiyin1.aac, and so on. count
            // is never reset, so names stay distinct for the activity's lifetime.
            mAudioRecordFile = new File(recordFile.getAbsolutePath(), "peiyin" + count++ + ".aac");
            if (!mAudioRecordFile.getParentFile().exists()) {
                mAudioRecordFile.getParentFile().mkdirs();
            }
            mAudioRecordFile.createNewFile();
            // The file is added before any audio is written, so even a segment that stays empty is
            // part of the merge.
            mFileList.add(mAudioRecordFile);
            // The stream is opened on the UI thread but written and closed only by the recording
            // thread started below.
            fos = new FileOutputStream(mAudioRecordFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The handler was created with the activity on the main thread, so the
                // once-a-second ticker runs there and not on this thread.
                handler.post(runnable);
                VoAACEncoder encoder = new VoAACEncoder();
                // The encoder is set up for the same 16000 Hz rate as the AudioRecord below, at
                // 32000 bits per second.
                encoder.Init(simpleRate, 32 * 1000, (short) 1, (short) 1);//通道数：1；
                byte[] ret;
                int minBuffSize = AudioRecord.getMinBufferSize(simpleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

                // The record buffer is at least READ_SIZE. 2048 bytes of 16-bit mono is 1024
                // samples, which is 64 ms at 16000 Hz.
                if (minBuffSize < READ_SIZE) {
                    minBuffSize = READ_SIZE;
                }
                byte[] audioData = new byte[READ_SIZE];
                recordInstance = new AudioRecord(MediaRecorder.AudioSource.MIC, simpleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBuffSize);
                recordInstance.startRecording();
                // Loops until isStart is cleared from the UI thread by stop, pause, headset change,
                // finish or video completion.
                while (isStart) {
                    // Each pass reads up to 2048 bytes of PCM and encodes the whole buffer, and it
                    // writes the encoded bytes only when the read returned data.
                    int len = recordInstance.read(audioData, 0, READ_SIZE);
                    ret = encoder.Enc(audioData);
                    if (len > 0) {
                        System.out.println("ret:" + ret.length);
                        try {
                            fos.write(ret);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // After the loop the microphone is released and the segment stream is closed;
                // goMergeAudioVideo relies on this through join.
                recordInstance.stop();
                recordInstance.release();
                recordInstance = null;
                encoder.Uninit();
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        recordThread.start();

    }


    //倒计时三秒
    private void countDown() {
        // Counts down 3000 ms in 1000 ms steps, and the listener starts recording when the
        // countdown ends.
        mTvCountDown.setVisibility(View.VISIBLE);
        DubCountDownTimer dubCountDownTimer = new DubCountDownTimer(3 * 1000, 1 * 1000, mTvCountDown, "");
        dubCountDownTimer.start();
        dubCountDownTimer.setCountDownListener(new DubCountDownTimer.CountDownListener() {
            @Override
            public void setCountDown() {
                startRecord();
            }
        });
    }

    /**
     * The end-recording button starts hidden, and the ticker shows it once it has run eight times.
     */
    private void initTitle() {
        mIvback.setOnClickListener(this);
        mTvTitle.setText(mTitle);
        mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.color_FF232836));
        mTvRightBtn.setText("结束录制");
        mTvRightBtn.setTextColor(getResources().getColor(R.color.color_FFF5B750));
        mTvRightBtn.setVisibility(View.GONE);
    }

    /**
     * Downloads the zip as Downloads/dubbing.zip; the callbacks switch from the progress panel to
     * the dubbing content when it finishes.
     */
    private void downLoad() {

        downloadHelper = new DownloadHelper(new DownloadListener() {
            @Override
            public void onStartDownload() {
                // Shows the cover and the progress panel and hides the dubbing content while the
                // download runs.
                GlideImgManager.getInstance().showImg(StartDubActivity.this, mRoundedImageView, mCoverImg);
                mRlDownload.setVisibility(View.VISIBLE);
                mRlDubContent.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(int currentProgress) {
                if (mTvDownloadProgress != null) {
                    mTvDownloadProgress.setText("正在下载素材" + currentProgress + "%");
                }
                if (mProgressBarDownload != null) {
                    mProgressBarDownload.setProgress(currentProgress);
                }
            }

            @Override
            public void onFinishDownload(File fileFullPath) {
                mRlDownload.setVisibility(View.GONE);
                mRlDubContent.setVisibility(View.VISIBLE);
                // folderMode 1 extracts straight into Downloads/dub, so the archive's own dubbing
                // folder holds dubbing.lrc and dubbing.mp4.
                boolean result = unZip(fileFullPath.getPath(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "dub", 1);
                if (result) {
                    // Lyrics are loaded only when extraction succeeded.
                    mLrcView.loadLrc(getLrcText(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "dub" + File.separator + "dubbing" + File.separator + "dubbing.lrc"));
                }
                //加载原视频
                initOriginVideo(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "dub" + File.separator + "dubbing" + File.separator + "dubbing.mp4");
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
        downloadHelper.downloadFile(mZip, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator, "dubbing.zip");
    }


    /**
     * folderMode 1 extracts into outputPath. Any other value extracts into outputPath/<zip name
     * without its 4-character extension>/. Returns false on any exception. The zip is deleted only
     * on success.
     */
    public static boolean unZip(String inputPath, String outputPath, int folderMode) {
        boolean success = true;

        File file = null;
        FileOutputStream fos = null;
        DataInputStream dis;
        try {
            // 先处理文件名
            String zipName = new File(inputPath).getName();
            String targetDir = "";
            if (folderMode == 1) {
                targetDir = outputPath + File.separator;
            } else {
                // Example: "dubbing.zip" is 11 characters, so substring(0, 7) gives "dubbing" and
                // the target becomes outputPath/dubbing/.
                targetDir = outputPath + File.separator + zipName.substring(0, zipName.length() - 4) + File.separator;
            }
            file = new File(targetDir);
            file.mkdirs();
            // The canonical target path, with a trailing separator, is the prefix that every
            // extracted file must keep.
            String basePath = new File(targetDir).getCanonicalPath() + File.separator;
            // Entry names are decoded as GBK.
            org.apache.commons.compress.archivers.zip.ZipFile zipFile = new ZipFile(inputPath, "GBK");
            byte[] buffer = new byte[1024];
            Enumeration<ZipArchiveEntry> entries = zipFile.getEntries();
            while (entries.hasMoreElements()) {
                ZipArchiveEntry entry = entries.nextElement();
                // Directory entries are skipped; folders are created from each file's path further
                // down.
                if (entry.isDirectory())
                    continue;
                String filename = entry.getName();
                File outFile = new File(targetDir + filename);
                // Entries whose resolved path leaves the target directory, such as names
                // containing "..", are skipped without failing the extraction.
                if (!outFile.getCanonicalPath().startsWith(basePath)) {
                    continue;
                }
                dis = new DataInputStream(zipFile.getInputStream(entry));
                // 如果有文件夹 先创建文件夹
                int index = filename.lastIndexOf('/');
                if (index > 0) {
                    String folderstring = filename.substring(0, index);
                    String folder = targetDir + folderstring + File.separator;
                    file = new File(folder);
                    file.mkdirs();
                }
                // 输出文件
                fos = new FileOutputStream(outFile);
                int count;
                // Copies the entry in 1024-byte chunks until read reports no more data.
                while ((count = dis.read(buffer, 0, 1024)) > 0) {
                    fos.write(buffer, 0, count);
                }

                dis.close();
                fos.close();
            }
            // 解压完成后删除压缩包
            new File(inputPath).delete();
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            // Logged on every outcome, success or failure.
            Log.e("解压缩完毕：", "haole ");
        }
        return success;
    }


    //录音输出文件
    private File recordFile = null;
    /**
     * The same Downloads/dub folder used for extraction, so the recorded segments and the merged
     * file sit next to the material.
     */
    String recordPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "dub";
    private int count = 0;
    private List<File> mFileList = new ArrayList<>();
    private final int READ_SIZE = 2048;
    /**
     * Sample rate in Hz, shared by the encoder and AudioRecord.
     */
    private final int simpleRate = 16000;
    private File mAudioRecordFile;
    private File mAudioRecordFileOver;
    private FileOutputStream fos;
    private AudioRecord recordInstance;
    /**
     * The thread of the latest recording run; goMergeAudioVideo joins it.
     */
    private Thread recordThread;
    private Handler handler = new Handler();
    /**
     * Never reset, so it counts ticks across all runs. The first tick runs as soon as recording
     * starts, so the end button appears after about 7 seconds of total recording.
     */
    private int mCountTime = 0;
    /**
     * Re-posts itself every 1000 ms until removeCallbacks is called.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mCountTime++;
            if (mCountTime >= 8) {
                mTvRightBtn.setVisibility(View.VISIBLE);
            } else {
                mTvRightBtn.setVisibility(View.GONE);
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Reads the whole file in one read sized by available() and decodes it with the platform
     * default charset. It returns null if an IOException occurs.
     */
    private String getLrcText(String path) {
        String result = null;
        try {
            InputStream in = new FileInputStream(path);
            byte[] buf = new byte[in.available()];
            in.read(buf);
            in.close();
            result = new String(buf);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void initAction() {
        recordFile = new File(recordPath);
        if (!recordFile.exists()) {
            recordFile.mkdirs();
        }
        try {
            // The merged output file is created empty up front, and mergeAACFiles later overwrites
            // it.
            mAudioRecordFileOver = new File(recordFile.getAbsolutePath(), "peiyin_audio_over" + ".aac");
            if (!mAudioRecordFileOver.getParentFile().exists()) {
                mAudioRecordFileOver.getParentFile().mkdirs();
            }
            mAudioRecordFileOver.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mDubJzvdStd.setStatePrepareCallbackListener(new DubJzvdStdProgress.StatePrepareCallbackListener() {
            @Override
            public void StatePreparingCallback() {
                // 监听耳机状态
                HeadsetListener();
            }

            @Override
            public void StatePlayingCallback() {
            }

            @Override
            public void statePauseCallback() {
            }

            @Override
            public void stateAutoComplete() {
                //重新设置歌词进度
                if (mLrcView != null) {
                    // Rewinds the lyrics to the start when the video ends.
                    mLrcView.updateTime(0);
                }
                // If a recording is running when the video ends, it is finished and merged
                // automatically.
                if (isStart) {
                    goMergeAudioVideo();
                    isStart = false;
                }
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }
            }

            @Override
            public void onMyProgressChanged(int progress) {
                //滚动歌词
                if (mLrcView != null) {
                    // Moves the lyrics to the player's current position on every progress update.
                    mLrcView.updateTime(mDubJzvdStd.getCurrentPositionWhenPlaying());
                }

            }
        });

        mIvGoDub.setOnClickListener(this);
        mTvRightBtn.setOnClickListener(this);
        mTitle = getIntent().getStringExtra("title");
        mCoverImg = getIntent().getStringExtra("coverImg");
        mBankId = getIntent().getStringExtra("bankid");
        mId = getIntent().getStringExtra("id");
        //不要点击事件
        mDubJzvdStd.thumbImageView.setEnabled(false);
        mDubJzvdStd.thumbImageView.setClickable(false);
        mDubJzvdStd.startButton.setClickable(false);
        mDubJzvdStd.startButton.setEnabled(false);
        mDubJzvdStd.startButton.setVisibility(View.GONE);
        mDubJzvdStd.setAllControlsVisiblity(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        // mZip must be set here, before onCreate calls downLoad.
        mZip = "https://assets.example/dubbing/av/bank/" + mBankId + "/dubbing.zip";

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen clears isStart, which ends the recording thread's loop, but the
        // thread is not joined here.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            isStart = false;
            mIvGoDub.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dub_go_audio));
        }
        // Lets the player library pause its current video.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        Jzvd.releaseAllVideos();
        // Only the in-memory list is cleared; segment files already written stay on disk.
        if (mFileList != null) {
            mFileList.clear();
        }
        if (downloadHelper != null) {
            downloadHelper.dispose();
        }
        if (mHeadsetPlugReceiver != null) {
            unregisterReceiver(mHeadsetPlugReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns early when the player library has handled the back press itself.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    //启动监听手机耳机状态
    private void HeadsetListener() {
        // A new receiver is registered each time the video enters preparing. The previous one is
        // unregistered first, and onDestroy unregisters the last.
        if (mHeadsetPlugReceiver != null) {
            unregisterReceiver(mHeadsetPlugReceiver);
        }
        mHeadsetPlugReceiver = new HeadsetPlugReceiver(new HeadsetPlugReceiver.HeadsetPlugListener() {
            @Override
            public void onHeadsetPlug(boolean isPlug) {
                // With a Bluetooth headset connected the video plays at full volume, and with any
                // other plugged state it is muted. An unplug event also restores full volume.
                if (isPlug) {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    int connectedHeadset = adapter
                            .getProfileConnectionState(BluetoothHeadset.HEADSET);
                    if (BluetoothProfile.STATE_CONNECTED == connectedHeadset) {
                        //连接蓝牙
                        loudSpeaker();
                    } else if (adapter
                            .getProfileConnectionState(BluetoothProfile.HEADSET) ==
                            BluetoothHeadset.STATE_DISCONNECTED) {
                        //断开蓝牙
                        microSpeaker();
                    } else {
                        microSpeaker();
                    }

                } else {
                    loudSpeaker();
                }
            }
        });
        // Listens for both wired headset plug events and Bluetooth headset connection changes.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        // 注册耳机状态广播
        registerReceiver(mHeadsetPlugReceiver, intentFilter);
    }

    /**
     * Restores full video volume. If the player is playing, it also stops the current recording
     * the same way a stop tap does.
     */
    public void loudSpeaker() {
        // Receiver callbacks can arrive while the activity is closing, so they are ignored at that
        // point.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDubJzvdStd != null && mDubJzvdStd.mediaInterface != null) {
            mDubJzvdStd.mediaInterface.setVolume(1, 1);
        }

        if (mDubJzvdStd.state == 4) {//播放状态
            isStart = false;
            mIvGoDub.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dub_go_audio));
            mDubJzvdStd.mediaInterface.pause();
            mDubJzvdStd.onStatePause();
            mDubJzvdStd.textureViewContainer.setEnabled(false);
            handler.removeCallbacks(runnable);

        }
    }

    /**
     * Mutes the video. If the player is playing, it also stops the current recording the same way
     * a stop tap does.
     */
    public void microSpeaker() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDubJzvdStd != null && mDubJzvdStd.mediaInterface != null) {
            mDubJzvdStd.mediaInterface.setVolume(0, 0);
        }
        if (mDubJzvdStd.state == 4) {//播放状态
            isStart = false;
            mIvGoDub.setImageDrawable(getResources().getDrawable(R.mipmap.icon_dub_go_audio));
            mDubJzvdStd.mediaInterface.pause();
            mDubJzvdStd.onStatePause();
            mDubJzvdStd.textureViewContainer.setEnabled(false);
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Points the player at the extracted local mp4 and loads the cover into its thumbnail.
     */
    private void initOriginVideo(String videoUrl) {
        mDubJzvdStd.setUp(videoUrl, "");
        Glide.with(this).load(mCoverImg).into(mDubJzvdStd.thumbImageView);
    }
}
