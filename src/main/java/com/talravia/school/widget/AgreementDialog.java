/*
 * Shows a full-width consent dialog anchored at the bottom of the screen. Its body text carries
 * two clickable spans that open the service agreement and the privacy policy in WebViewActivity.
 * The constructor inflates the layout, sizes the window, binds the views with ButterKnife and then
 * wires up the spans and buttons. Both buttons share the single listener passed in, so the caller
 * tells them apart by the clicked view. The spans reach back into the dialog through the
 * package-visible mContext and jumpProtocol.
 */
package com.talravia.school.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talravia.school.R;
import com.talravia.school.ui.common.WebViewActivity;

public class AgreementDialog extends Dialog {

    /**
     * 同意协议按钮
     */
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    
    /**
     * 取消按钮
     */
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    
    /**
     * 内容
     */
    @BindView(R.id.tv_sign_out)
    TextView mTvSignout;

    /**
     * 上下文
     */
    Context mContext;
    
    private LayoutInflater inflater;
    
    private Unbinder mUnBind;
    
    private FinishActivityFunction finishActivityFunction;
    
    private View.OnClickListener listener;
    
    /**
     * The listener is stored before initParams runs because initAction, which initParams calls,
     * attaches it to both buttons.
     */
    public AgreementDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.bottom_dialog);
        mContext = context;
        this.listener = listener;
        initParams(context);
    }
    
    private void initParams(Context context) {
        inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_agreement, null);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full width with content height, plus bottom gravity, makes the dialog span the
            // screen and sit at its bottom edge.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.BOTTOM);
        }
        // Binding must follow setContentView, because the binding searches the window's decor view
        // for the views. initAction must follow binding, because it uses mTvSignout and both
        // buttons.
        mUnBind = ButterKnife.bind(this);
        initAction();
    }

    private void initAction() {
        String inputText = "\t\t尊敬的用户，你好，我们非常重视您的隐私和个人信息保护，在使用青禾学园平台前请认真阅读《用户服务协议》及《隐私协议》的全部内容，我们将在声明说明的范围内收集使用您的个人信息。未经你的同意，我们不会向第三方主动提供、分享你的信息。如果您点击同意并使用，我们将会按照声明要求使用并保护您的个人信息，如果您不同意声明内容，你可能无法使用青禾学园提供的服务和产品。";
        SpannableString spannableString = new SpannableString(inputText);
        // Span offsets are fixed character indices into inputText and count the two leading tabs.
        // 44 to 52 covers the eight characters of the bracketed service agreement title. 53 to 59
        // covers the six characters of the bracketed privacy title and skips the joining character
        // at 52. Editing any text before these points moves the links off their titles.
        spannableString.setSpan(new UserAgreementSpan(this), 44, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacySpan(this), 53, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSignout.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan.onClick,
        // so neither link would respond.
        mTvSignout.setMovementMethod(LinkMovementMethod.getInstance());
        mTvCancel.setOnClickListener(this.listener);
        mTvSure.setOnClickListener(this.listener);
    }

    /**
     * The receiving activity must read the page address under the key "url" and the title under
     * "title".
     */
    final void jumpProtocol(String url, String title) {
        mContext.startActivity(
            new Intent(mContext, WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title)
        );
    }

    /**
     * Replaces any callback stored earlier.
     */
    public void setFinishActivityFunction(FinishActivityFunction finishActivityFunction) {
        this.finishActivityFunction = finishActivityFunction;
    }

    private void dissmissSelf() {
        dismiss();
    }
    
    public interface FinishActivityFunction {
        void finishThisActivity();
    }
}
