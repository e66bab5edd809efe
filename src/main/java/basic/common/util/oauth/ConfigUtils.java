/*
 * Builds the two ShanYanUIConfig layouts for the phone-number login page: getDialogUiConfig for a
 * dialog-style page, and getCJSConfig for a full page with a custom agreement toast and a
 * verify-code entry. Both inflate a hidden loading layout and an other-login row, then hand the
 * row to otherLogin, which attaches one listener per entry. Those listeners report an entry code
 * through the static login_other callback, so setLogin_other must be called before taps have any
 * effect. getCJSConfig also replaces the static toast on each call.
 */
package basic.common.util.oauth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import basic.common.widget.application.LXApplication;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.talravia.school.R;

public class ConfigUtils {
    /**
     * Rebuilt by every getCJSConfig call and passed to that config as its privacy toast, so this
     * field holds the toast from the latest call.
     */
    private static Toast toast;
    /**
     * Static and shared by every listener that otherLogin creates; while it is null, their clicks
     * are ignored.
     */
    public static Login_Other login_other;

    /**
     * An instance method that writes the static field, so calling it on any ConfigUtils instance
     * replaces the callback for configs built earlier and later alike.
     */
    public void setLogin_other(Login_Other l) {
        login_other = l;
    }

    /**
     * Receives the code of the tapped other-login entry, one of 0 to 3, as sent by the four
     * listener classes.
     */
    public interface Login_Other {
        void otherLogin(int type);
    }

    /**
     * Each call inflates fresh views and returns a new config, so no views are shared between
     * configs; resources are read through the given context.
     */
    public static ShanYanUIConfig getDialogUiConfig(Context context) {
        TextView textView = new TextView(context);
        textView.setText("其他方式登录");
        textView.setTextColor(0xff3a404c);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams quickLoginBtnParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        quickLoginBtnParams.setMargins(0, AbScreenUtils.dp2px(context, 230), 0, 0);
        quickLoginBtnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(quickLoginBtnParams);

        //自定义加载布局
        RelativeLayout shanyan_demo_dialog_layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_dialog_layout, null);
        // The loading overlay fills its parent and starts GONE; the builder receives it through
        // setLoadingView.
        RelativeLayout.LayoutParams shanyan_demo_dialog_layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shanyan_demo_dialog_layout.setLayoutParams(shanyan_demo_dialog_layoutParams);
        shanyan_demo_dialog_layout.setVisibility(View.GONE);

