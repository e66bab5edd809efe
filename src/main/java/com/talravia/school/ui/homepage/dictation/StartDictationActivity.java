/*
 * Hosts the dictation H5 page in a WebView and lets that page call back into the app through the
 * WebHost object registered as "js". onCreate reads the word list, pinyin list, total, code and
 * title from the intent, sets up the WebView, loads the page with the title, user id and gold
 * count as query parameters, and creates an AIUI agent from a config in assets. Each time a page
 * finishes loading, the client pushes the pinyin list and the word list into it by calling its
 * pinyin and chanchu functions. The page asks for speech through playAudio, which sends the word
 * to the agent for synthesis. It ends the session through acllJs, dotasks or closeWindow.
 */
package com.talravia.school.ui.homepage.dictation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import basic.common.base.BaseDataActivity;
import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;
import basic.common.util.ActivityManagerUtil;
import basic.common.util.LogUtil;
import basic.common.util.StatusBarUtil;
import basic.common.widget.view.DictationWebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.leo.click.SingleClickAspect;

import com.baidu.mapapi.SDKInitializer;
import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.model.manager.UserModel;
import com.iflytek.aiui.AIUIAgent;
import com.iflytek.aiui.AIUIEvent;
import com.iflytek.aiui.AIUIListener;
import com.iflytek.aiui.AIUIMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * 开始听写 ---- h5界面
 */

public class StartDictationActivity extends BaseDataActivity implements View.OnClickListener {
    /**
     * Static description of onClick, set once in initJoinPoints and reused by every onClick call.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    private final String TAG = StartDictationActivity.class.getSimpleName();

    /**
     * The page loaded by initView. Its host also decides, in MyWebViewClient, which links stay
     * inside the WebView.
     */
    private static final String PAGE_URL = "https://res.dictation.example/h5/tingxie/index.html";

    @BindView(R.id.webview)
    DictationWebView webview;

    private int mPercentForBuffering = 0;
    private int mPercentForPlaying = 0;

    String texts = "";
    private String mEngineType = "cloud";
    /**
     * Starts at 1 and is not reassigned in this class, so the check against 3 in playAIUIMyAudio
     * sends the first message before every synthesis.
     */
    private int mAIUIState = 1;
    private String voicer = "xiaoyan";
    /**
     * Word list from ActionKey.SELECT_CONTENT; it is copied into testString and pushed to the
     * page's chanchu function.
     */
    private String mListStr;
    /**
     * Pinyin list from ActionKey.SELECT_PINYIN_CONTENT; it is pushed to the page's pinyin
     * function.
     */
    private String mListPinYinStr;
    private String testString;
    /**
     * Passed on unchanged, together with mCodding, to DictationCompleteActivity in acllJs.
     */
    private String mTotalNumbers;
    private String mCodding;
    private String mTitle;

