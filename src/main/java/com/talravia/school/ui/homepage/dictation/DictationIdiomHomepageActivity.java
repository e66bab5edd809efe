/*
 * Shows the idiom-dictation levels, parsed from a JSON intent extra, in a horizontal pager, and
 * for the level on screen shows its reward captions, a ten-step progress row, a seek bar whose
 * thumb is an image downloaded in the background, and a challenge button. fillIdiomDictationData
 * picks the last open level as currentPass, initView builds the pager, and fillpassInfo fills the
 * shared fields mIdNextProgress, mCaptionNextProgress, mExpTq and mGoldTq that the challenge click
 * forwards to DictationIdiomContentActivity. Swiping refreshes the bar and captions but not those
 * fields. An EventBus ACTION_UPDATE_PASS message either raises progress or opens the next level,
 * then refills the screen.
 */
package com.talravia.school.ui.homepage.dictation;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import basic.common.base.BaseDataActivity;
import basic.common.commonutil.AppImageMgr;
import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;
import basic.common.util.GlideImgManager;
import basic.common.util.ImageUrlUtil;
import basic.common.util.UiUtil;
import basic.common.util.Util;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talravia.school.R;
import com.talravia.school.model.homepage.IdiomDictationHomepageBean;
import com.talravia.school.ui.mine.MyGoldRuleActivity;
import com.lancewu.graceviewpager.GracePageTransformer;
import com.lancewu.graceviewpager.GracePagerAdapter;
import com.lancewu.graceviewpager.GraceViewPager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

