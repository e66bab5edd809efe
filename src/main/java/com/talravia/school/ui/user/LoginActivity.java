/*
 * Runs the login screen: phone-number entry that leads to a verification-code request, an
 * agreement checkbox, and QQ or WeChat login through the Umeng SDK. Every bound click enters
 * onViewClicked, which wraps handleViewClick in a closure and hands it to SingleClickAspect, so
 * the switch runs only when the aspect proceeds. The tvNext tag set by the text watcher and the
 * isSelect flag are the shared state that handleViewClick checks before any request. Third-party
 * login flows from umAuthListener to tryLoginWith2fa, then on success to getUserInfo,
 * toHttpLogLogin and executeDevice in that order. Each request goes to composite, with network
 * work on the IO scheduler and callbacks on the main thread.
 */
package com.talravia.school.ui.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import basic.common.base.BaseCallback;
import basic.common.base.BaseDataActivity;
import basic.common.commonutil.AppKeyBoardMgr;
import basic.common.commonutil.klog.KLog;
import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;
import basic.common.model.BaseBean;
import basic.common.util.ActivityManagerUtil;
import basic.common.util.SharedPreferencesUtils;
import basic.common.util.StrUtil;
import basic.common.util.ToastUtil;
import basic.common.util.UiUtil;
import basic.common.util.Util;
import basic.common.util.Utils;
import basic.common.util.net.RetrofitHelper;
import basic.common.widget.application.LXApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.model.api.JpushApi;
import com.talravia.school.model.api.UserApi;
import com.talravia.school.model.jpush.JpushBean;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.common.WebViewActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Login 登陆
 */

public class LoginActivity extends BaseDataActivity {

	//防重复点击切面的连接点
	private static JoinPoint.StaticPart clickStaticPart = null;

	static {
		// Runs once at class load, so clickStaticPart is set before any click reaches
		// onViewClicked.
		initJoinPoints();
	}

	/**
	 * Describes the execution of the public void onViewClicked(View) method; Factory.makeJP reuses
	 * this static part for every click.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
		clickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onViewClicked", "com.talravia.school.ui.user.LoginActivity",
						"android.view.View", "view", "", "void"), 369);
	}

	/**
	 * Takes LoginOauthActivity's simple name, so log lines written from this screen carry that
	 * class name.
	 */
	private final String TAG = LoginOauthActivity.class.getSimpleName();