        RelativeLayout shanyan_demo_other_login_itemLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_other_login_item, null);
        RelativeLayout.LayoutParams shanyan_demo_other_login_itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The other-login row is centered horizontally, 190dp below the parent top, with the dp
        // converted to pixels by AbScreenUtils.dp2px.
        shanyan_demo_other_login_itemLayoutParams.setMargins(0, AbScreenUtils.dp2px(context, 190), 0, 0);
        shanyan_demo_other_login_itemLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        shanyan_demo_other_login_itemLayout.setLayoutParams(shanyan_demo_other_login_itemLayoutParams);
        // Listeners are attached before the row is added as a custom view, so the built config
        // already reacts to taps on the row.
        otherLogin(context, shanyan_demo_other_login_itemLayout);

        //自定义授权页背景
        Drawable authBG = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_dialog_bg);
        Drawable returnBGdw = context.getResources().getDrawable(R.drawable.shanyan_demo_return_bg);
        Drawable logodw = context.getResources().getDrawable(R.mipmap.icon_cir_logo);
        Drawable logBtnImgPathdw = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_bt);
        Drawable unChecDw = context.getResources().getDrawable(R.drawable.shanyan_demo_uncheck_image);
        Drawable checkDw = context.getResources().getDrawable(R.drawable.shanyan_demo_check_image);


        // setDialogTheme gets the AbScreenUtils screen width less 33 on each side, so a width of
        // 360 becomes 294, with a height of 400. The other-login row is added with a null callback
        // because its taps go to the listeners set by otherLogin.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                //是否使用弹窗式样式的授权页
                .setDialogTheme(true, AbScreenUtils.getScreenWidth(context, true) - 33 * 2, 400, 0, 0, false)
                //授权页背景图
                .setAuthBGImgPath(authBG)
                //授权背景弹窗以外区域的透明度0-1
                .setDialogDimAmount(0.6f)
                //导航栏的背景颜色
                .setNavColor(Color.parseColor("#ffffff"))
                //导航栏标题
                .setNavText("")
                //设置导航栏标题颜色
                .setNavTextColor(0xff080808)
                //设置导航栏返回按钮图片
                .setNavReturnImgPath(returnBGdw)
                //返回按钮宽高
                .setNavReturnBtnWidth(25)
                .setNavReturnBtnHeight(25)
                //x偏移量
                .setNavReturnBtnOffsetRightX(15)

                .setLogoImgPath(logodw)
                .setLogoWidth(108)
                .setLogoHeight(45)
                .setLogoOffsetY(25)
                .setLogoHidden(false)
                //手机号码字体颜色
                .setNumberColor(0xff397bf9)
                //y偏移量
                .setNumFieldOffsetY(74)
                //手机号码字体大小
                .setNumberSize(18)
                //登录按钮文字
                .setLogBtnText("本机号码一键登录")
                // 设置登录按钮文字颜色
                .setLogBtnTextColor(Color.WHITE)
                //登录按钮背景
                .setLogBtnImgPath(logBtnImgPathdw)
                //登录按钮y偏移量
                .setLogBtnOffsetY(140)
                //登录按钮字号
                .setLogBtnTextSize(15).setLogBtnWidth(250).setLogBtnHeight(40)
                //自定义服务条款
                .setAppPrivacyOne("闪验用户协议", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .setAppPrivacyTwo("闪验隐私政策", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .setAppPrivacyColor(0xff666666, 0xff0085d0)
                //隐私条款相对于屏幕底部的y偏移量
                .setPrivacyOffsetBottomY(20)
                // 设置checkbox未选中时的图片
                .setUncheckedImgPath(unChecDw)
                // 设置checkbox的选中时的图片
                .setCheckedImgPath(checkDw)
                //check按钮是否默认选中，默认未选中
                .setPrivacyState(false)
                .setSloganTextColor(0xff999999)
                .setSloganOffsetY(104)
                .setSloganTextSize(9)
                //自定义加载loading
                .setLoadingView(shanyan_demo_dialog_layout).addCustomView(shanyan_demo_other_login_itemLayout, false, false, null).build();

        return uiConfig;
    }

    /**
     * Builds the full-page variant. Like getDialogUiConfig it inflates new views on each call, but
     * it also rebuilds the shared toast and adds a verify-code view whose taps reach
     * VerifyCodeLoginClickListener.
     */
    public static ShanYanUIConfig getCJSConfig(Context context) {
        Drawable dw = context.getResources().getDrawable(R.drawable.selector_oauth_bg);
        Drawable dw2 = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_no_bg);
        Drawable dw3 = context.getResources().getDrawable(R.drawable.shanyan_demo_return_left_bg);
        Drawable checkDw = context.getResources().getDrawable(R.mipmap.icon_select);
        Drawable unChecDw = context.getResources().getDrawable(R.mipmap.pay_unselected_icon);
        //自定义loading
        RelativeLayout shanyan_demo_dialog_layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_dialog_layout, null);
        // This is the same hidden, parent-filling loading overlay as in the dialog config, and
        // setLoadingView receives it below.
        RelativeLayout.LayoutParams shanyan_demo_dialog_layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shanyan_demo_dialog_layout.setLayoutParams(shanyan_demo_dialog_layoutParams);
        shanyan_demo_dialog_layout.setVisibility(View.GONE);


        //自定义中间控件
        RelativeLayout phoneLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_phobackground, null);
        RelativeLayout.LayoutParams phoneParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        phoneParams.setMargins(0, AbScreenUtils.dp2px(context, 93), 0, 0);
        phoneParams.width = AbScreenUtils.getScreenWidth(context, false) - AbScreenUtils.dp2px(context, 50);
        phoneParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        phoneParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);//将控件置于最左边
        phoneLayout.setLayoutParams(phoneParams);


        //自定义右侧另一个控件
        RelativeLayout right_TextLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_right_text, null);
        RelativeLayout.LayoutParams right_TextLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The right-hand text sits 153dp from the left and 93dp from the top, the same 93 that
        // setNumFieldOffsetY uses below.
        right_TextLayoutParams.setMargins(AbScreenUtils.dp2px(context, 153), AbScreenUtils.dp2px(context, 93), 0, 0);
        right_TextLayout.setLayoutParams(right_TextLayoutParams);


        //自定义右侧另一个控件
        RelativeLayout shanyan_demo_right_verify_login_layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_right_verify_login, null);
        RelativeLayout.LayoutParams shanyan_demo_right_verify_login_layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The verify-code view keeps its wrap-content size with no margins or rules; the builder
        // call below gives it VerifyCodeLoginClickListener as its click callback.
        shanyan_demo_right_verify_login_layout.setLayoutParams(shanyan_demo_right_verify_login_layoutParams);
        //自定义另一种登录方式控件
        RelativeLayout shanyan_demo_other_login_itemLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_other_login_item, null);
        RelativeLayout.LayoutParams shanyan_demo_other_login_itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This row sits lower than in the dialog config: 377dp from the parent top instead of
        // 190dp.
        shanyan_demo_other_login_itemLayoutParams.setMargins(0, AbScreenUtils.dp2px(context, 377), 0, 0);
        shanyan_demo_other_login_itemLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        shanyan_demo_other_login_itemLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        shanyan_demo_other_login_itemLayout.setLayoutParams(shanyan_demo_other_login_itemLayoutParams);
        // Wired the same way as in the dialog config, so the four entries report through
        // login_other here as well.
        otherLogin(context, shanyan_demo_other_login_itemLayout);

        // The toast and its view are built on the application instance rather than the passed
        // context, so they do not depend on the screen that requested the config.
        toast = Toast.makeText(LXApplication.getInstance(), "请勾选同意《星河用户服务协议》与《用户隐私协议&儿童隐私协议》", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(LXApplication.getInstance()).inflate(R.layout.view_toast, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // tv_toast_content must exist in view_toast, or setText throws; it shows the same reminder
        // text that was passed to makeText.
        TextView tvContent = (TextView) view.findViewById(R.id.tv_toast_content);
        String content = "请勾选同意《星河用户服务协议》与《用户隐私协议&儿童隐私协议》";
        tvContent.setText(content);
        view.setLayoutParams(layoutParams);
        // A custom view replaces the default text view from makeText, so the text the user sees
        // comes from tvContent.
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);


        // Most values go straight to the builder as raw numbers. setCheckBoxMargin is the
        // exception: two of its margins are converted from 2dp and 5dp with dp2px. The enter and
        // exit animations are given as resource-name strings, not ids. setPrivacyCustomToast
        // receives the toast built above. The first two custom views pass a null callback, while
        // the verify-code view passes a new VerifyCodeLoginClickListener.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                //Activity进出动画
                .setActivityTranslateAnim("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")
                //导航栏的背景颜色
                .setNavColor(Color.parseColor("#ffffff"))
                //导航栏标题
                .setNavText("欢迎登录")
                //设置导航栏标题颜色
                .setNavTextColor(Color.parseColor("#333333"))
                //设置导航栏标题文字是否显示加粗，默认不显示
                .setNavTextBold(true)
                //设置导航栏标题文字大小
                .setNavTextSize(24)
                //设置导航栏返回按钮宽度
                .setNavReturnBtnWidth(35)
                //设置导航栏返回按钮高度
                .setNavReturnBtnHeight(35)
                .setAuthBGImgPath(dw2)
                .setLogoHidden(true)
                //设置导航栏返回按钮图片
                .setNavReturnImgPath(null)
                //是否使用全面屏模式
                .setFullScreen(false)
                //状态栏是否隐藏
                .setStatusBarHidden(false)
                //手机号码字体颜色
                .setNumberColor(Color.parseColor("#333333"))
                //y偏移量
                .setNumFieldOffsetY(93)
                //手机号码字体大小
                .setNumberSize(15)
                //设置手机号码文字是否显示加粗，默认不显示
                .setNumberBold(true)
                .setNumFieldHeight(50)
                .setNumFieldOffsetX(85)
                .setLogBtnText("使用本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(dw)
                .setLogBtnTextSize(15)
                .setLogBtnWidth(295)
                .setLogBtnHeight(48)
                .setLogBtnOffsetY(249)
                .setAppPrivacyOne("星河用户服务协议", "https://res.app.example/h5/yinsi/userservice.html")
                .setAppPrivacyTwo("用户隐私协议&儿童隐私协议", "https://res.app.example/h5/yinsi/userprivacy.html")
                .setAppPrivacyColor(Color.parseColor("#aaaaaa"), Color.parseColor("#6278FF"))
                .setPrivacyText("我同意", "与", "、", "、", "")
                .setPrivacyOffsetY(580)
                .setPrivacyState(false)
                .setPrivacyTextSize(12)
                .setPrivacyOffsetX(43)
                .setPrivacyOffsetGravityLeft(true)
                .setCheckBoxMargin(0, 0, AbScreenUtils.dp2px(context, 2), AbScreenUtils.dp2px(context, 5))
                .setCheckBoxWH(18, 18)
                .setPrivacyNameUnderline(false)
                .setCheckedImgPath(checkDw)
                .setPrivacyCustomToast(toast)
                .setSloganHidden(true)
                .setShanYanSloganTextColor(Color.parseColor("#ffffff"))
                // 设置checkbox未选中时的图片
                .setUncheckedImgPath(unChecDw)
                .setLoadingView(shanyan_demo_dialog_layout).addCustomView(shanyan_demo_other_login_itemLayout, false, false, null)
                .addCustomView(right_TextLayout, false, false, null)
                .addCustomView(shanyan_demo_right_verify_login_layout, false, true, new VerifyCodeLoginClickListener()).build();
        return uiConfig;
    }


    /**
     * Looks up four TextViews by id and gives each a new listener, which sends its own code to
     * login_other: tv_we_chat sends 0, tv_qq 1, tv_bbk 2 and tv_dsl 3. The layout must contain all
     * four ids, because a missing one makes findViewById return null and setOnClickListener then
     * throws.
     */
    private static void otherLogin(Context context, RelativeLayout relativeLayout) {
        TextView tv_we_chat = (TextView) relativeLayout.findViewById(R.id.tv_we_chat);
        TextView tv_qq = (TextView) relativeLayout.findViewById(R.id.tv_qq);
        TextView tv_bbk = (TextView) relativeLayout.findViewById(R.id.tv_bbk);
        TextView tv_dsl = (TextView) relativeLayout.findViewById(R.id.tv_dsl);

        tv_we_chat.setOnClickListener(new WeChatLoginClickListener());
        tv_qq.setOnClickListener(new QqLoginClickListener());
        tv_bbk.setOnClickListener(new BbkLoginClickListener());
        tv_dsl.setOnClickListener(new DslLoginClickListener());

    }
}
