/*
 * Shows a share screen with a close button and a fixed quote, and sends an invitation link to one
 * of five share targets when its button is tapped. A click reaches onViewClicked, which wraps the
 * call as a join point and a ResultShareClickClosure and hands both to SingleClickAspect. If the
 * aspect's around advice runs the closure, onViewClickedAroundBody picks the SHARE_MEDIA target
 * and calls ShareUtil.shareUrl. Share outcomes come back to shareListener as toasts, and
 * onActivityResult forwards results to UMShareAPI so those callbacks can be delivered.
 */
package com.talravia.school.ui.homepage.reading.mandarin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import basic.common.base.BaseDataActivity;
import basic.common.util.ShareUtil;
import basic.common.widget.view.ChangeTextViewSpace;
import basic.common.widget.view.Topbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;
import com.talravia.school.model.manager.UserModel;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ResultShareActivity extends BaseDataActivity {
    /**
     * Built once in the static initializer and reused for every click, so each join point made in
     * onViewClicked shares one method signature.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    @BindView(R.id.topbar)
    Topbar topbar;
    @BindView(R.id.tv_content)
    ChangeTextViewSpace tvContent;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_fluency)
    LinearLayout llFluency;
    @BindView(R.id.ll_completion)
    LinearLayout llCompletion;
    @BindView(R.id.ll_precision)
    LinearLayout llPrecision;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_moments)
    TextView tvMoments;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_qq_space)
    TextView tvQqSpace;
    @BindView(R.id.tv_sina)
    TextView tvSina;

    static {
        // Runs at class load, so the static part exists before any instance can receive a click.
        initJoinPoints();
    }

    // Join point describing onViewClicked, handed to the single-click aspect.
    private static void initJoinPoints() {
        Factory factory = new Factory("ResultShareActivity.java", ResultShareActivity.class);
        // The signature records modifier flag "1", this class as declarer, one View parameter
        // named view and a void return, which together describe onViewClicked itself.
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.talravia.school.ui.homepage.reading.mandarin.ResultShareActivity", "android.view.View", "view", "",
                        "void"), 149);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_share);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; initView relies on topbar and tvContent, which stay null until this call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Button 1 gets the close icon, and the listener below finishes the activity when it is
        // tapped; buttons 2 and 3 have empty handlers.
        topbar.showButtonImage(R.mipmap.common_close_black_icon, 1);
        topbar.setTitle("分享");
        topbar.setTitleTextColor(R.color.top_bar_title);
        topbar.getTitleView().getPaint().setFakeBoldText(true);
        topbar.setmListener(new Topbar.TopBarListener() {
            @Override
            public void onButton1Click(View v) {
                finish();
            }

            @Override
            public void onButton2Click(View v) {

            }

            @Override
            public void onButton3Click(View v) {

            }
        });

        tvContent.setSpacing(7.0f);
        tvContent.setText("历史对于旁观者是一段故事，对于亲历者是切身的喜悦和感伤。");
    }


    // Clicks are routed through SingleClickAspect, which guards against repeated taps.
    @OnClick({R.id.tv_wechat, R.id.tv_moments, R.id.tv_qq, R.id.tv_qq_space, R.id.tv_sina})
    public void onViewClicked(View view) {
        try {
            // The join point carries this activity as both this and target, and the clicked view
            // as its only argument.
            JoinPoint point = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            // The order activity, view, join point must match the indices
            // ResultShareClickClosure.run reads back.
            Object[] state = {this, view, point};
            // If the aspect proceeds, the closure calls onViewClickedAroundBody; if it does not,
            // the tap has no effect.
            SingleClickAspect.aspectOf().aroundJoinPoint(new ResultShareClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect or the share call leaves unchanged, checked ones
            // included, because rethrow is typed to return RuntimeException.
            throw rethrow(thrown);
        }
    }

    /**
     * Holds the real click handling: each of the five share buttons maps to one SHARE_MEDIA target
     * with the same link, title and message, and any other id falls to default and does nothing.
     */
    static final void onViewClickedAroundBody(ResultShareActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                // The message embeds the username from UserModel, read at click time rather than
                // when the screen opened.
                ShareUtil.shareUrl(activity, SHARE_MEDIA.WEIXIN, activity.shareListener, "https://www.baidu.com/", "两个黄鹂",
                        "你的朋友" + UserModel.getUserInfo().getUsername() + "邀请你一起语文知识PK");
                break;
            case R.id.tv_moments:
                ShareUtil.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, activity.shareListener, "https://www.baidu.com/", "两个黄鹂",
                        "你的朋友" + UserModel.getUserInfo().getUsername() + "邀请你一起语文知识PK");
                break;
            case R.id.tv_qq:
                ShareUtil.shareUrl(activity, SHARE_MEDIA.QQ, activity.shareListener, "https://www.baidu.com/", "两个黄鹂",
                        "你的朋友" + UserModel.getUserInfo().getUsername() + "邀请你一起语文知识PK");
                break;
            case R.id.tv_qq_space:
                ShareUtil.shareUrl(activity, SHARE_MEDIA.QZONE, activity.shareListener, "https://www.baidu.com/", "两个黄鹂",
                        "你的朋友" + UserModel.getUserInfo().getUsername() + "邀请你一起语文知识PK");
                break;
            case R.id.tv_sina:
                ShareUtil.shareUrl(activity, SHARE_MEDIA.SINA, activity.shareListener, "https://www.baidu.com/", "两个黄鹂",
                        "你的朋友" + UserModel.getUserInfo().getUsername() + "邀请你一起语文知识PK");
                break;
            default:
                break;
        }
    }

    /**
     * Created with the instance, before onCreate, so it exists when any click calls shareUrl;
     * onStart does nothing, while the other three callbacks show a long toast, with onError
     * appending the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Toast.makeText(ResultShareActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            Toast.makeText(ResultShareActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Toast.makeText(ResultShareActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets UMShareAPI handle a share that returns through this activity and report
        // it to the listener passed to shareUrl.
        UMShareAPI.get(ResultShareActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * No fragment and no custom title here; the visible title is set on topbar in initView.
     */
    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original throwable is thrown as is; the return type only lets callers write throw
        // rethrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
