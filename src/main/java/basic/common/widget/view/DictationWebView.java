package basic.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the dictation pages (the dictation H5 page and the idiom demonstration).
 */
public class DictationWebView extends WebView {

    public DictationWebView(Context context) {
        super(context);
    }

    public DictationWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
