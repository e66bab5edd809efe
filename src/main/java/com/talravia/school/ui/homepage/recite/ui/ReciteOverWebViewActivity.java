/*
 * Shows the result of a recitation attempt. It parses the JSON result passed in the intent,
 * animates the accuracy, experience and coin figures, and plays the audio file named in the result
 * with a seek bar. Three seconds after start, a static icon replaces the first image. A 50 ms loop
 * then shrinks and fades the large card and reveals a compact card. The WebView loads the H5 page
 * twice: once with its measured width after layout, and again with a height derived from both card
 * heights, which also enables the share button. Clicks pass through SingleClickAspect and
 * ClickAroundClosure into onClickBody, and onDestroy releases the player and cancels the three
 * posted runnables.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import basic.common.base.BaseDataActivity;
import basic.common.commonutil.JsonUtils;
import basic.common.util.GlideImgManager;
import basic.common.util.ImageUrlUtil;
import basic.common.util.ToastUtil;
import basic.common.util.Util;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;
import com.talravia.school.event.EventBusUtil;
import com.talravia.school.event.ReciteEvent;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.recite.ReciteCompareBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import qiu.niorgai.StatusBarCompat;

/**
 * Acts as its own click listener, but the listener is attached in initAction only when the result
 * JSON parses.
 */
public class ReciteOverWebViewActivity extends BaseDataActivity implements View.OnClickListener {
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;
    @BindView(R.id.card_view)
    CardView mCardView;
    @BindView(R.id.smart_card_view)
    CardView mSmartCardView;
    @BindView(R.id.recite_over_gif)
    ImageView mIvReciteOverGif;
    @BindView(R.id.recite_smart_over_gif)
    ImageView mIvReciteSmartOverGif;
    @BindView(R.id.iv_pause_play)
    ImageView mIvPausePlay;
    @BindView(R.id.read_setting_sb_brightness)
    SeekBar mSeekBar;
    @BindView(R.id.tv_start_time)
    TextView mStartTime;
    @BindView(R.id.tv_duration)
    TextView mDuration;
    @BindView(R.id.tv_gold)
    TextView mTvGold;
    @BindView(R.id.tv_gold_smart)
    TextView mTvGoldSmart;
    @BindView(R.id.tv_share_recite)
    TextView mTvShareRecite;
    @BindView(R.id.tv_again_recite)
    TextView mTvAgainRecite;
    @BindView(R.id.simpleBack)
    ImageView mIvBack;
    @BindView(R.id.tv_exp)
    TextView mTvExp;
    @BindView(R.id.tv_exp_smart)
    TextView mTvExpSmart;
    @BindView(R.id.tv_accuracy)
    TextView mTvAccuracy;
    @BindView(R.id.tv_smart_accuracy)
    TextView mTvSmartAccuracy;
    @BindView(R.id.webview)
    WebView webview;
    private Unbinder mUnBinder;
    /**
     * Created with the activity and reused by initLeadRead; releaseMediaPlayer sets it to null and
     * nothing here creates it again.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * Formats millisecond positions as minutes:seconds through a Date, e.g. 83000 ms gives
     * "01:23".
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
    private String mAudioResult;
    private String mSelectContent;
    private String mLessonId;
    private String mLessonName;
    /**
     * Keeps two decimal places for accuracy percentages, e.g. 0.8567 × 100 gives "85.67".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private String mDiscernContent;
    private String mTaskId;
    /**
     * Measured view sizes in pixels, except widthWeb, which is in dp minus a margin; together they
     * form the query parameters of the WebView URL.
     */
    private int heightSamll = 0;
    private int heightBig = 0;
    private int heightWeb = 0;
    private int widthWeb = 0;
    /**
     * Becomes true only after the compact card is laid out and the WebView reload is issued; it
     * gates the share button.
     */
    private boolean mIsCanNext = false;

