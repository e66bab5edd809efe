package basic.common.base;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Base of the screens that show a web page; the page's title goes into the title bar.
 */
public abstract class BaseWebViewActivity extends BaseDataActivity {

    public abstract WebView getWebView();

    /**
     * Not static, so each client holds its activity and sets that activity's title bar on every
     * title the page reports.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setCustomTitle(getCustomTitle());
        }
    }
}
