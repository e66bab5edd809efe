/*
 * Shows the passages a user picked for reciting. The JSON list passed in the start intent is
 * parsed; its texts are joined into one indented block, its images fill a three-column grid, and
 * its sentences are collected. Clicks from six views reach onClick, which wraps each one in a join
 * point and hands it to SingleClickAspect; the aspect calls onClickBody back through
 * ReciteDetailsActivity$AjcClosure1. The play and recite buttons open other screens and disable
 * both buttons until onResume re-enables them. The eavesdrop button toggles between sliding two
 * cloud images away with the recording panel faded out, and bringing both back.
 */
package com.talravia.school.ui.homepage.recite.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.base.BaseActivity;
import basic.common.base.BaseDataActivity;
import basic.common.controller.IPermissionEnum;
import basic.common.util.GlideImgManager;
import basic.common.widget.view.SpacesItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talravia.school.R;
import com.talravia.school.model.recite.ReciteSelectContentBean;
import com.talravia.school.widget.FullWidthTextView;
import com.iflytek.aiui.AIUIAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import qiu.niorgai.StatusBarCompat;

/**
 * 背诵详情页
 */

public class ReciteDetailsActivity extends BaseDataActivity implements View.OnClickListener {

    /**
     * Sent with the storage and audio permission request and handed back to
     * dealPermissionsRequest.
     */
    public static final int PERMISSION_REQUEST_CODE_SELECT_RECORD = 2001;

    //onClick 的切点描述，供 SingleClickAspect 使用
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART = createOnClickStaticPart();