public class DictationIdiomHomepageActivity extends BaseDataActivity implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick, built once by initJoinPoints from the static
     * initializer; each click combines it with this activity and the clicked view into a fresh
     * JoinPoint.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    @BindView(R.id.simpleBack)
    ImageView mIvback;
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;
    @BindView(R.id.simpleRightBtn)
    TextView mBtnRight;
    @BindView(R.id.view_challenge)
    ImageView mViewChallenge;
    @BindView(R.id.tv_privilege_info)
    TextView mTvPrivilegeInfo;
    @BindView(R.id.tv_gold_info)
    TextView mTvGoldInfo;
    @BindView(R.id.tv_exp_info)
    TextView mTvExpInfo;
    @BindView(R.id.tv_book_info)
    TextView mTvBookInfo;
    @BindView(R.id.vp)
    GraceViewPager mViewPager;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.view9)
    View view9;
    @BindView(R.id.view10)
    View view10;
    @BindView(R.id.read_setting_sb_brightness)
    SeekBar mSeekBar;



    private Unbinder mUnbinder;
    private Adapter mAdapter;
    /**
     * Backing list handed to the pager Adapter; buildTestData clears and refills this same list
     * object, so the adapter keeps seeing it.
     */
    private List<IdiomDictationHomepageBean> mData = new ArrayList<>();

    private String TAG = "DictationIdiomHomepageActivity==";
    /**
     * Parsed level list whose beans are changed in place by onEventMainThread and
     * updateBigPassInfo (progress counters, isOpen, captionurl).
     */
    private List<IdiomDictationHomepageBean> data = new ArrayList<>();
    /**
     * Index into data of the level the challenge button starts; set to the last open level on
     * launch and advanced by a finishing progress event.
     */
    private int currentPass = 0;
    private String mExpTq;
    private String mGoldTq;
    private String mCaptionNextProgress;
    private String mIdNextProgress;
    /**
     * Raw extra string, forwarded unchanged as mIdiomData; it is not rebuilt after events change
     * data, so it carries the values read at launch.
     */
    private String jsonData;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DictationIdiomHomepageActivity.java", DictationIdiomHomepageActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talravia.school.ui.homepage.dictation.DictationIdiomHomepageActivity", "android.view.View", "v",
                        "", "void"), 326);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom_dictation);
        // Views must be bound before initAction, because initAction and everything it calls write
        // to the bound fields.
        mUnbinder = ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);
        initAction();
        EventBus.getDefault().register(this);
    }

    private void initAction() {
        mTvTitle.setText("我的等级");
        mTvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        mIvback.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        mViewChallenge.setOnClickListener(this);

        mBtnRight.setText("规则说明");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_idiom_rule);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBtnRight.setCompoundDrawables(drawable, null, null, null);
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setCompoundDrawablePadding(Util.dip2px(getApplicationContext(), 2));
        // The user cannot drag the bar; its progress is set only by code, from the bean's counter.
        mSeekBar.setEnabled(false);
        fillIdiomDictationData();
    }

    private void fillIdiomDictationData() {
        // The extra must hold a JSON array of beans with at least one element, since the loop
        // below and fillpassInfo index into the parsed list.
        jsonData = getIntent().getStringExtra("IdiomData");
        Gson gson = new Gson();
        Type type = new TypeToken<List<IdiomDictationHomepageBean>>() {}.getType();
        data = gson.fromJson(jsonData,type);
        // Scans from the end for the last level with isOpen == 1; with isOpen values [1,1,0,0]
        // currentPass becomes 1, and if no level is open it stays 0.
        for (int i = data.size()-1; i >= 0; i--) {
            if (data.get(i).getIsOpen() == 1) {
                currentPass = i;
                break;
            }
        }
        // initView runs first because fillpassInfo calls mViewPager.setCurrentItem, which needs
        // the adapter in place.
        initView(data);
        fillpassInfo(data);
    }

    private void fillpassInfo(List<IdiomDictationHomepageBean> data) {
        int currentprogress = data.get(currentPass).getCurrentprogress();

        // With id 5 and nextprogress 3 this gives "5#3"; the caption string below joins the
        // caption and nextprogress with "/" in the same way.
        mIdNextProgress = data.get(currentPass).getId() + "#" + data.get(currentPass).getNextprogress();
        mCaptionNextProgress = data.get(currentPass).getCaption() + "/" + data.get(currentPass).getNextprogress();
        mExpTq = data.get(currentPass).getExpTq();
        mGoldTq = data.get(currentPass).getGoldTq();
        // The bean counter is multiplied by ten, so a counter of 4 gives 40, which updateSeekbar
        // turns into view1 to view4 lit.
        mSeekBar.setProgress(currentprogress * 10);
        updateSeekbar();

        DownloadImageTask downloadImageTask = new DownloadImageTask();
        // Each call starts a separate download on the shared thread pool, and every one that
        // succeeds replaces the seek bar thumb, so the last to finish wins.
        downloadImageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data.get(currentPass).getLighturl());
        // When the page actually changes, the pager's onPageSelected listener runs and refreshes
        // the same bar and captions for that page.
        mViewPager.setCurrentItem(currentPass);
        fillCurrentPassInfo(data.get(currentPass));
    }

    /**
     * isOpen 0 greys the icons and disables the challenge button; isOpen 1 shows coloured icons
     * and enables it; any other value leaves icons and button as the previous call left them while
     * the captions below still update.
     */
    private void fillCurrentPassInfo(IdiomDictationHomepageBean item) {
        if (item.getIsOpen() == 0) {
            Drawable gold = getResources().getDrawable(R.mipmap.icon_idiom_gold_gray);
            gold.setBounds(0, 0, gold.getMinimumWidth(), gold.getMinimumHeight());
            mTvGoldInfo.setCompoundDrawables(null, gold, null, null);

            Drawable exp = getResources().getDrawable(R.mipmap.icon_idiom_exp_gray);
            exp.setBounds(0, 0, exp.getMinimumWidth(), exp.getMinimumHeight());
            mTvExpInfo.setCompoundDrawables(null, exp, null, null);


            Drawable book = getResources().getDrawable(R.mipmap.icon_idiom_book_gray);
            book.setBounds(0, 0, book.getMinimumWidth(), book.getMinimumHeight());
            mTvBookInfo.setCompoundDrawables(null, book, null, null);
            mViewChallenge.setImageDrawable(getResources().getDrawable(R.mipmap.icon_not_challenge));
            mViewChallenge.setEnabled(false);


            Drawable leftGuillemet = getResources().getDrawable(R.mipmap.icon_guillemet_left_gray);
            leftGuillemet.setBounds(0, 0, leftGuillemet.getMinimumWidth(), leftGuillemet.getMinimumHeight());
            Drawable rightGuillemet = getResources().getDrawable(R.mipmap.icon_guillemet_right_gray);
            rightGuillemet.setBounds(0, 0, rightGuillemet.getMinimumWidth(), rightGuillemet.getMinimumHeight());
            mTvPrivilegeInfo.setCompoundDrawables(leftGuillemet, null, rightGuillemet, null);

            mTvPrivilegeInfo.setTextColor(getResources().getColor(R.color.black_999999));

        } else if (item.getIsOpen() == 1) {
            Drawable gold = getResources().getDrawable(R.mipmap.icon_idiom_gold);
            gold.setBounds(0, 0, gold.getMinimumWidth(), gold.getMinimumHeight());
            mTvGoldInfo.setCompoundDrawables(null, gold, null, null);

            Drawable exp = getResources().getDrawable(R.mipmap.icon_idiom_exp);
            exp.setBounds(0, 0, exp.getMinimumWidth(), exp.getMinimumHeight());
            mTvExpInfo.setCompoundDrawables(null, exp, null, null);

            Drawable book = getResources().getDrawable(R.mipmap.icon_idiom_book);
            book.setBounds(0, 0, book.getMinimumWidth(), book.getMinimumHeight());
            mTvBookInfo.setCompoundDrawables(null, book, null, null);
            mViewChallenge.setImageDrawable(getResources().getDrawable(R.drawable.selector_challage));
            mViewChallenge.setEnabled(true);


            Drawable leftGuillemet = getResources().getDrawable(R.mipmap.icon_guillemet_left);
            leftGuillemet.setBounds(0, 0, leftGuillemet.getMinimumWidth(), leftGuillemet.getMinimumHeight());
            Drawable rightGuillemet = getResources().getDrawable(R.mipmap.icon_guillemet_right);
            rightGuillemet.setBounds(0, 0, rightGuillemet.getMinimumWidth(), rightGuillemet.getMinimumHeight());
            mTvPrivilegeInfo.setCompoundDrawables(leftGuillemet, null, rightGuillemet, null);

            mTvPrivilegeInfo.setTextColor(getResources().getColor(R.color.color_927B00));

        }
        // Captions are written whatever the open state; the privilege caption is the level caption
        // with a suffix added.
        mTvPrivilegeInfo.setText(item.getCaption() + "特权");
        mTvGoldInfo.setText(item.getGoldTq());
        mTvExpInfo.setText(item.getExpTq());
        mTvBookInfo.setText(item.getGoodsTq());
    }

    /**
     * Lights the first N of view1 to view9, where N is progress divided by ten, and greys the
     * rest; 0 and 10 both light only view1, 90 lights all nine, and any other value (such as 100
     * or 35) leaves the backgrounds unchanged.
     */
    private void updateSeekbar() {
        if (mSeekBar.getProgress() == 10 || mSeekBar.getProgress() == 0) {
            view1.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view2.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view3.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view4.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view5.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view6.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view7.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view8.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view9.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
        } else if (mSeekBar.getProgress() == 20) {
            view1.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view2.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view3.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view4.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view5.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view6.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view7.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view8.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view9.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
        } else if (mSeekBar.getProgress() == 30) {
            view1.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view2.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view3.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view4.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view5.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view6.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view7.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view8.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view9.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
        } else if (mSeekBar.getProgress() == 40) {
            view1.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view2.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view3.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view4.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view5.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view6.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view7.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view8.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view9.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
        } else if (mSeekBar.getProgress() == 50) {
            view1.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view2.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view3.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view4.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view5.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view6.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view7.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view8.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view9.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
        } else if (mSeekBar.getProgress() == 60) {
            view1.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view2.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view3.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view4.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view5.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view6.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view7.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view8.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view9.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
        } else if (mSeekBar.getProgress() == 70) {
            view1.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view2.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view3.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view4.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view5.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view6.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view7.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view8.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
            view9.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
        } else if (mSeekBar.getProgress() == 80) {
            view1.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view2.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view3.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view4.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view5.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view6.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view7.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view8.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view9.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_not_over));
        } else if (mSeekBar.getProgress() == 90) {
            view1.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view2.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view3.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view4.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view5.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view6.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view7.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view8.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
            view9.setBackground(getResources().getDrawable(R.mipmap.icon_idiom_over));
        }
    }

    /**
     * Copies the bean references in order, so mData positions match data positions and changes
     * made through data show up in the pager.
     */
    private void buildTestData(List<IdiomDictationHomepageBean> item) {
        mData.clear();
        for (int i = 0; i < item.size(); i++)
            mData.add(item.get(i));

    }

    /**
     * Rounds to the nearest pixel: 65 dp at density 1.5 gives 97.5 + 0.5 = 98 px.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Static so OnClickClosure can call it with the activity taken from its state array. The
     * challenge extras come from the fields filled by fillpassInfo, so the activity is launched
     * for currentPass even when another page is shown.
     */
    static final void handleClick(DictationIdiomHomepageActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.simpleBack:
                activity.finish();
                break;
            case R.id.simpleRightBtn:
                MyGoldRuleActivity.start(activity);
                break;
            case R.id.view_challenge:
                activity.startActivity(new Intent(activity, DictationIdiomContentActivity.class).
                        putExtra("gameId_stageid", activity.mIdNextProgress).putExtra("mExpTq", activity.mExpTq).
                        putExtra("mGoldTq", activity.mGoldTq).
                        putExtra("currentPass", activity.currentPass).putExtra("mIdiomData", activity.jsonData)
                        .putExtra("game_title", activity.mCaptionNextProgress));
                break;
        }

    }

    // Routes the click through SingleClickAspect, which then calls handleClick.
    @Override
    public void onClick(View v) {
        try {
            // The join point names this activity as both this and target and the clicked view as
            // the single argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The aspect's around advice receives the closure linked to this join point; running
            // that closure reaches handleClick with the same activity, view and join point.
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice, checked or not, leave onClick without
            // onClick having to declare it.
            throw rethrow(throwable);
        }
    }

    private void initView(List<IdiomDictationHomepageBean> item) {
        buildTestData(item);
        mAdapter = new Adapter(mData);
        mViewPager.setGraceAdapter(mAdapter);
        // Pages scale with their distance from the centre; see Transformer.
        mViewPager.setGracePageTransformer(false, new Transformer(mAdapter));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected() called with: position = [" + position + "]");
                // position indexes mData, which matches data because buildTestData copies in
                // order.
                int progress = mData.get(position).getCurrentprogress();
                mSeekBar.setProgress(progress * 10);
                updateSeekbar();
                fillCurrentPassInfo(mData.get(position));
                DownloadImageTask downloadImageTask = new DownloadImageTask();
                downloadImageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mData.get(position).getLighturl());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The 65 dp margin is converted to pixels with this activity's display density.
        mViewPager.setPageHorizontalMinMargin(dip2px(65));
    }

    /**
     * Rescales a drawable to w by h pixels: with a 56 by 56 intrinsic size and w = h = 28, sx and
     * sy are both 0.5.
     */
    public Drawable zoomDrawable(Drawable drawable, int w, int h) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // drawable转换成bitmap
        Bitmap oldbmp = AppImageMgr.drawableToBitmap(drawable);
        // 创建操作图片用的Matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float sx = ((float) w / width);
        float sy = ((float) h / height);
        // 设置缩放比例
        matrix.postScale(sx, sy);
        // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A Resources built from the current display metrics lets the BitmapDrawable use the
        // screen density when it works out its size.
        Resources resources = new Resources(getAssets(), dm, null);
        return new BitmapDrawable(resources, newbmp);
    }

    /**
     * Runs on the task's background thread; a malformed URL or read failure is an IOException, so
     * it is caught and null is returned.
     */
    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(new URL(imageUrl).openStream(), "image.jpg");
            // could throw MalformedURLException, IOException
        } catch (IOException e) {

            Log.d("test", e.getMessage());
        }
        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }
        return drawable;
    }

    /**
     * Pages within one page width of the centre (position in -1..1) scale from 0.8 up to 1.0; at
     * position 0.5 the scale is 0.8 + 0.5 * 0.2 = 0.9, and pages further out stay at 0.8.
     */
    private class Transformer extends GracePageTransformer {
        private static final float SCALE = 0.8f;

        Transformer(GracePagerAdapter<?> adapter) {
            super(adapter);
        }

        @Override
        public void transformPageWithCorrectPosition(@NonNull View view, float position) {
            if (position >= -1 && position <= 1) {
                float scaleValue = SCALE + (1 - Math.abs(position)) * (1.0f - SCALE);
                view.setScaleX(scaleValue);
                view.setScaleY(scaleValue);
            } else {
                view.setScaleX(SCALE);
                view.setScaleY(SCALE);
            }
        }
    }

    /**
     * Delivered on the main thread because the handler writes to views and the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEntity msg) {
        if (null == msg) {
            return;
        }
        switch (msg.getMessageCode()) {
            case MessageCode.ACTION_UPDATE_PASS:
                // The message object must be a String holding an integer; any other object fails
                // the cast, and non-numeric text makes Integer.valueOf throw.
                int progressNum = Integer.valueOf((String) msg.getObject());
                // Progress 10 finishes the level: currentPass advances if a next level exists, it opens and
                // the pager refreshes. Any other value adds one to both counters of the current
                // level.
                if (progressNum == 10) {
                    // On the last level currentPass stays put, so updateBigPassInfo marks that
                    // same level open again.
                    if (currentPass < data.size() - 1)
                        currentPass += 1;
                    updateBigPassInfo(data);
                    // mData is refilled and the adapter notified so the pager rebinds the opened
                    // level with its new captionurl.
                    buildTestData(data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // For a level at currentprogress 3 and nextprogress 4 this gives 4 and 5, and
                    // fillpassInfo then sets the bar to 40.
                    data.get(currentPass).setCurrentprogress(data.get(currentPass).getCurrentprogress() + 1);
                    data.get(currentPass).setNextprogress(data.get(currentPass).getNextprogress() + 1);
                }
                // Rereads every shared field for currentPass, moves the pager to it and starts a
                // fresh thumb download.
                fillpassInfo(data);
                break;

        }
    }

    private void updateBigPassInfo(List<IdiomDictationHomepageBean> data) {
        // The lit image becomes the card image, so the pager shows the level as unlocked after
        // rebinding.
        data.get(currentPass).setCaptionurl(data.get(currentPass).getLighturl());
        data.get(currentPass).setIsOpen(1);
    }

    /**
     * Each page is a fresh page_item view; bindItemView fills its image and caption from the bean
     * at that position.
     */
    private class Adapter extends GracePagerAdapter<IdiomDictationHomepageBean> {

        Adapter(List<IdiomDictationHomepageBean> data) {
            super(data); // init with a List
        }

        @NonNull
        @Override
        protected View instantiateItemView(@NonNull ViewGroup parent,
                                           @NonNull IdiomDictationHomepageBean data, int position) {
            return getLayoutInflater().inflate(R.layout.page_item, parent, false);
        }

        @Override
        protected void bindItemView(@NonNull View view, @NonNull IdiomDictationHomepageBean data,
                                    int position, boolean isSelected) {
            ImageView iv = view.findViewById(R.id.iv_dictation_img);
            // The card image is loaded from the bean's captionurl after
            // ImageUrlUtil.formatPictureUrl, using the same drawable both while loading and on
            // failure.
            GlideImgManager.getInstance().showImg(DictationIdiomHomepageActivity.this, iv, ImageUrlUtil.formatPictureUrl(data.getCaptionurl()),
                    R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(data.getCaption());
        }
    }

    @Override
    protected void onDestroy() {
        // Views are unbound and the EventBus subscription is dropped, so no event handler runs
        // against a destroyed activity.
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Downloads one image URL off the main thread and, on the main thread, installs it as the seek
     * bar thumb.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Drawable> {

        @Override
        protected Drawable doInBackground(String... params) {
            return loadImageFromNetwork(params[0]);
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // A failed download returns null and leaves the current thumb in place.
            if (result == null)
                return;
            Log.e("lc_user_download", result.toString());
            // The thumb is resized to a 28 by 28 dp square in pixels.
            Drawable d = zoomDrawable(result, UiUtil.dpToPx(28), UiUtil.dpToPx(28));
            Log.e("lc_user_download_zoom", result.toString());
            // ButterKnife's unbind in onDestroy clears the bound fields, and a download can finish
            // after that.
            if (mSeekBar != null)
                mSeekBar.setThumb(d);
        }
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
