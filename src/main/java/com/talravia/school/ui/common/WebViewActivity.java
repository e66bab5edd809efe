/*
 * Shows a web page whose URL comes from the launching intent in an embedded WebView, under a white
 * header with a title and above a loading progress bar. onCreate finishes at once when the URL is
 * missing; otherwise it inflates the layout, binds the header views, configures the WebView in
 * initView, and loads the URL only when the network is available. Page script can call share() on
 * the bridge object exposed as "js", which opens a bottom share dialog. Each share choice goes
 * through ShareUtil, and shareListener reports the outcome by toast. Back presses step through the
 * WebView history before closing, and onDestroy releases the view bindings.
 */
package com.talravia.school.ui.common;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import basic.common.base.BaseWebViewActivity;
import basic.common.util.ShareUtil;
import basic.common.util.StatusBarUtil;
import basic.common.util.UiUtil;
import basic.common.util.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talravia.school.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import qiu.niorgai.StatusBarCompat;

public class WebViewActivity extends BaseWebViewActivity {

    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String HIDE_TITLE = "hide_title";//是否显示标题栏
    public static final String SHOW_SHARE = "show_share";//是否显示分享栏

    private Unbinder mUnBinder;
    private WebView mWebView;
    private String url;
    /**
     * Latest page title reported by the chrome client's onReceivedTitle.
     */
    private String htmlTitle;
    /**
     * Title passed in the intent; it is shown in the header and takes priority in getCustomTitle.
     */
    private String title;
    private ProgressBar pb;