	/**
	 * The view fields are injected by ButterKnife.bind in onCreate and are null until then.
	 */
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.tv_next)
	TextView tvNext;
	@BindView(R.id.iv_select)
	ImageView mIvSelect;
	@BindView(R.id.tv_protocol_top)
	TextView tvProtocolTop;
	@BindView(R.id.ll_protocol)
	LinearLayout mLlProtocol;
	@BindView(R.id.tv_protocol_bottom)
	TextView tvProtocolBottom;

	/**
	 * Shared by the QQ and WeChat clicks; each click sets isNeedAuthOnGetUserInfo(true) on it and
	 * applies it before the platform call.
	 */
	private final UMShareConfig config = new UMShareConfig();
	private String mOpenId;

	@Override
	protected String getCustomTitle() {
		return null;
	}

	@Override
	protected boolean hasFragment() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// From Lollipop on, content is laid out under a transparent status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = getWindow().getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
		}
		// The order matters: bind needs the inflated layout, and initView needs the bound views.
		setContentView(R.layout.activity_login);
		ButterKnife.bind(this);
		initView();
		StatusBarCompat.changeToLightStatusBar(this);

	}

	private void initView() {
		etPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// The tag becomes "1" only for exactly 11 characters that Utils.isMobileNum
				// accepts. A 10-digit entry leaves "0", and handleViewClick reads this tag to
				// decide whether to send the code.
				if (editable.length() == 11 && Utils.isMobileNum(editable.toString())) {
					tvNext.setBackgroundResource(R.drawable.shape_login_btn_blue_radius20);
					tvNext.setTag("1");
				} else {
					tvNext.setBackgroundResource(R.drawable.shape_login_btn_gray_radius20);
					tvNext.setTag("0");
				}
			}
		});
		AppKeyBoardMgr.openKeybord(etPhone, this);

		// isSelect is still false for a new instance here, so the unselected icon is what shows.
		if (isSelect) {
			mIvSelect.setImageResource(R.mipmap.icon_select);
		} else {
			mIvSelect.setImageResource(R.mipmap.pay_unselected_icon);
		}


		//隐私协议
		SpannableString spannableString =
				new SpannableString("我同意两个黄鹂用户服务协议");
		// The text has 13 characters, so the span covers indices 4 to 13, the last 9; tapping
		// there calls LoginAgreementSpan.onClick.
		spannableString.setSpan(new LoginAgreementSpan(this),
				spannableString.length() - 9, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvProtocolTop.setHighlightColor(Color.TRANSPARENT);
		tvProtocolTop.setText(spannableString);
		// ClickableSpan only gets taps with LinkMovementMethod set; the transparent highlight
		// hides the pressed background.
		tvProtocolTop.setMovementMethod(LinkMovementMethod.getInstance());


		SpannableString spannableString2 =
				new SpannableString("和用户隐私协议&儿童隐私协议");
		// The text has 14 characters, so length-13 = 1 and the span covers everything after the
		// first character.
		spannableString2.setSpan(new LoginPrivacySpan(this),
				spannableString2.length() - 13, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvProtocolBottom.setHighlightColor(Color.TRANSPARENT);
		tvProtocolBottom.setText(spannableString2);
		tvProtocolBottom.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Gates the phone, QQ and WeChat paths in handleViewClick; only the ll_protocol click flips
	 * it.
	 */
	private boolean isSelect = false;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		UMShareAPI.get(this).release();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result to the Umeng SDK so that the platform login can report back to
		// umAuthListener.
		UMShareAPI.get(getApplicationContext()).onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Holds the real click logic and is reached through the closure's run; any bound id not in
	 * this switch does nothing.
	 */
	static final void handleViewClick(LoginActivity activity, View v, JoinPoint point) {
		switch (v.getId()) {
			case R.id.iv_back:
				activity.finish();
				break;
			case R.id.ll_protocol:
				//协议选择
				if (activity.isSelect) {
					activity.mIvSelect.setImageResource(R.mipmap.pay_unselected_icon);
					activity.isSelect = false;
					// Saves the new choice via SharedPreferencesUtils under "ISSELECT"/"isselect";
					// initView does not read it back.
					SharedPreferencesUtils.put(LXApplication.getInstance(), "ISSELECT", "isselect", false);
				} else {
					activity.mIvSelect.setImageResource(R.mipmap.icon_select);
					activity.isSelect = true;
					SharedPreferencesUtils.put(LXApplication.getInstance(), "ISSELECT", "isselect", true);
				}
				break;
			case R.id.tv_next:
				// A "0" tag means the watcher did not accept the current input as a mobile number.
				if (activity.tvNext.getTag().equals("0")) {
					UiUtil.toast("请输入正确的手机号");
				} else {
					if (!activity.isSelect) {
						ToastUtil.show("请先勾选同意《两个黄鹂用户服务协议》与《用户隐私协议&儿童隐私协议》");
						// Returning here has the same effect as break, since the switch is the
						// last statement.
						return;
					}
					// The loading state is dismissed in getVerifyCode's success path when the code
					// is 200.
					activity.showLoading(false, "");
					activity.getVerifyCode();
				}
				break;
			case R.id.tv_qq://qq登录
				if (!activity.isSelect) {
					ToastUtil.show("请先勾选同意《两个黄鹂用户服务协议》与《用户隐私协议&儿童隐私协议》");
					return;
				}
				RetrofitHelper.UmengClick(activity, "login_qq");
				// The config is applied before getPlatformInfo, and the result arrives at
				// umAuthListener.
				activity.config.isNeedAuthOnGetUserInfo(true);
				UMShareAPI.get(activity).setShareConfig(activity.config);
				UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, activity.umAuthListener);
				break;
			case R.id.tv_we_chat://微信登录
				if (!activity.isSelect) {
					ToastUtil.show("请先勾选同意《两个黄鹂用户服务协议》与《用户隐私协议&儿童隐私协议》");
					return;
				}
				RetrofitHelper.UmengClick(activity, "login_weixin");
				activity.config.isNeedAuthOnGetUserInfo(true);
				UMShareAPI.get(activity).setShareConfig(activity.config);
				UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, activity.umAuthListener);
				break;

		}
	}

	/**
	 * Binds the listed numeric view ids to this method; only the five ids in handleViewClick's
	 * switch have an effect.
	 */
	@OnClick({2131296785, 2131298204, 2131298203, 2131297043, 2131296594, 2131298134, 2131298392, 2131298210,
			2131297935, 2131298004})
	public void onViewClicked(View v) {
		try {
			// Packs this activity, the view and the join point into the closure state;
			// SingleClickAspect decides whether the closure runs.
			JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, v, point};
			aspect.aroundJoinPoint(new LoginActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Rethrows whatever the aspect throws, unchanged and without wrapping.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Package-private so that the two protocol spans can open WebViewActivity with the given url
	 * and title extras.
	 */
	final void jumpProtocol(String url, String title) {
		startActivity(new Intent(this, WebViewActivity.class)
				.putExtra("url", url)
				.putExtra("title", title)
		);
	}

	/**
	 * Sends the phone field's text. On 200 it opens VerifyCodeActivity with an empty BIND_TYPE,
	 * but only if the message is non-null; otherwise it toasts any non-empty server message.
	 */
	private void getVerifyCode() {
		RetrofitHelper.UmengClick(this, "login_sendcode");
		composite(RetrofitHelper.create(UserApi.class)
				.getVerifyCode(etPhone.getText().toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new BaseCallback<BaseBean<String>>(this) {
					@Override
					public void onSuccess(BaseBean<String> baseBean) {
						if (baseBean.getCode() == 200) {
							dismissLoading(false);
							if (baseBean.getMessage() != null) {
								startActivity(new Intent(LoginActivity.this, VerifyCodeActivity.class)
										.putExtra("phoneNumber", etPhone.getText().toString())
										.putExtra(ActionKey.BIND_TYPE, "")
								);
							}
							KLog.e(TAG, "get verify success");
						} else {
							if (!StrUtil.isEmpty(baseBean.getMessage())) {
								UiUtil.toast(baseBean.getMessage());
							}
							KLog.e(TAG, "get verify failure");
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						KLog.e(TAG, "get verify failure");
					}
				})
		);
	}

	/**
	 * 三方登录获取回调
	 */
	private UMAuthListener umAuthListener = new UMAuthListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}

		@Override
		public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
			// A null map is ignored. Any platform other than QQ is sent as "wx".
			if (map != null) {
				showLoading(false, "");
				tryLoginWith2fa(map, share_media.equals(SHARE_MEDIA.QQ) ? "qq" : "wx");
			}
		}

		@Override
		public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
			UiUtil.toast("失败：" + throwable.getMessage());
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media, int i) {
		}
	};

	/**
	 * 三方登录 2fa
	 */
	private void tryLoginWith2fa(Map<String, String> map, String platform) {
		// Maps Umeng user-info keys into the login JSON. A missing key gives null, and
		// JSONObject.put drops that field. A gender of "男" becomes "1", and anything else becomes
		// "0".
		JSONObject object = new JSONObject();
		try {
			object.put("logingType", platform);
			object.put("unionId", map.get("unionid"));
			object.put("openId", map.get("openid"));
			object.put("nickName", map.get("name"));
			object.put("avatar", map.get("iconurl"));
			object.put("sex", "男".equals(map.get("gender")) ? "1" : "0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
				object.toString());
		composite(RetrofitHelper.create(UserApi.class)
				.tryLoginWith2fa(requestBody)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new BaseCallback<BaseBean<String>>(LoginActivity.this) {
					@Override
					public void onSuccess(BaseBean<String> baseBean) {
						// Code 410 sends the user to bind a phone, passing the returned data as
						// the token with BIND_TYPE "2". Code 200 stores the token and fetches the
						// user info. Other codes do nothing here.
						if (baseBean.getCode() == 410) {
							startActivity(new Intent(LoginActivity.this, BindPhoneActivity.class)
									.putExtra("token", baseBean.getData())
									.putExtra(ActionKey.BIND_TYPE, "2")
									.putExtra(ActionKey.TITLE, "绑定手机号"));
						} else if (baseBean.getCode() == 200) {
							// The token is stored before getUserInfo is requested.
							UserModel.setToken(baseBean.getData());
							getUserInfo();
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				}));
	}

	private void getUserInfo() {
		composite(RetrofitHelper.create(UserApi.class)
				.getUserInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new BaseCallback<BaseBean<UserInfo>>(LoginActivity.this) {
					@Override
					public void onSuccess(BaseBean<UserInfo> userInfo) {
						// Continues only when the code is 200 and the message is non-null;
						// otherwise the screen stays open.
						if (userInfo.getCode() == 200 && userInfo.getMessage() != null) {
							UserModel.setUserInfo(userInfo.getData());

							//首页刷新
							MessageEntity message = new MessageEntity();
							message.setMessageCode(MessageCode.HOMEPAGE_TASK_UPDATE);
							EventBus.getDefault().post(message);

							//刷新我的成功
							MessageEntity message2 = new MessageEntity();
							message2.setMessageCode(MessageCode.ACTION_UPDATE_MY_PROFILE_SUCCESS);
							EventBus.getDefault().post(message2);

							//刷新进步日记
							MessageEntity message3 = new MessageEntity();
							message3.setMessageCode(MessageCode.ACTION_UPDATE_CAMPUS_TYPE);
							EventBus.getDefault().post(message3);

							// The login log is requested before finish, and its callback chain
							// continues to setAlias and executeDevice.
							toHttpLogLogin();
							// Removes LoginOauthActivity through ActivityManagerUtil, then closes
							// this screen, so both login screens leave the stack.
							ActivityManagerUtil.getInstance().removeActivity(LoginOauthActivity.class);
							finish();
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				})
		);
	}

	/**
	 * Sends the JPush registration id to the server; the callback gets a null argument, and the
	 * response is not used.
	 */
	private void executeDevice() {
		String registrationID = JPushInterface.getRegistrationID(LXApplication.getInstance());
		Map<String, String> requestMap = new HashMap<>();
		requestMap.put("registrationId", registrationID);
		composite(RetrofitHelper
				.create(JpushApi.class)
				.executeDevice(requestMap)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new BaseCallback<BaseBean<JpushBean>>(null) {
					@Override
					public void onSuccess(BaseBean<JpushBean> baseBean) {
						baseBean.getCode();
					}
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				})
		);
	}

	private void toHttpLogLogin() {
		Map<String, Object> jobj = new HashMap<>();
		jobj.put("uid", UserModel.getUserId());
		// devType is 4 for a tablet and 3 otherwise; devName and Os come from Build.
		jobj.put("devType", Util.isTabletDevice(getApplicationContext()) ? 4 : 3);
		jobj.put("devName", Build.MODEL);
		jobj.put("Os", Build.VERSION.RELEASE);
		composite(RetrofitHelper.create(UserApi.class)
				.submitlogLogin(jobj)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new BaseCallback<BaseBean<String>>(LoginActivity.this) {
					@Override
					public void onSuccess(BaseBean<String> baseBean) {
						if (baseBean.getCode() == 200) {
							Log.e("lc_user_login_log", baseBean.getData());
							// Only on 200: the JPush alias is set to the stored user's phone with
							// sequence 0, then the device is registered.
							JPushInterface.setAlias(LXApplication.getInstance(), 0, UserModel.getUserInfo().getPhone());
							executeDevice();
						}
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
				})
		);
	}

	/**
	 * The unchecked cast lets any Throwable escape without being declared. The method never
	 * returns, and its return type allows the form throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