    /**
     * Created in initAIUI during onCreate, then destroyed and set to null in onDestroy;
     * playAIUIMyAudio uses it between those two points.
     */
    private AIUIAgent mAIUIAgent;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StartDictationActivity.java", StartDictationActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.dictation.StartDictationActivity", "android.view.View", "view", "", "void"), 235);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_start_dictation);
        ButterKnife.bind(this);
        // The loading indicator stays up until onPageFinished calls dismissLoading.
        showLoading(false, "");
        initView();
        initAction();

        StatusBarCompat.translucentStatusBar(this, true);
    }


    private void initAction() {
        initAIUI();
    }

    /**
     * 通过assets目录下的文本文件配置参数
     */
    private String getAIUIParams() {
        // If the asset cannot be read, the IOException is logged and the empty string is returned,
        // so the agent is created with empty parameters.
        String params = "";
        AssetManager assetManager = getResources().getAssets();
        try {
            InputStream ins = assetManager.open("cfg/aiui_phone.cfg");
            // The buffer is sized by available() and filled by a single read call. new String then
            // decodes it with the platform default charset.
            byte[] buffer = new byte[ins.available()];

            ins.read(buffer);
            ins.close();

            params = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * AIUI的回调接口
     */
    private AIUIListener mAIUIListener = new AIUIListener() {
        @Override
        public void onEvent(AIUIEvent event) {
            if (event.eventType == 15) {
                int eventArg = event.arg1;
            }
        }
    };

    private void initAIUI() {
        // The agent is built with this activity as context, the assets config and mAIUIListener
        // for its events.
        mAIUIAgent = AIUIAgent.createAgent(StartDictationActivity.this, getAIUIParams(), mAIUIListener);

    }


    private void initView() {
        mListStr = getIntent().getStringExtra(ActionKey.SELECT_CONTENT);
        mListPinYinStr = getIntent().getStringExtra(ActionKey.SELECT_PINYIN_CONTENT);
        mTotalNumbers = getIntent().getStringExtra(ActionKey.TOTAL_NUMBERS);
        mCodding = getIntent().getStringExtra(ActionKey.CODDING);
        mTitle = getIntent().getStringExtra(ActionKey.TITLE);

        WebSettings settings = webview.getSettings();
        // JavaScript must be on, both for the page and for the "js" bridge added below.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Uses cached resources when they exist, even if expired, and only falls back to the
        // network when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Exposes WebHost's @JavascriptInterface methods to the page as the global js, for example
        // js.playAudio(word).
        webview.addJavascriptInterface(new WebHost(this), "js");

        webview.setWebViewClient(new MyWebViewClient());

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true marks each alert as handled, so no dialog is shown for the page's
                // alert calls.
                return true;
            }
        }
        );
        Log.i("lv_user", "http://203.0.113.10?name=" + mTitle + "&userid=" + UserModel.getUserId()+"&coin=" + UserModel.getUserInfo().getGold());
        // Values are concatenated as they are, with no encoding; for example, title "Unit 1", user
        // id 7 and gold 30 give PAGE_URL?name=Unit 1&userid=7&coin=30. Stored user info must
        // exist, because getGold is read from it.
        webview.loadUrl(PAGE_URL + "?name=" + mTitle + "&userid=" + UserModel.getUserId() + "&coin=" + UserModel.getUserInfo().getGold());
        testString = "你好我是,中国人";
        testString = mListStr;

    }

    /**
     * Bridge the page calls by name. The Android WebView calls these methods on a thread other
     * than the main thread.
     */
    public class WebHost {
        public Context context;

        public WebHost(Context con) {
            this.context = con;
        }

        @JavascriptInterface
        public void acllJs(final int count, final String backContent, final String totalContent) {
            Log.i("TAG_LC_total", String.valueOf(count) + "\n" + backContent + "\n" + totalContent);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                        startActivity(new Intent(StartDictationActivity.this, DictationCompleteActivity.class).putExtra(ActionKey.COUNT, String.valueOf(count)).putExtra(ActionKey.DATA, totalContent).putExtra(ActionKey.TOTAL_COUNT, mTotalNumbers).putExtra(ActionKey.CODDING, mCodding).putExtra(ActionKey.ERRORCONTENT, backContent));
                        StartDictationActivity.this.finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }

        @JavascriptInterface
        public void playAudio(String word) {
            Log.i("TAG_LC", word);
            playAIUIMyAudio(word);
        }

        @JavascriptInterface
        public void dotasks() {
            Log.i("TAG_LC_dotasks", "dotasks");
            ActivityManagerUtil.getInstance().removeActivity(DictationListActivity.class);
            ActivityManagerUtil.getInstance().removeActivity(DictationHompageActivity.class);
            StartDictationActivity.this.finish();
            MessageEntity obj = new MessageEntity();
            obj.setMessageCode(MessageCode.CHANGE_LEARNING_TASKS);
            EventBus.getDefault().postSticky(obj);
        }

        @JavascriptInterface
        public void closeWindow() {
            StartDictationActivity.this.finish();
        }
    }

    /**
     * Target of the closure; the body is empty, so running the closure has no effect.
     */
    static final void handleClick(StartDictationActivity activity, View view, JoinPoint point) {
    }

    @Override
    public void onClick(View view) {
        try {
            // 点击先交由SingleClickAspect处理，再执行handleClick
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new StartDictationActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws; this throw only satisfies the compiler's flow check.
            throw rethrow(throwable);
        }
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
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets the shutdown run at most once. The agent is sent one message before
        // destroy, and the field is then cleared.
        if (null != mAIUIAgent) {
            AIUIMessage stopWrite = new AIUIMessage(6, 0, 0, null, null);
            mAIUIAgent.sendMessage(stopWrite);

            mAIUIAgent.destroy();
            mAIUIAgent = null;
        }
    }

    private class MyWebViewClient extends WebViewClient {
        /**
         * Links with https on the page's own host stay in the WebView. Any other URL goes to an
         * ACTION_VIEW intent; if no app can handle it, the exception is logged and the link is
         * dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isPageUrl(url)) {
                view.loadUrl(url);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return true;// true表示此事件在此处被处理，不需要再广播
        }

        private boolean isPageUrl(String url) {
            if (url == null) {
                return false;
            }
            Uri uri = Uri.parse(url);
            String host = Uri.parse(PAGE_URL).getHost();
            // Example: https on PAGE_URL's host gives true. http on that host, https on another
            // host, or a null url all give false.
            return "https".equalsIgnoreCase(uri.getScheme()) && host != null && host.equalsIgnoreCase(uri.getHost());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);


            LogUtil.e(TAG, "loadfinish" + url);
            dismissLoading(false);
            showAndroidView();

            // evaluateJavascript exists only from KITKAT on; older devices run the call through a
            // javascript: URL instead. Either way the result is ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // JSONObject.quote escapes quotes and backslashes, so 他说"好" arrives as a valid JS
                // string literal. A null list arrives as the string "null", because String.valueOf
                // turns null into that text.
                view.loadUrl("javascript:pinyin(" + JSONObject.quote(String.valueOf(mListPinYinStr)) + ")");
            } else {
                view.evaluateJavascript("javascript:pinyin(" + JSONObject.quote(String.valueOf(mListPinYinStr)) + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                view.loadUrl("javascript:chanchu(" + JSONObject.quote(String.valueOf(testString)) + ")");
            } else {
                view.evaluateJavascript("javascript:chanchu(" + JSONObject.quote(String.valueOf(testString)) + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }

        }
    }

    private void showAndroidView() {
        // Sets the status bar colour once the page is showing; onCreate has already made the bar
        // translucent.
        StatusBarUtil.setStatusBar(this, getResources().getColor(R.color.color_ff2993FF));
    }

    /**
     * AIUI合成
     *
     * @param mAudioTxt 俺要合成语音的txt
     */
    private void playAIUIMyAudio(String mAudioTxt) {
        try {
            if (3 != mAIUIState) {
                // 非工作状态时先唤醒
                AIUIMessage wakeupMsg = new AIUIMessage(7, 0, 0, "", null);
                mAIUIAgent.sendMessage(wakeupMsg);
            }

            // UTF-8 is always supported, so the catch below never runs in practice, but the
            // checked exception must still be caught.
            byte[] textData = mAudioTxt.getBytes("utf-8");
            // 语音合成时使用的业务name
            String bizName = "ent=xtts";
            // 语音合成时使用的语速
            String speedName = "50";
            // 语音合成时使用的音调
            String pitchName = "50";
            // 语音合成时使用的音量
            String volumeName = "50";
            // 存放语音参数的变量
            StringBuffer buffer = new StringBuffer();
            // The result is vcn=x_dangdang,speed=50,pitch=50,volume=50,ent=xtts. It is sent as the
            // message's parameter string, with the UTF-8 text as data.
            buffer.append("vcn=x_dangdang");
            buffer.append(",speed=" + speedName);
            buffer.append(",pitch=" + pitchName);
            buffer.append(",volume=" + volumeName);
            buffer.append("," + bizName);
            // 合成文本数据
            AIUIMessage writeMsg = new AIUIMessage(27, 1, 0, buffer.toString(), textData);
            mAIUIAgent.sendMessage(writeMsg);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site. Erasure makes the cast a no-op, so
        // the original throwable is thrown unchanged.
        throw (T) thrown;
    }

}