    @BindView(R.id.simpleTitle)
    TextView mTvTitle;
    @BindView(R.id.headerLayout)
    RelativeLayout mRlHeaderLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //  取得跳转页面传送过来的数据
        url = this.getIntent().getStringExtra(URL);
        // TextUtils.isEmpty covers both null and "", so a launch without a URL closes before any
        // layout or binding happens, leaving mUnBinder null.
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            title = getIntent().getStringExtra(TITLE);
            setContentView(R.layout.common_activity_webview);
            StatusBarCompat.translucentStatusBar(this, true);
            StatusBarCompat.changeToLightStatusBar(this);
            // Binding must follow setContentView, since it looks the header views up in the
            // inflated layout.
            mUnBinder = ButterKnife.bind(this);
            initView();
            // When offline, the toast is shown and the method returns, so the page is never loaded
            // and the header keeps its layout defaults instead of the intent title and white
            // background.
            if (!Utils.isNetworkAvailable()) {
                UiUtil.toast(R.string.no_net);
                return;
            }
            getWebView().loadUrl(url);
            mTvTitle.setText(title);
            mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Must run after setContentView because it finds the progress bar and WebView by id; it wires
     * the chrome client, the page client and the script bridge before onCreate loads any URL.
     */
    public void initView() {
        setDefaultBack();
        pb = (ProgressBar) this.findViewById(R.id.pb);
        mWebView = (WebView) this.findViewById(R.id.web_view);
        // 设置 支持JavaScript脚本
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        //适配Android5.0不允许Http和Https混合使用情况
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 当前的html标题在接口 onReceivedTitle 中获取
        mWebView.setWebChromeClient(new MyWebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // Progress runs from 0 to 100; at 100 the bar is set to GONE so it no longer takes
                // layout space.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                htmlTitle = title;
            }

        });
        // Installing a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        // Page script reaches the WebHost instance as the global object js, for example
        // js.share().
        mWebView.addJavascriptInterface(new WebHost(this), "js");
    }

    /**
     * Bridge object for page script; share() works through the outer activity, not through the
     * stored context.
     */
    public class WebHost {
        public Context context;

        public WebHost(Context cx) {
            this.context = cx;
        }

        /**
         * Called by page script on the WebView's own thread, not the main thread, so it posts
         * the dialog to the main thread.
         */
        @JavascriptInterface
        public void share() {
            WebViewActivity.this.runOnUiThread(() -> showShareDialog());
        }
    }

    /**
     * Fixed title and description sent with every share choice in showShareDialog.
     */
    String shareTitle = "新语文学习工具“两个黄鹂”";
    String shareDes = "数十万用户好评的两个黄鹂来了，这可能是最好用的小学生语文学习工具了，彻底解放家长，不用看着孩子学习语文了。";

    private void showAndroidView() {
        StatusBarUtil.setStatusBar(WebViewActivity.this, getResources().getColor(R.color.color_ff2993FF));
    }

    /**
     * Builds a bottom dialog from view_course_share_dialog with five entries. Each entry shares
     * the same fixed link, shareTitle and shareDes to a different SHARE_MEDIA target through
     * shareListener, then dismisses the dialog.
     */
    private void showShareDialog() {
        Log.e("lc_user_e==", "https://a.app.qq.com/o/simple.jsp?pkgname=com.talravia.school");
        View view = View.inflate(this, R.layout.view_course_share_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.bottom_dialog).setView(view).setCancelable(true).create();
        TextView tvWechat = view.findViewById(R.id.tv_wechat);
        TextView tv_moments = view.findViewById(R.id.tv_moments);
        TextView tv_qq = view.findViewById(R.id.tv_qq);
        TextView tv_qq_space = view.findViewById(R.id.tv_qq_space);
        TextView tv_sina = view.findViewById(R.id.tv_sina);

        tvWechat.setOnClickListener(v -> {  // 微信好友
            ShareUtil.shareUrl(
                    WebViewActivity.this,
                    SHARE_MEDIA.WEIXIN,
                    shareListener,
                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.talravia.school",
                    shareTitle,
                    shareDes
            );
            dialog.dismiss();
        });
        tv_moments.setOnClickListener(v -> {  // 微信朋友圈
            ShareUtil.shareUrl(
                    WebViewActivity.this,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    shareListener,
                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.talravia.school",
                    shareTitle,
                    shareDes
            );
            dialog.dismiss();
        });
        tv_qq.setOnClickListener(v -> {  // QQ
            ShareUtil.shareUrl(
                    WebViewActivity.this,
                    SHARE_MEDIA.QQ,
                    shareListener,
                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.talravia.school",
                    shareTitle,
                    shareDes
            );
            dialog.dismiss();
        });
        tv_qq_space.setOnClickListener(v -> {  // QQ空间
            ShareUtil.shareUrl(
                    WebViewActivity.this,
                    SHARE_MEDIA.QZONE,
                    shareListener,
                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.talravia.school",
                    shareTitle,
                    shareDes
            );
            dialog.dismiss();
        });
        tv_sina.setOnClickListener(v -> {  // 新浪微博
            ShareUtil.shareUrl(
                    WebViewActivity.this,
                    SHARE_MEDIA.SINA,
                    shareListener,
                    "https://a.app.qq.com/o/simple.jsp?pkgname=com.talravia.school",
                    shareTitle,
                    shareDes
            );
            dialog.dismiss();
        });

        // Gravity is set before show so the dialog opens at the bottom of the screen.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        // Width and height are set after show(), once the dialog window is set up, so the sheet
        // spans the full screen width and wraps its content height.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度设置为屏幕
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度自适应内容
        dialog.getWindow().setAttributes(params);
    }


    /**
     * 获取WebView
     */
    @Override
    public WebView getWebView() {
        // Returns null until initView has run.
        return mWebView;
    }

    /**
     * 获取标题
     * 如果传了title，那么采用传过来的；如果没有则采用html标题wv.getTitle()
     */
    @Override
    protected String getCustomTitle() {
        // For example, an intent title of "Help" gives "Help", while a null or empty title falls
        // back to the page title the WebView reports.
        return TextUtils.isEmpty(title) ? mWebView.getTitle() : title;
    }

    /**
     * 当点击手机键盘的返回键时，如果当前页面可以后退，则直接后退；否则该页面就会被退出finish
     */
    @Override
    public void onBackPressed() {
        // Each press steps one entry back in the WebView history; only when no history is left
        // does the activity close.
        if (this.getWebView().canGoBack()) {
            this.getWebView().goBack();
        } else {
            WebViewActivity.this.finish();
        }
    }

    @Override
    protected boolean hasFragment() {
        // Tells the base class that this screen hosts no fragment.
        return false;
    }

    /**
     * onStart does nothing. Success, error and cancel each show a long toast, and the error toast
     * appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override

        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override

        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(WebViewActivity.this, "分享" + "成功", Toast.LENGTH_LONG).show();

        }

        @Override

        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(WebViewActivity.this, "分享" + "失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override

        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(WebViewActivity.this, "分享" + "取消", Toast.LENGTH_LONG).show();

        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the early finish in onCreate, where binding never took place.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

}
