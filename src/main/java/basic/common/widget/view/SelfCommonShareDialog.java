/*
 * Bottom sheet that previews a share to one social platform and lets the user type a custom title.
 * The constructor stores the platform, link, image, summary, user name and module. onCreate sizes
 * the window and binds the views; initAction then wires the clicks and the title length check, and
 * initData fills the platform label, picture, title hint and invitation text. Pressing share calls
 * ShareUtil.shareReadingUrl only for the "reading" module, and then dismisses the dialog in every
 * case.
 */
package basic.common.widget.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import basic.common.util.GlideImgManager;
import basic.common.util.ImageUrlUtil;
import basic.common.util.ShareUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.leo.click.SingleClick;

import com.talravia.school.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SelfCommonShareDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_share_platform)
    TextView mTvSharePlatform;
    @BindView(R.id.tv_self_title_tip)
    TextView mTvSelfTitleTip;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.et_share_title)
    EditText mEtShareTitle;
    @BindView(R.id.tv_share_content)
    TextView mTvShareContent;
    @BindView(R.id.tv_share)
    TextView mTvShare;

    private Context mContext;

    private SHARE_MEDIA mType;
    private String mReleaseUrl;
    private String backImg;
    private String mSummary;
    private String mUsername;
    private String mModule;

    /**
     * context is later cast to Activity for sharing, so it must be an Activity; module must be
     * non-null because it is compared with equals.
     */
    public SelfCommonShareDialog(Context context, SHARE_MEDIA type, String mReleaseUrl, String backImg, String mSummary, String username, String module) {
        super(context, R.style.bottom_dialog);
        this.mContext = context;
        this.mType = type;
        this.mReleaseUrl = mReleaseUrl;
        this.backImg = backImg;
        this.mSummary = mSummary;
        this.mUsername = username;
        this.mModule = module;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_self_common_share);
        // Makes the window full width and as tall as its content, anchored to the bottom of the
        // screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        // Binding follows setContentView so the annotated ids exist; initAction and initData both
        // need the bound views.
        ButterKnife.bind(this);

        initAction();
        initData();
    }

    private void initData() {
        // Both branches fill the views the same way; the module only changes what onClick does.
        if (mModule.equals("reading")) {
            // A platform outside these five leaves the label with whatever the layout provides.
            if (mType == SHARE_MEDIA.WEIXIN) {
                mTvSharePlatform.setText("微信好友");
            } else if (mType == SHARE_MEDIA.WEIXIN_CIRCLE) {
                mTvSharePlatform.setText("微信朋友圈");
            } else if (mType == SHARE_MEDIA.QQ) {
                mTvSharePlatform.setText("QQ好友");
            } else if (mType == SHARE_MEDIA.QZONE) {
                mTvSharePlatform.setText("QQ空间");
            } else if (mType == SHARE_MEDIA.SINA) {
                mTvSharePlatform.setText("新浪微博");
            }

            GlideImgManager.getInstance().showImg(mContext, mIvImg, ImageUrlUtil.formatPictureUrl(backImg), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            // The summary in book-title brackets is only a hint, so an untouched title field keeps
            // empty text.
            mEtShareTitle.setHint("《" + mSummary + "》");
            // For example, username "u1" and summary "S" give 你的朋友u1 邀请你听他读的作品《S》.
            mTvShareContent.setText("你的朋友" + mUsername + " 邀请你听他读的作品《" + mSummary + "》");
        } else {
            if (mType == SHARE_MEDIA.WEIXIN) {
                mTvSharePlatform.setText("微信好友");
            } else if (mType == SHARE_MEDIA.WEIXIN_CIRCLE) {
                mTvSharePlatform.setText("微信朋友圈");
            } else if (mType == SHARE_MEDIA.QQ) {
                mTvSharePlatform.setText("QQ好友");
            } else if (mType == SHARE_MEDIA.QZONE) {
                mTvSharePlatform.setText("QQ空间");
            } else if (mType == SHARE_MEDIA.SINA) {
                mTvSharePlatform.setText("新浪微博");
            }

            GlideImgManager.getInstance().showImg(mContext, mIvImg, ImageUrlUtil.formatPictureUrl(backImg), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            mEtShareTitle.setHint("《" + mSummary + "》");
            mTvShareContent.setText("你的朋友" + mUsername + " 邀请你听他读的作品《" + mSummary + "》");
        }
    }

    private void initAction() {
        mIvClose.setOnClickListener(this);
        mTvShare.setOnClickListener(this);

        mEtShareTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts untrimmed characters. At 11 characters, spaces included, the tip
                // shows and share is disabled; at 10 or fewer, share is re-enabled and the tip is
                // hidden, with INVISIBLE keeping its layout space.
                if (s.toString().length() > 10) {
                    mTvSelfTitleTip.setVisibility(View.VISIBLE);
                    mTvShare.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dddddd_25));
                    mTvShare.setEnabled(false);
                } else {
                    mTvShare.setBackground(mContext.getResources().getDrawable(R.drawable.shape_6278ff_25));
                    mTvShare.setEnabled(true);
                    mTvSelfTitleTip.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (SelfCommonShareDialog.this != null) {
                    SelfCommonShareDialog.this.dismiss();
                }
                break;
            case R.id.tv_share:
                // Other modules send nothing and just close.
                if (mModule.equals("reading")) {
                    if (mType == SHARE_MEDIA.WEIXIN) {
                        // Each branch passes the same platform as mType, the trimmed typed title
                        // (empty if nothing was typed) and null as the third argument; the
                        // Activity cast fails if the dialog was built with a non-Activity context.
                        ShareUtil.shareReadingUrl((Activity)mContext,SHARE_MEDIA.WEIXIN,null, mReleaseUrl, mSummary, backImg,mEtShareTitle.getText().toString().trim(), mUsername);
                    } else if (mType == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        ShareUtil.shareReadingUrl((Activity)mContext,SHARE_MEDIA.WEIXIN_CIRCLE,null, mReleaseUrl, mSummary, backImg,mEtShareTitle.getText().toString().trim(), mUsername);
                    } else if (mType == SHARE_MEDIA.QQ) {
                        ShareUtil.shareReadingUrl((Activity)mContext,SHARE_MEDIA.QQ,null, mReleaseUrl, mSummary, backImg,mEtShareTitle.getText().toString().trim(), mUsername);
                    } else if (mType == SHARE_MEDIA.QZONE) {
                        ShareUtil.shareReadingUrl((Activity)mContext,SHARE_MEDIA.QZONE,null, mReleaseUrl, mSummary, backImg,mEtShareTitle.getText().toString().trim(), mUsername);
                    } else if (mType == SHARE_MEDIA.SINA) {
                        ShareUtil.shareReadingUrl((Activity)mContext,SHARE_MEDIA.SINA,null, mReleaseUrl, mSummary, backImg,mEtShareTitle.getText().toString().trim(), mUsername);
                    }
                }
                // Dismisses after the share branch whether or not a share call was made.
                if (SelfCommonShareDialog.this != null) {
                    SelfCommonShareDialog.this.dismiss();
                }
                break;
        }
    }
}
