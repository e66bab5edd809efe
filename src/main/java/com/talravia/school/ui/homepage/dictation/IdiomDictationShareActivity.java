/*
 * Shows a share card for a finished idiom dictation level and sends a snapshot of that card to
 * WEIXIN or WEIXIN_CIRCLE through the socialize ShareAction. onCreate binds the views, wires the
 * title bar and the two share buttons, then fills the card from the "mGameTitle" extra and the
 * stored user info. Every tap arrives in onClick, which wraps the activity, view and a fresh join
 * point in a closure and hands it to SingleClickAspect's around advice; that closure calls
 * handleClick. handleClick either closes the screen or calls share, which renders the card as it
 * looks at that moment.
 */
package com.talravia.school.ui.homepage.dictation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basic.common.base.BaseDataActivity;
import basic.common.util.GlideImgManager;
import basic.common.util.Utils;
import basic.common.widget.image.CircularImage;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.user.UserInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import qiu.niorgai.StatusBarCompat;

public class IdiomDictationShareActivity extends BaseDataActivity implements View.OnClickListener {

    /**
     * Static description of onClick, set once in initJoinPoints and reused by every onClick call
     * to make a fresh join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    @BindView(R.id.rl_share_content)
    RelativeLayout mRlShareContent;

    private Unbinder mUnbinder;
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;
    @BindView(R.id.simpleBack)
    ImageView mIvback;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.ci_icon)
    CircularImage mCircularImage;
    @BindView(R.id.tv_pass)
    TextView mTvPass;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;

    @BindView(R.id.tv_moments)
    TextView mTvMoments;
    /**
     * Raw extra; it must contain a '/' so that split yields a name at index 0 and an integer level
     * at index 1.
     */
    private String mGameTitle;

    private String[] mGameTitleStr;

    static {
        // Runs when the class loads, so onClickJoinPoint is set before any click can reach
        // onClick.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IdiomDictationShareActivity.java", IdiomDictationShareActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.dictation.IdiomDictationShareActivity", "android.view.View", "view", "", "void"), 106);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom_share);
        // Binding has to come before initTitle and initAction, which use the bound views; the
        // Unbinder is kept so onDestroy can clear them.
        mUnbinder = ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);
        initTitle();
        initAction();

    }

    private void initAction() {

        mGameTitle = getIntent().getStringExtra("mGameTitle");
        // Example: "词语/12" splits into ["词语", "12"]; a string with no '/' gives a one-element
        // array.
        mGameTitleStr = mGameTitle.split("/");

        UserInfo userInfo = UserModel.getUserInfo();

        // Without user info the method returns before the name, avatar and pass text are set, so
        // the card keeps its layout defaults.
        if (userInfo == null) {
            return;
        }

        mTvName.setText(userInfo.getUsername());

        GlideImgManager.getInstance().showImg(this, mCircularImage, userInfo.getHeadurl(), R.mipmap.default_head, R.mipmap.default_head);


        Log.e("lc_content==", mGameTitleStr[0] + "," + mGameTitleStr[1]);

        // For "词语/12" the text becomes "完成 词语 - 第" followed by Utils.number2CN(12) and "关". A
        // second part that is not an integer makes Integer.valueOf throw NumberFormatException.
        mTvPass.setText("完成 " + mGameTitleStr[0] + " - 第" + Utils.number2CN(Integer.valueOf(mGameTitleStr[1])) + "关");

    }

    private void initTitle() {
        mTvTitle.setText("分享");
        mIvback.setImageResource(R.mipmap.icon_comment_share_close);
        // The activity is the listener for all three views, so each tap goes through onClick and
        // is routed by view id in handleClick.
        mIvback.setOnClickListener(this);

        mTvWechat.setOnClickListener(this);
        mTvMoments.setOnClickListener(this);

    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnbinder is only set in onCreate. unbind nulls every bound view field, so nothing may
        // use them after this point.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Does the real click work when the closure runs. The join point is passed in but not read,
     * and ids other than the three listed are ignored.
     */
    static final void handleClick(IdiomDictationShareActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.simpleBack:
                activity.finish();
                break;
            case R.id.tv_wechat:
                activity.share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_moments:
                activity.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            default:
                break;

        }
    }

    @Override
    public void onClick(View view) {
        try {
            // 点击先交由SingleClickAspect处理，再执行handleClick
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // linkClosureAndJoinPoint returns a proceeding join point tied to this closure, so the
            // advice can proceed into its run method.
            aspect.aroundJoinPoint(new IdiomDictationShareActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; it only lets the compiler
            // treat the catch block as ending here.
            throw rethrow(throwable);
        }
    }

    private void share(SHARE_MEDIA shareMedia) {

        // Renders the card view to a bitmap at the moment of the tap, so the shared image shows
        // whatever the card holds then.
        Bitmap bitmap = Utils.view2Bitmap(mRlShareContent);

        UMImage image = new UMImage(this, bitmap);
        // The image is also used as its own thumbnail.
        image.setThumb(image);

        // Sends the fixed text plus the snapshot to the chosen platform. Every listener callback
        // is empty, so success, error and cancel all leave the screen as it is.
        new ShareAction(this)
                .withText("两个黄鹂")
                .withMedia(image)
                .setPlatform(shareMedia)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                    }
                })
                .share();
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need no throws clause.
        // Because of erasure the cast does nothing at run time, and the original throwable is
        // thrown unchanged.
        throw (T) thrown;
    }
}
