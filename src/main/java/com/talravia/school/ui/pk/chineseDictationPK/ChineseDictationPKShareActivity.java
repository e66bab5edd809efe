/*
 * Shows a PK result share card and offers a bottom share sheet for it. onCreate reads a PKResult
 * from the "data" extra, plus the rightCount and usedTime extras. It fills the card's avatar,
 * name, counts, QR image, score and description, switching to failure artwork and text when the
 * result is not a victory. It then posts showShare with a delay. showShare snapshots the card into
 * bitmap and builds the popup, whose WeChat and Moments entries pass that bitmap to share for the
 * share SDK. onDestroy cancels the pending post before unbinding the views.
 */
package com.talravia.school.ui.pk.chineseDictationPK;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basic.common.base.BaseActivity;
import basic.common.util.UiUtil;
import basic.common.util.Utils;
import basic.common.widget.view.CustomPopWindow;
import basic.common.widget.view.selectphoto.view.MyImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talravia.school.R;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.pk.PKResult;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import me.jessyan.autosize.internal.CustomAdapt;

import qiu.niorgai.StatusBarCompat;

public class ChineseDictationPKShareActivity extends BaseActivity implements CustomAdapt {

    /**
     * The card region that showShare renders into the shared bitmap.
     */
    @BindView(R.id.rl_share_content)
    RelativeLayout mRlShareContent;

    private Unbinder mUnbinder;
    private PKResult pkResult;
    /**
     * Null until showShare runs; share only reads it from popup listeners created after the
     * snapshot, so it sees a filled value there.
     */
    private Bitmap bitmap;

    private CustomPopWindow customPopWindow;
    /**
     * Constructed with the activity on the main thread, so posted tasks run on the UI thread,
     * where view snapshots and popups must happen.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when no "data" extra is present; the result block below is skipped in that
        // case and those views keep their layout defaults.
        pkResult = (PKResult) getIntent().getSerializableExtra("data");
        setContentView(R.layout.activity_chinese_dictation_pk_share);
        mUnbinder = ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);
        setDefaultBack();
        findViewById(R.id.simpleBackOut).setOnClickListener(v->finish());
        // Glide refuses to start loads for a destroyed activity, hence the check before each
        // Glide.with call.
        if (!isDestroy(this)) {
            Glide.with(ctx).load(UserModel.getUserInfo().getHeadurl())
                    .apply(new RequestOptions().circleCrop().error(R.mipmap.default_head)).into((ImageView) findViewById(R.id.headImg));
        }
        ((TextView) findViewById(R.id.tvName)).setText(UiUtil.getUnNullVal(UserModel.getUserInfo().getUsername()));
        ((TextView) findViewById(R.id.rightCount)).setText(String.valueOf(getIntent().getIntExtra("rightCount", 0)) + " ");
        // Missing extras default to 0, so the card then reads "0" with the seconds suffix.
        int usedTime = getIntent().getIntExtra("usedTime", 0);
        ((TextView) findViewById(R.id.tvTime)).setText(usedTime + "");
        ((TextView) findViewById(R.id.tvMinute)).setText(" 秒");
        //解析result
        if (pkResult != null) {
            if (!isDestroy(this)) {
                Glide.with(ctx).load(pkResult.getQrCode()).into((ImageView) findViewById(R.id.markImg));
            }
            ((TextView) findViewById(R.id.scoreCount)).setText(pkResult.getScore()==null||pkResult.getScore().size()<=0?" ":String.valueOf(pkResult.getScore().get(0)) + " ");
            ((TextView) findViewById(R.id.tvDesc)).setText("我在【小书童APP】语文听写PK中获得胜利，奖励"+pkResult.getCoinValue()+"金币");
            // The victory text is written first and overwritten here on a loss, along with the
            // background and font images. The score shows only the first list entry, for example
            // [85, 60] shows "85 ", and a null or empty list shows a blank.
            if (!pkResult.isVictory()) {
                ((MyImageView)findViewById(R.id.resultBg)).setBackgroundResource(R.mipmap.pk_share_top_fail);
                ((ImageView) findViewById(R.id.pk_result_font)).setImageResource(R.mipmap.pk_fail_font);
                ((TextView) findViewById(R.id.tvDesc)).setText("我在【小书童APP】语文听写PK中挑战失败，奖励 0 金币");
            }
        }
        // The delay gives the layout and image loads time before the content is snapshotted. At
        // 400 ms an image that has not finished loading is missing from the shared bitmap. The
        // pending post is removed in onDestroy.
        mHandler.postDelayed(()->showShare(),400);
    }

    /**
     * The same UMImage serves as its own thumbnail, and the callback methods leave the share
     * outcome unhandled here.
     */
    private void share(SHARE_MEDIA platform) {
        UMImage image = new UMImage(this,bitmap);
        image.setThumb(image);
        new ShareAction(this).withText("小书童")
                .withMedia(image)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }
    private void showShare(){
        // The snapshot is taken before the popup is built, so bitmap is set before any share
        // button can be tapped.
        bitmap = Utils.view2Bitmap(mRlShareContent);
        findViewById(R.id.simpleBackOut).setVisibility(View.VISIBLE);
        View contentView = View.inflate(this, R.layout.inflate_chinese_dictation_pk_share_pop, null);
        contentView.findViewById(R.id.tv_wechat).setOnClickListener(v -> {
            // customPopWindow is assigned below before showAtLocation, so it is non-null whenever
            // a click can arrive.
            customPopWindow.dissmiss();
            share(SHARE_MEDIA.WEIXIN);
        });
        contentView.findViewById(R.id.tv_moments).setOnClickListener(v -> {
            customPopWindow.dissmiss();
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        });
        contentView.findViewById(R.id.tv_qq).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });
        contentView.findViewById(R.id.tv_qq_space).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });
        contentView.findViewById(R.id.tv_sina).setOnClickListener(v -> {
            customPopWindow.dissmiss();
        });
        // Full width and content height; touching outside closes it, and the background dims while
        // it is shown.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableOutsideTouchableDissmiss(true)
                .enableBackgroundDark(true)
                .create();
        customPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Runs before super so a still-pending showShare cannot snapshot views or show a popup on
        // a finishing activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // The null check covers an onCreate that ended before ButterKnife.bind assigned the
        // unbinder.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    protected String getCustomTitle() {
        return "PK分享界面";
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
