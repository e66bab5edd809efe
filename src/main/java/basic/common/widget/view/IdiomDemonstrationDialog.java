/*
 * A dialog that loads the given URL into a DictationWebView with JavaScript on, and closes when
 * the close icon is tapped. The URL is kept from the constructor and loaded in onCreate, the first
 * time the dialog is shown.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talravia.school.R;

/**
 * Shows an idiom's demonstration page; close dismisses it.
 */
public class IdiomDemonstrationDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.webview)
    DictationWebView mDictationWebView;

    private final String mUrl;

    public IdiomDemonstrationDialog(@NonNull Context context, String url) {
        super(context, R.style.bottom_dialog);
        mUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_idiom_demonstration);
        ButterKnife.bind(this);
        mIvClose.setOnClickListener(v -> dismiss());
        // Turned on before loadUrl so the page's scripts run from the first load.
        mDictationWebView.getSettings().setJavaScriptEnabled(true);
        mDictationWebView.loadUrl(mUrl);
    }
}
