/*
 * Plays a lesson's recitation paragraph by paragraph and shows each sentence's text and picture in
 * step with the audio. initAction parses the JSON paragraph list from the intent and starts the
 * first paragraph through initLeadRead, which makes a new MediaPlayer for each paragraph and moves
 * to the next one when playback completes. While audio plays, a Runnable on the Handler reads the
 * play position every 100 ms and switches to any sentence whose start time has just been passed.
 * Clicks go through SingleClickAspect before reaching onClick_aroundBody0, which handles play,
 * pause, restart, back and the cloud-sliding eavesdrop toggle. mIndex, mMediaPlayer and
 * mLastPosition are shared by the player callbacks, the poller and the click handlers.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.base.BaseActivity;
import basic.common.base.BaseDataActivity;
import basic.common.util.GlideImgManager;
import basic.common.widget.view.ChangeTextViewSpace;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talravia.school.R;
import com.talravia.school.model.recite.ReciteSelectContentBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import qiu.niorgai.StatusBarCompat;

public class RecitePlayActivity extends BaseDataActivity implements View.OnClickListener {

    // AspectJ 织入点：onClick 经由 SingleClickAspect 防止重复点击
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs when the class loads, so the static join-point part exists before the first onClick
        // builds a join point from it.
        ajc$preClinit();
    }

    @BindView(R.id.iv_audio_play_pause)
    ImageView mIvAudioPlayPause;
    @BindView(R.id.iv_audio_start_play)
    ImageView mIvAudioStartPlay;
    @BindView(R.id.rl_cloud)
    CardView mRlCloud;
    @BindView(R.id.iv_cloud_top)
    ImageView mIvCloudTop;
    @BindView(R.id.iv_cloud_bottom)
    ImageView mIvCloudBottom;
    @BindView(R.id.iv_eavesdrop)
    ImageView mIvEavesdrop;
    @BindView(R.id.iv_recite_eavesdrop)
    TextView mTvReciteEavesdrop;
    @BindView(R.id.iv_recite)
    TextView mTvRecite;
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;
    @BindView(R.id.simpleBack)
    ImageView mIvBack;
    @BindView(R.id.img_record_volume)
    ImageView mImgRecordVolume;
    @BindView(R.id.llayout_recording_root)
    RelativeLayout mRlayoutRecordingRoot;
    @BindView(R.id.tv_recite_content)
    ChangeTextViewSpace mTvReciteContent;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_open_close)
    TextView mTvOpenClose;
    @BindView(R.id.iv_recite_text_up)
    ImageView mIvReciteTextUp;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_play_img)
    FrameLayout mFlPlayImg;
    @BindView(R.id.cardview_img)
    CardView mCardViewImg;


    /**
     * Player for the paragraph at mIndex. It is null before the first load and after release, and
     * every use in this class checks for that.
     */
    private MediaPlayer mMediaPlayer;
    private ExecutorService mExecutorService;
    private String mLessonId;
    private String mLessonName;
    /**
     * Paragraphs parsed from the selectContent extra. The audio list and mIndex follow the same
     * order, so index i names the same paragraph in both.
     */
    private List<ReciteSelectContentBean> reciteSelectContentBean = new ArrayList<>();
    // 所有段落的句子
    private List<ReciteSelectContentBean.ContentBean.SentencesBean> mSentencesContent = new ArrayList<>();
    // 各段落的音频地址
    private List<String> reciteSelectContentAudioBean = new ArrayList<>();
    private Gson mGson;
    private String mSelectContent;
    /**
     * Collects all paragraph texts joined by initAction; it is emptied before each build.
     */
    private StringBuffer mStringBuffer = new StringBuffer();
    /**
     * Index of the paragraph whose audio is loaded. The completion listener moves it forward and
     * sets it back to 0 after the last paragraph.
     */
    private int mIndex;
    /**
     * True while the clouds are slid away; each eavesdrop click flips it, and its value picks
     * which animation runs.
     */
    private boolean isEavesdrop = false;
    // Player position at the last poll of the current paragraph, -1 before the first
    private long mLastPosition = -1;

    private Unbinder mUnBinder;

    /**
     * Builds the static description of onClick(View) from which each click's join point is made.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RecitePlayActivity.java", RecitePlayActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.recite.ui.RecitePlayActivity",
                        "android.view.View", "v", "", "void"), 241);
    }

    /**
     * Opens this screen. The three extra keys must match the keys read back in initAction.
     */
    public static void start(Activity activity, String selectContent, String lessonId, String lessonName) {
        Intent intent = new Intent(activity, RecitePlayActivity.class);
        intent.putExtra("selectContent", selectContent);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("lessonName", lessonName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recite_play);
        // Binding must come after setContentView so the ids resolve, and before initAction, which
        // uses the bound views straight away.
        mUnBinder = ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);
        initAction();
    }

    private void initAction() {
        mIvAudioPlayPause.setOnClickListener(this);
        mIvAudioStartPlay.setOnClickListener(this);
        mIvEavesdrop.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mRlayoutRecordingRoot.setOnClickListener(this);
        mTvReciteEavesdrop.setOnClickListener(this);
        mTvRecite.setOnClickListener(this);

        mExecutorService = Executors.newSingleThreadExecutor();

        mTvReciteContent.setSpacing(11);

        // 接收传递的朗读内容
        mSelectContent = getIntent().getStringExtra("selectContent");
        mLessonId = getIntent().getStringExtra("lessonId");
        mLessonName = getIntent().getStringExtra("lessonName");
        mTvTitle.setText(mLessonName);

        mGson = new Gson();
        // Gson turns the JSON array into paragraph beans. A null result, for example from a
        // missing extra, ends setup with no audio loaded.
        reciteSelectContentBean = mGson.fromJson(mSelectContent, new TypeToken<List<ReciteSelectContentBean>>() {
        }.getType());
        if (reciteSelectContentBean == null) return;
        // 清空缓存
        mStringBuffer.setLength(0);
        reciteSelectContentAudioBean.clear();
        mSentencesContent.clear();
        // Adds every paragraph's sentences to one list in order, collects one audio URL per
        // paragraph, and joins the texts, each starting with two ideographic spaces. Two
        // paragraphs A and B give the indent plus A, a newline, then the indent plus B, with no
        // newline at the end.
        for (int i = 0; i < reciteSelectContentBean.size(); i++) {
            String text = reciteSelectContentBean.get(i).getText();
            List<ReciteSelectContentBean.ContentBean.SentencesBean> sentences = reciteSelectContentBean.get(i).getContent().getSentences();
            for (int j = 0; j < sentences.size(); j++) {
                mSentencesContent.add(sentences.get(j));
            }
            reciteSelectContentAudioBean.add(reciteSelectContentBean.get(i).getAudio());
            if (i == reciteSelectContentBean.size() - 1) {
                mStringBuffer.append("　　" + text);
            } else {
                mStringBuffer.append("　　" + text).append("\n");
            }
        }

        // The loading view stays until the first paragraph is prepared, when onPrepared dismisses
        // it. The list must hold at least one paragraph with at least one sentence, because index
        // 0 is read for both the first audio and the first image.
        showLoading(false, "");
        initLeadRead(reciteSelectContentAudioBean.get(0));
        // 动态添加的ImageView
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide is skipped for a destroyed activity, but the empty ImageView is still added to the
        // frame.
        if (!BaseActivity.isDestroy(this)) {
            GlideImgManager.getInstance().showImg(this, imageView, mSentencesContent.get(0).getImg());
        }
        mFlPlayImg.addView(imageView);
    }

    /**
     * 设置特效
     *
     * @param fromAlpha
     * @param toAlpha
     */
    private void setAlpha(float fromAlpha, float toAlpha) {
        // fillAfter keeps the final alpha after the 500 ms run, because a view animation alone
        // does not keep its end state. Clickability follows the target: setAlpha(1, 0) fades the
        // layout out and stops it taking taps, and setAlpha(0, 1) fades it in and lets it take
        // taps again.
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        mRlayoutRecordingRoot.startAnimation(alphaAnimation);
        if (toAlpha == 0) {
            mRlayoutRecordingRoot.setClickable(false);
        } else {
            mRlayoutRecordingRoot.setClickable(true);
        }
    }

    @Override
    protected void onPause() {
        //暂停音频
        pauseAudio();

        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            // pause() keeps the player prepared, so the pause/play button can resume it after the
            // activity returns.
            mMediaPlayer.pause();
        }
        super.onStop();
    }

    /**
     * 加载并播放指定音频，播放完成后顺序播放下一段
     *
     * @param path
     */
    private void initLeadRead(String path) {
        // A failure while setting the source is only printed, so the new player stays unprepared
        // and onPrepared never dismisses the loading view.
        try {
            // A new player is made for every paragraph and the previous one is released here.
            // The last one is released in onDestroy.
            releaseMediaPlayer();
            mMediaPlayer = new MediaPlayer();
            // Each new paragraph restarts sentence detection. A sentence starting at 00:00:00
            // still switches on the first poll, because -1 < 0.
            mLastPosition = -1;
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // When preparation ends, this hides the loading view and starts both playback
                    // and polling.
                    dismissLoading(false);
                    playAudio();
                }
            });
            // 播放完成回调
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // After the last paragraph, playback stops: the index goes back to 0, the
                    // start button replaces play/pause, and polling stops. Otherwise the next
                    // paragraph loads, and initLeadRead first releases this player. With three
                    // paragraphs, completion at index 0 loads 1, at 1 loads 2, and at 2 resets.
                    if (mIndex == reciteSelectContentAudioBean.size() - 1) {
                        mIndex = 0;
                        mIvAudioPlayPause.setVisibility(View.GONE);
                        mIvAudioStartPlay.setVisibility(View.VISIBLE);
                        handler.removeCallbacks(runnable);
                    } else {
                        showLoading(false, "");
                        mIndex++;
                        initLeadRead(reciteSelectContentAudioBean.get(mIndex));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player, stops the executor and removes any pending poll before the views
        // are unbound, so no later poll reaches the nulled view fields.
        releaseMediaPlayer();
        mExecutorService.shutdownNow();
        handler.removeCallbacks(runnable);
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    /**
     * Does the real click handling. It is static and takes the activity as a parameter, because
     * the closure calls it with the saved state once the aspect lets the click through.
     */
    static final void onClick_aroundBody0(RecitePlayActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.simpleBack:
                // Both back and the recite button close the screen, and onDestroy then frees the
                // player.
                activity.finish();
                break;
            case R.id.iv_audio_start_play: // 播放音频
                // Restarts from the first paragraph without changing mIndex. The completion
                // listener sets mIndex to 0 in the same step that shows this button.
                activity.initLeadRead(activity.reciteSelectContentAudioBean.get(0));
                activity.mIvAudioStartPlay.setVisibility(View.GONE);
                activity.mIvAudioPlayPause.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_audio_play_pause: // 暂停 播放
                // Does nothing when there is no player. Otherwise isPlaying chooses between pause
                // and resume, and resuming also restarts polling.
                if (activity.mMediaPlayer != null) {
                    if (activity.mMediaPlayer.isPlaying()) {
                        activity.pauseAudio();
                    } else {
                        activity.playAudio();
                    }
                }
                break;
            case R.id.iv_eavesdrop: // 偷听
                // Hiding slides the clouds out, fades the recording layout out and makes it
                // unclickable. Showing does the reverse and also sets the layout visible.
                if (!activity.isEavesdrop) {
                    activity.isEavesdrop = true;
                    activity.playEavesdrop();
                    activity.setAlpha(1, 0);
                    activity.mIvEavesdrop.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_eavesdrop_stop));
                } else {
                    activity.isEavesdrop = false;
                    activity.stopEavesdrop();
                    activity.setAlpha(0, 1);
                    activity.mRlayoutRecordingRoot.setVisibility(View.VISIBLE);
                    activity.mIvEavesdrop.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_eavesdrop));
                }
                break;
            case R.id.iv_recite:
                activity.finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Packs this activity, the view and a join point into the closure. SingleClickAspect
            // decides whether to proceed, and proceeding runs onClick_aroundBody0 through the
            // closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new RecitePlayActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ throws the original Throwable unchanged, so checked exceptions from the
            // aspect leave onClick without being wrapped.
            throw rethrow$(throwable);
        }
    }

    private void pauseAudio() {
        // Removing the poll stops it from rescheduling while paused. pause() leaves the player
        // prepared, so playAudio can resume it.
        mIvAudioPlayPause.setBackground(getResources().getDrawable(R.drawable.selector_recite_pause));
        handler.removeCallbacks(runnable);
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    private void stopEavesdrop() {
        // Slides the top cloud down from one height above, and the bottom cloud up from one height
        // below, back to their places over 500 ms, then shows both.
        TranslateAnimation topAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        topAnimation.setDuration(500);
        mIvCloudTop.startAnimation(topAnimation);

        TranslateAnimation bottomAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        bottomAnimation.setDuration(500);
        mIvCloudBottom.startAnimation(bottomAnimation);

        mIvCloudTop.setVisibility(View.VISIBLE);
        mIvCloudBottom.setVisibility(View.VISIBLE);
    }

    private void playEavesdrop() {
        // Slides the top cloud up and the bottom cloud down by their own heights over 500 ms, and
        // sets both GONE once the animations start.
        TranslateAnimation topAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
        topAnimation.setDuration(500);//设置动画持续时间
        mIvCloudTop.startAnimation(topAnimation);

        TranslateAnimation bottomAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        bottomAnimation.setDuration(500);//设置动画持续时间
        mIvCloudBottom.startAnimation(bottomAnimation);

        mIvCloudTop.setVisibility(View.GONE);
        mIvCloudBottom.setVisibility(View.GONE);
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            // reset before release returns the player to idle, and nulling the field makes each
            // later null check skip the old player.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void playAudio() {
        // The null check covers calls made after the views are unbound. post queues the first poll
        // for a later main-loop turn, so it runs after start() below has been called.
        if (mIvAudioPlayPause != null) {
            mIvAudioPlayPause.setBackground(getResources().getDrawable(R.drawable.selector_recite_play));
        }
        if (handler != null && runnable != null) {
            handler.post(runnable);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    /**
     * The unchecked cast targets the inferred type T. At the call site T is RuntimeException, so
     * no checked exception needs declaring, while the original Throwable is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Created with the looper of the thread that constructs the activity; it carries the position
     * poll.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling when there is no player or playback is paused or finished;
            // playAudio posts the poll again.
            if (mMediaPlayer == null || !mMediaPlayer.isPlaying()) return;
            List<ReciteSelectContentBean.ContentBean.SentencesBean> sentences = reciteSelectContentBean.get(mIndex).getContent().getSentences();
            // 毫秒
            long currentPosition = mMediaPlayer.getCurrentPosition();
            for (int i = 0; i < sentences.size(); i++) {
                // Start times are hh:mm:ss, so "00:01:05" gives (0*3600 + 1*60 + 5) * 1000 = 65000
                // ms.
                String[] split = sentences.get(i).getStart().split(":");
                int hours = Integer.valueOf(split[0]);
                int minutes = Integer.valueOf(split[1]);
                int secs = Integer.valueOf(split[2]);

                // If the last poll was at 64950 ms and this one is at 65050 ms, a sentence
                // starting at 65000 ms matches once. On the next poll mLastPosition is 65050, so
                // it does not match again.
                int startMillis = (hours * 60 * 60 + minutes * 60 + secs) * 1000;
                // A sentence switches on the first poll at or after its start time.
                if (mLastPosition < startMillis && startMillis <= currentPosition) {
                    // 动态添加的ImageView
                    ImageView imageView = new ImageView(RecitePlayActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (!BaseActivity.isDestroy(RecitePlayActivity.this)) {
                        GlideImgManager.getInstance().showImg(RecitePlayActivity.this, imageView, sentences.get(i).getImg());
                    }
                    // 赋值文本
                    mTvReciteContent.setText(sentences.get(i).getText(), TextView.BufferType.NORMAL);
                    // Each switch adds another ImageView on top in the frame, and the earlier ones
                    // stay in it.
                    mFlPlayImg.addView(imageView); //动态添加句子图片
                }
            }
            // Saving the position limits the next poll's window to after this position, up to and
            // including the next one.
            mLastPosition = currentPosition;
            // Polls the position every 100 ms on the main thread while playing.
            handler.postDelayed(this, 100);
        }
    };
}