    /**
     * ButterKnife fills these fields in onCreate; they are null before bind and again after unbind
     * in onDestroy.
     */
    @BindView(R.id.simpleBack)
    ImageView mIvBack;
    @BindView(R.id.rl_cloud)
    CardView mRlCloud;
    @BindView(R.id.iv_cloud_top)
    ImageView mIvCloudTop;
    @BindView(R.id.iv_cloud_bottom)
    ImageView mIvCloudBottom;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_audio_play_pause)
    ImageView mIvAudioPlayPause;
    @BindView(R.id.iv_eavesdrop)
    ImageView mIvEavesdrop;
    @BindView(R.id.iv_recite)
    TextView mIvRecite;
    @BindView(R.id.llayout_recording_root)
    RelativeLayout mRlayoutRecordingRoot;
    @BindView(R.id.img_record_volume)
    ImageView mImgRecordVolume;
    @BindView(R.id.tv_recite_content)
    FullWidthTextView mTvReciteContent;
    @BindView(R.id.tv_open_close)
    TextView mTvOpenClose;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.iv_recite_eavesdrop)
    TextView mTvReciteEavesdrop;
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;

    private Unbinder mUnBinder;
    private ExecutorService mExecutorService;
    private Gson mGson;
    /**
     * Created with the activity and nulled by releaseMediaPlayer, so a second release call does
     * nothing.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    private String mSelectContent, mLessonId, mLessonName;
    private AIUIAgent mAIUIAgent;
    /**
     * Replaced wholesale by the parsed intent JSON in initAction.
     */
    private List<ReciteSelectContentBean> reciteSelectContentBean = new ArrayList<>();
    private List<ReciteSelectContentBean.ContentBean.SentencesBean> mSentencesContent = new ArrayList<>();
    private StringBuffer mStringBuffer = new StringBuffer();

    /**
     * Image strings from every selected item, in item order; the grid adapter shows one cell per
     * entry.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * True while the clouds are hidden and the recording panel is faded out; flipped on each
     * iv_eavesdrop click.
     */
    private boolean isEavesdrop = false;//是否开启偷听

    /**
     * Built once for the static field: describes execution of onClick taking a View named v and
     * returning void, which is the shape onClick reports to the aspect.
     */
    private static JoinPoint.StaticPart createOnClickStaticPart() {
        Factory factory = new Factory("ReciteDetailsActivity.java", ReciteDetailsActivity.class);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.recite.ui.ReciteDetailsActivity",
                        "android.view.View", "v", "", "void"), 248);
    }

    /**
     * The three extras are read back in initAction under the same keys, so the keys here and there
     * must match.
     */
    public static void start(Activity activity, String lessonId, String selectContent, String lessonName) {
        Intent intent = new Intent(activity, ReciteDetailsActivity.class);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("selectContent", selectContent);
        intent.putExtra("lessonName", lessonName);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_recite_details);
        mUnBinder = ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);
        // Runs after bind because initAction sets listeners and text on bound views.
        initAction();
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //把按钮设置为可用，因为在其他页面点击之后再回到本页
        mIvAudioPlayPause.setEnabled(true);
        mIvRecite.setEnabled(true);
    }

    private void initAction() {
        mIvAudioPlayPause.setOnClickListener(this);
        mIvEavesdrop.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mRlayoutRecordingRoot.setOnClickListener(this);
        mTvReciteEavesdrop.setOnClickListener(this);
        mIvRecite.setOnClickListener(this);
        // Single-thread executor, shut down in onDestroy.
        mExecutorService = Executors.newSingleThreadExecutor();
        mLessonId = getIntent().getStringExtra("lessonId");
        mSelectContent = getIntent().getStringExtra("selectContent");
        mLessonName = getIntent().getStringExtra("lessonName");
        mTvTitle.setText(mLessonName);
        Log.i("lc_user", "println=" + mSelectContent);

        mGson = new Gson();
        // selectContent must be a JSON array of ReciteSelectContentBean objects; the TypeToken
        // keeps the List element type that a plain class literal would lose.
        reciteSelectContentBean = mGson.fromJson(mSelectContent, new TypeToken<List<ReciteSelectContentBean>>() {
        }.getType());
        // Cleared first so the text shows only the current selection.
        mStringBuffer.setLength(0);
        for (int i = 0; i < reciteSelectContentBean.size(); i++) {
            String text = reciteSelectContentBean.get(i).getText();
            mList.addAll(reciteSelectContentBean.get(i).getImages());
            List<ReciteSelectContentBean.ContentBean.SentencesBean> sentences = reciteSelectContentBean.get(i).getContent().getSentences();
            for (int j = 0; j < sentences.size(); j++) {
                mSentencesContent.add(sentences.get(j));
            }
            mStringBuffer.append("　　" + text).append("\n");
        }
        mTvReciteContent.setText(mStringBuffer.toString(), TextView.BufferType.NORMAL);
        // Must come after the loop, since the adapter reads mList for its item count.
        initAdapter();
    }

    private void initAdapter() {
        // Three columns; the 3 passed to SpacesItemDecoration below matches this span count, with
        // 10 given for each side's spacing.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        HashMap<String, Integer> spaceSize = new HashMap<>();
        spaceSize.put("top_space", 10);
        spaceSize.put("bottom_space", 10);
        spaceSize.put("left_space", 10);
        spaceSize.put("right_space", 10);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(3, spaceSize, false));
        mRecyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_recite_img, null, false);
                // Anonymous subclass because RecyclerView.ViewHolder is abstract; the cell needs
                // no extra state.
                return new RecyclerView.ViewHolder(inflate) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                // Skips the image load once BaseActivity.isDestroy reports this activity as
                // destroyed.
                if (!BaseActivity.isDestroy(ReciteDetailsActivity.this)) {
                    GlideImgManager.getInstance().showImg(getApplicationContext(), (ImageView) holder.itemView.findViewById(R.id.iv_img), mList.get(position));

                }
            }

            @Override
            public int getItemCount() {
                // One cell per image string; an empty selection gives an empty grid.
                return mList.size();
            }
        });
    }

    /**
     * Fades the recording panel over 500 ms, and fillAfter keeps the final alpha. Taps are allowed
     * only when the target alpha is not zero: setAlpha(1.0f, 0.0f) leaves the panel invisible and
     * unclickable, while setAlpha(0.0f, 1.0f) brings it back.
     */
    private void setAlpha(float fromAlpha, float toAlpha) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        mRlayoutRecordingRoot.startAnimation(alphaAnimation);
        if (toAlpha == 0.0f) {
            mRlayoutRecordingRoot.setClickable(false);
        } else {
            mRlayoutRecordingRoot.setClickable(true);
        }
    }

    @Override
    public void onClick(View v) {
        //点击经 SingleClickAspect 处理后再执行 onClickBody
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ReciteDetailsActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw here only satisfies Java's flow analysis.
            // Any throwable, checked or not, leaves onClick unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static and given the activity explicitly so the closure can call it. It dispatches on the
     * view id, and an id not matched by a case does nothing.
     */
    static void onClickBody(ReciteDetailsActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.simpleBack:
                activity.finish();
                break;
            case R.id.iv_audio_play_pause:
                RecitePlayActivity.start(activity, activity.mSelectContent, activity.mLessonId, activity.mLessonName);
                //设置为不可用，防止快速点击后连续进入
                activity.mIvAudioPlayPause.setEnabled(false);
                activity.mIvRecite.setEnabled(false);
                break;
            case R.id.iv_eavesdrop:
                // Starting eavesdrop slides the clouds out, fades the panel to alpha 0 so it stops
                // taking taps, and switches the icon to the stop image; stopping reverses each
                // step.
                if (!activity.isEavesdrop) {//要播放偷听
                    activity.isEavesdrop = true;
                    activity.playEavesdrop();
                    activity.setAlpha(1.0f, 0.0f);
                    activity.mIvEavesdrop.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_eavesdrop_stop));
                } else {//暂停偷听
                    activity.isEavesdrop = false;
                    activity.stopEavesdrop();
                    activity.setAlpha(0.0f, 1.0f);
                    // Makes sure the panel is shown while it fades back to full alpha.
                    activity.mRlayoutRecordingRoot.setVisibility(View.VISIBLE);
                    activity.mIvEavesdrop.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_eavesdrop));

                }
                break;

            case R.id.llayout_recording_root:

                // Tapping the recording panel asks for storage and audio recording together.
                activity.requestPermissions();
                break;
            case R.id.iv_recite:
                //到背诵页面了，设置为不可用
                ReciteTestActivity.start(activity, activity.mSelectContent, activity.mLessonId, activity.mLessonName);
                activity.mIvRecite.setEnabled(false);
                activity.mIvAudioPlayPause.setEnabled(false);
                break;
        }
    }

    /**
     * Slides the top cloud down from one of its own heights above, and the bottom cloud up from
     * one height below, back to their places over 500 ms. Both are then made visible again.
     */
    private void stopEavesdrop() {
        TranslateAnimation translateAnimationTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimationTop.setDuration(500);
        mIvCloudTop.startAnimation(translateAnimationTop);

        TranslateAnimation translateAnimationBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimationBottom.setDuration(500);
        mIvCloudBottom.startAnimation(translateAnimationBottom);
        mIvCloudTop.setVisibility(View.VISIBLE);
        mIvCloudBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the top cloud up by its own height and the bottom one down by its own height. No
     * fillAfter is set, so the end positions are not kept and only GONE keeps the clouds hidden.
     */
    private void playEavesdrop() {
        TranslateAnimation translateAnimationTop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1);
        translateAnimationTop.setDuration(500);
        mIvCloudTop.startAnimation(translateAnimationTop);

        TranslateAnimation translateAnimationBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1);
        translateAnimationBottom.setDuration(500);
        mIvCloudBottom.startAnimation(translateAnimationBottom);
        mIvCloudTop.setVisibility(View.GONE);
        mIvCloudBottom.setVisibility(View.GONE);
    }

    /**
     * reset then release, then null so a repeat call skips the block.
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls every bound field, so nothing after this line may touch those views.
        if (mUnBinder != null) mUnBinder.unbind();
        releaseMediaPlayer();
        // shutdownNow stops the executor created in initAction; it is never null here because
        // onCreate always creates it.
        mExecutorService.shutdownNow();
        // Destroyed only if set, then nulled so it is not destroyed twice.
        if (mAIUIAgent != null) {
            mAIUIAgent.destroy();
            mAIUIAgent = null;
        }
    }

    /**
     * 运行时权限的请求
     */
    private void requestPermissions() {
        // Goes through the base class with code 2001 and two permissions; the results arrive in
        // dealPermissionsRequest.
        requestPermission(PERMISSION_REQUEST_CODE_SELECT_RECORD, new IPermissionEnum.PERMISSION[]{IPermissionEnum.PERMISSION.WRITE_EXTERNAL_STORAGE,
                IPermissionEnum.PERMISSION.RECORD_AUDIO});
    }

    @Override
    public boolean dealPermissionsRequest(int requestCode, IPermissionEnum.PERMISSION[] permission, boolean[] grantResults) {
        // The base class handles the results first. This method returns true whatever the grant
        // results are.
        super.dealPermissionsRequest(requestCode, permission, grantResults);
        isAllPermissionGranted(grantResults);
        return true;
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