    private Handler mHandler = new Handler();
    /**
     * Posted 3 s after initAction; it swaps the large animated image for a static icon, then
     * starts the shrink loop.
     */
    private Runnable mReciteRunnable = new Runnable() {
        @Override
        public void run() {
            // A finished value of exactly 1.0 picks the completed icon; any other value picks the
            // not-completed one.
            if (reciteCompareBean.getFinished() == 1.0) {
                mIvReciteOverGif.setImageDrawable(getResources().getDrawable(R.mipmap.icon_recite_over));
            } else {
                mIvReciteOverGif.setImageDrawable(getResources().getDrawable(R.mipmap.icon_recite_no_over));
            }
            // A zero delay runs the first shrink step on the next message instead of inline.
            mLToSHandler.postDelayed(mLToS, 0);
        }
    };
    private Handler mLToSHandler = new Handler();
    /**
     * Starting height in dp of the large image and card; it drops by 30 dp on each loop step.
     */
    private int height = 319;
    private float mAlpha = 1.0f;
    private int mTimeCount;
    /**
     * Each run either advances one shrink step or, once mTimeCount reaches 200, switches to the
     * compact card. Trace: counts 40, 80, 120, 160, 200 over five 50 ms steps take the height from
     * 319 to 169 dp and the alpha from 1.0 to -1.5, and the sixth run takes this final branch.
     */
    private Runnable mLToS = new Runnable() {
        @Override
        public void run() {
            if (100 * 2 == mTimeCount) {
                // This branch posts nothing further, so removing queued runs ends the loop.
                mLToSHandler.removeCallbacks(mLToS);
                mIvReciteOverGif.setVisibility(View.INVISIBLE);
                mTvAccuracy.setVisibility(View.INVISIBLE);
                mSmartCardView.setVisibility(View.VISIBLE);

                // The compact card's height is only known after layout, so the reload waits for
                // the next global layout and unregisters itself so it runs once.
                mSmartCardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mSmartCardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        heightSamll = mSmartCardView.getHeight();

                        // Page height = web height + large card height - compact card height, e.g.
                        // 600 + 400 - 250 = 750 px; heightBig is still 0 if its layout listener
                        // has not fired yet.
                        webview.loadUrl("https://res.school-app.example/hlh5/recitewords/index.html" + "?userid=" + UserModel.getUserId() + "&lessonid=" + mLessonId + "&taskid=" + mTaskId + "&height=" + (heightWeb + heightBig - heightSamll) + "&width=" + widthWeb);

                        mIsCanNext = true;
                    }
                });
                // Only a rate whose string form is exactly "1" shows a plain 100%; any other rate
                // is scaled by 100 and shown with two decimals.
                if (String.valueOf(reciteCompareBean.getCorrectRate()).equals("1")) {
                    mTvSmartAccuracy.setText("正确率 100%");
                } else {
                    mTvSmartAccuracy.setText("正确率 " + decimalFormat.format(reciteCompareBean.getCorrectRate() * 100) + "%");
                }
                // The compact card shows experience and coins as final values, without the
                // count-up animation.
                if (reciteCompareBean.isShow()) {
                    mTvExpSmart.setText("+" + reciteCompareBean.getExp());
                    mTvGoldSmart.setText("+" + reciteCompareBean.getCoin());
                    mTvExpSmart.setVisibility(View.VISIBLE);
                    mTvGoldSmart.setVisibility(View.VISIBLE);
                } else {
                    mTvExpSmart.setVisibility(View.GONE);
                    mTvGoldSmart.setVisibility(View.GONE);
                }
            } else {
                mTimeCount = mTimeCount + 40;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvReciteOverGif.getLayoutParams();
                // The compound assignment lowers height before conversion, so the first step uses
                // 289 dp and the fifth 169 dp.
                layoutParams.height = Util.dip2px(getApplicationContext(), height -= 30);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mIvReciteOverGif.setLayoutParams(layoutParams);
                // The same LayoutParams object is applied to the image and the card, so both take
                // the new height and horizontal centring.
                mCardView.setLayoutParams(layoutParams);
                mAlpha = mAlpha - 0.5f;
                // Subtracting 0.5 from 1.0 twice gives exactly 0.0 on the second step, so this
                // block runs once; later steps keep going below zero.
                if (mAlpha == 0) {
                    mCardView.setVisibility(View.INVISIBLE);
                    if (reciteCompareBean.getFinished() == 1.0) {
                        // The compact card's animated image loads while it is still hidden:
                        // finished 1.0 picks rs-02, anything else rs-04.
                        GlideImgManager.getInstance().showImg(getApplicationContext(), mIvReciteSmartOverGif, ImageUrlUtil.formatPictureUrl("http://res.school-app.example/recite/img/rs-02.gif"), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
                    } else {
                        GlideImgManager.getInstance().showImg(getApplicationContext(), mIvReciteSmartOverGif, ImageUrlUtil.formatPictureUrl("http://res.school-app.example/recite/img/rs-04.gif"), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
                    }
                    // Records the large card's height on its next layout, for the page-height sum
                    // above.
                    mCardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mCardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            heightBig = mCardView.getHeight();
                        }
                    });
                }
                mIvReciteOverGif.setAlpha(mAlpha);
                // Reposts itself every 50 ms until the count check takes the final branch.
                mLToSHandler.postDelayed(mLToS, 50);
            }
        }
    };
    /**
     * Parsed result; it is null when the intent's JSON fails to parse, and initAction then stops
     * before posting runnables or wiring clicks.
     */
    private ReciteCompareBean reciteCompareBean;
    private int mAudioLength;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recite_over);
        // Views must be bound before initAction touches them, and initAction sets mLessonId and
        // mTaskId, which the WebView URL reads after layout.
        mUnBinder = ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);
        initAction();
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Uses cached copies even when expired and goes to the network only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webview.setWebViewClient(new MyWebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            // Returning true marks the alert as handled by the app, so no dialog is shown.
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return true;
            }
        });
        webview.setHorizontalScrollBarEnabled(false);
        // Waits for the first layout so the WebView's size is known, then unregisters so the first
        // load happens once.
        webview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                webview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                heightWeb = webview.getHeight();
                float density = getResources().getDisplayMetrics().density;
                // Converts pixel width to dp and subtracts 40, e.g. 1080 px at density 3 gives 360
                // - 40 = 320.
                widthWeb = (int) (webview.getWidth() / density) - 40;
                // The first load has no height parameter; the compact-card listener later reloads
                // the page with one.
                webview.loadUrl("https://res.school-app.example/hlh5/recitewords/index.html" + "?userid=" + UserModel.getUserId() + "&lessonid=" + mLessonId + "&taskid=" + mTaskId + "&width=" + widthWeb);
            }
        });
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
     * Animates the text from 0 up to the given rate, shown ×100 as a percentage. The duration is 1
     * s for values in (0, 50], 2 s for (50, 100], and 0 otherwise, so the final value appears at
     * once; e.g. 0.85 takes 1 s.
     */
    private void showDigit(TextView textView, String value) {
        int showTime = 0;
        Float floatItem2 = Float.valueOf(value);
        if (floatItem2 > 0 && floatItem2 <= 50) {
            showTime = 1000;
        } else if (floatItem2 > 50 && floatItem2 <= 100) {
            showTime = 2000;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, floatItem2);
        valueAnimator.setDuration(showTime);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float animatedValue = (Float) animation.getAnimatedValue();
                textView.setText("正确率 " + decimalFormat.format(animatedValue * 100) + "%");
            }
        });
        valueAnimator.start();
    }

    /**
     * Counts the text up from 0 in steps of whole numbers, using the same duration bands as
     * showDigit. Integer.valueOf throws NumberFormatException unless the value is integer text.
     */
    private void showDigitGoldExp(TextView textView, String value) {
        int showTime = 0;
        int intItem2 = Integer.valueOf(value);
        if (intItem2 > 0 && intItem2 <= 50) {
            showTime = 1000;
        } else if (intItem2 > 50 && intItem2 <= 100) {
            showTime = 2000;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, intItem2);
        valueAnimator.setDuration(showTime);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                textView.setText("+" + animatedValue);
            }
        });
        valueAnimator.start();
    }

    private void initAction() {
        mAudioResult = getIntent().getStringExtra("audio_result");
        mSelectContent = getIntent().getStringExtra("mSelectContent");
        mLessonId = getIntent().getStringExtra("mLessonId");
        mLessonName = getIntent().getStringExtra("lessonName");
        mTaskId = getIntent().getStringExtra("taskId");
        mTvTitle.setText(mLessonName);
        // The intent extra "audio_result" carries the whole result as JSON.
        reciteCompareBean = JsonUtils.fromJson(mAudioResult, ReciteCompareBean.class);
        if (reciteCompareBean == null) return;

        if (reciteCompareBean.getFinished() == 1.0) {
            GlideImgManager.getInstance().showImg(ReciteOverWebViewActivity.this, mIvReciteOverGif, ImageUrlUtil.formatPictureUrl("http://res.school-app.example/recite/img/rs-01.gif"), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        } else {
            GlideImgManager.getInstance().showImg(ReciteOverWebViewActivity.this, mIvReciteOverGif, ImageUrlUtil.formatPictureUrl("http://res.school-app.example/recite/img/rs-03.gif"), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        }

        // The rate is passed as a string and parsed back to a float inside showDigit.
        showDigit(mTvAccuracy, String.valueOf(reciteCompareBean.getCorrectRate()));

        EventBusUtil.postSticky(new ReciteEvent<>(8, mLessonId, reciteCompareBean.getCorrectRate()));

        if (reciteCompareBean.isShow()) {
            // The final values are set first; the animations then overwrite them, counting from 0.
            mTvExp.setText("+" + reciteCompareBean.getExp());
            mTvGold.setText("+" + reciteCompareBean.getCoin());
            mTvExp.setVisibility(View.VISIBLE);
            mTvGold.setVisibility(View.VISIBLE);
            showDigitGoldExp(mTvExp, String.valueOf(reciteCompareBean.getExp()));
            showDigitGoldExp(mTvGold, String.valueOf(reciteCompareBean.getCoin()));
        } else {
            mTvExp.setVisibility(View.GONE);
            mTvGold.setVisibility(View.GONE);
        }
        // Starts the image swap and shrink sequence; it is posted only when the result parsed.
        mHandler.postDelayed(mReciteRunnable, 3000);

        List<ReciteCompareBean.ReciteContentsBean.ReciteSectionContentsBean> reciteSectionContents = reciteCompareBean.getReciteContents().getReciteSectionContents();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.setLength(0);
        for (int i = 0; i < reciteSectionContents.size(); i++) {
            stringBuffer.append("    " + reciteSectionContents.get(i).getReciteResultInfo() + "\n");
        }

        // Click listeners are attached only on this successful-parse path, so a failed parse
        // leaves every button inactive.
        mTvAgainRecite.setOnClickListener(this);
        mTvShareRecite.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIvPausePlay.setOnClickListener(this);
        initLeadRead();
    }

    /**
     * Prepares the result's audio asynchronously. Any exception during setup is printed and leaves
     * the player unprepared, with the seek bar and time labels untouched.
     */
    private void initLeadRead() {
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(reciteCompareBean.getReciteFile());
            mMediaPlayer.prepareAsync();

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The seek bar's range is the duration in milliseconds, so progress values map
                    // directly to seekTo positions.
                    mSeekBar.setMax(mMediaPlayer.getDuration());
                    mSeekBar.setProgress(0);
                    mStartTime.setText("00:00");
                    String finalTime = simpleDateFormat.format(new Date(mMediaPlayer.getDuration()));
                    mDuration.setText(finalTime);
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mSeekBar.setProgress(0);
                    mStartTime.setText("00:00");
                    mIvPausePlay.setImageDrawable(getResources().getDrawable(R.mipmap.icon_recite_over_audio_pause));
                    // Stops the progress polling once playback ends; the play button icon is reset
                    // as well.
                    handler.removeCallbacks(runnable);
                }
            });
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek; progress set by the polling runnable reports fromUser
                    // false and is ignored, so no seek loop forms.
                    if (fromUser) {
                        mMediaPlayer.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Handler handler = new Handler();
    /**
     * Reposts itself every second until removed, and updates the UI only while playing. Play
     * starts it; pause, completion and onDestroy remove it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer.isPlaying()) {
                long currentTime = mMediaPlayer.getCurrentPosition();
                mSeekBar.setProgress((int) currentTime);
                mStartTime.setText(simpleDateFormat.format(new Date(currentTime)));
            }
            handler.postDelayed(this, 1000);
        }
    };

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            // The null check makes repeated calls do nothing after the first release.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Static description of onClick's execution, handed to the click aspect inside each JoinPoint
     * that onClick builds.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ReciteOverWebViewActivity.java", ReciteOverWebViewActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.recite.ui.ReciteOverWebViewActivity", "android.view.View", "v", "", "void"), 454);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        // Releases the player first, then cancels the three posted runnables so none runs after
        // the activity is destroyed.
        releaseMediaPlayer();
        handler.removeCallbacks(runnable);
        mLToSHandler.removeCallbacks(mLToS);
        mHandler.removeCallbacks(mReciteRunnable);
    }

    /**
     * Handles the click after ClickAroundClosure.run forwards it. It switches on the view id, and
     * any id not listed here does nothing.
     */
    static final void onClickBody(ReciteOverWebViewActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_again_recite:
                // Restarts recitation for the same lesson, then closes this screen so it is not
                // left on the back stack.
                ReciteContentActivity.start(activity, activity.mLessonId, activity.mLessonName);
                activity.finish();
                break;
            case R.id.tv_share_recite:
                // mIsCanNext turns true only after the reload that carries the page height; before
                // that, a wait toast is shown instead.
                if (activity.mIsCanNext) {
                    activity.startActivity(new Intent(activity, ReciteResultActivity.class).putExtra("taskId", activity.mTaskId).putExtra("headImg", activity.reciteCompareBean.getSmallImagePath()).putExtra("mLessonId", activity.mLessonId));
                } else {
                    ToastUtil.show("加载中，请稍后");
                }
                break;
            case R.id.simpleBack:
                activity.finish();
                break;
            case R.id.iv_pause_play:
                // Toggles playback and starts or stops the one-second progress polling along with
                // it.
                if (!activity.mMediaPlayer.isPlaying()) {
                    activity.mMediaPlayer.start();
                    activity.handler.post(activity.runnable);
                    activity.mIvPausePlay.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_recite_over_audio_play));
                } else {
                    activity.mMediaPlayer.pause();
                    activity.handler.removeCallbacks(activity.runnable);
                    activity.mIvPausePlay.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_recite_over_audio_pause));
                }
                break;
        }

    }

    // Dispatches the click through SingleClickAspect, which then runs onClickBody
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = (new Object[]{this, view, point});
            ClickAroundClosure closure = new ClickAroundClosure(state);

            // The closure carries the state array in the order run expects: activity, view, join
            // point.
            aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable propagates without being
        // wrapped; the RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }

    /**
     * Keeps navigation inside this WebView and passes the user and task ids to each page once it
     * has loaded.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested URL in this WebView and returns true, so links never open
            // another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // evaluateJavascript exists only from API 19 onward; older versions fall back to a
            // javascript: URL.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // The page's taskId function receives one comma-joined string in
                // userId,taskId,lessonId order, e.g. "u1,t2,l3". It is sent after every finished
                // load, including the reload.
                view.loadUrl("javascript:taskId('" + UserModel.getUserId() + "," + mTaskId + "," + mLessonId + "')");
            } else {
                // The returned value is not used.
                view.evaluateJavascript("javascript:taskId('" + UserModel.getUserId() + "," + mTaskId + "," + mLessonId + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        }
    }
}
