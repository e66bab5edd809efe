/*
 * Shared base for the app's activities: onCreate fixes portrait orientation with no title bar and
 * a white status bar, stores the instance in ctx and registers it with ActivityManagerUtil, while
 * onDestroy dismisses mAlertDialog and unregisters it. On API 26, translucent or floating
 * activities have their recorded orientation cleared through reflection, and later orientation
 * requests are dropped. onResume and onPause report to MobclickAgent, with page tracking steered
 * by the abstract hasFragment and getCustomTitle. Two permission paths run side by side: runnables
 * keyed by request code, and PermissionManager with a one-shot listener, both fed by
 * onRequestPermissionsResult. A touch outside a focused EditText hides the keyboard, and an
 * optional overlay can tint the screen.
 */
package basic.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import basic.common.controller.IPermissionCallback;
import basic.common.controller.IPermissionEnum;
import basic.common.controller.PermissionManager;
import basic.common.util.ActivityManagerUtil;
import basic.common.util.StatusBarUtil;

import com.talravia.school.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：基类activity
 */

public abstract class BaseActivity extends AppCompatActivity implements IPermissionCallback {

    /**
     * Owned by subclasses; onDestroy dismisses it if it is still showing, so it does not outlive
     * the window.
     */
    public AlertDialog mAlertDialog;

    /**
     * Assigned in onCreate after super.onCreate returns, so it is null before that point.
     */
    public BaseActivity ctx;

    /**
     * Success callbacks from requestPermission(int, String, ...), keyed by request code; a later
     * request with the same code replaces the earlier entry, and onRequestPermissionsResult
     * removes it.
     */
    private Map<Integer, Runnable> allowablePermissionRunnables = new HashMap<Integer, Runnable>();
    /**
     * Optional denial callbacks under the same keys; one runs only when a success callback was
     * also stored for that code.
     */
    private Map<Integer, Runnable> disallowablePermissionRunnables = new HashMap<Integer, Runnable>();

    private String mLogStore = "3rdpart_app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Only on API 26 exactly, and only for translucent or floating windows, the orientation
        // stored in mActivityInfo is reset to unspecified before super.onCreate runs; the result
        // is only logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                boolean result = fixOrientation();
                Log.i("XLog.BASE==", "onCreate fixOrientation when Oreo, result = " + result);
            }
        }

        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before any setContentView, so subclasses should set their
        // layout after calling super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This goes through the override below, so in the API 26 translucent-or-floating case the
        // portrait request is dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        StatusBarUtil.setStatusBar(this, Color.WHITE);// 设置状态栏颜色

        ctx = this;
        // Paired with removeActivity in onDestroy.
        ActivityManagerUtil.getInstance().addActivity(this);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same API 26 translucent-or-floating test as onCreate; every other case is passed to the
        // platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                Log.i("Log.BASE==", "avoid calling setRequestedOrientation when Oreo.");
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    private boolean isTranslucentOrFloating() {
        // Reads the hidden Window styleable array and calls ActivityInfo's hidden static
        // isTranslucentOrFloating on this activity's styled attributes; any reflection failure is
        // printed and the answer stays false, so the API 26 handling is skipped.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo so no fixed
     * orientation is recorded; returns false if the field cannot be reached.
     */
    private boolean fixOrientation() {
        try {
            @SuppressLint("DiscouragedPrivateApi")
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            // The field is private in Activity, so access is opened before reading it and closed
            // again on success.
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * {@link #getCustomTitle()}
     *
     * @return 是否存在Fragment
     */
    protected abstract boolean hasFragment();

    /**
     * 返回页面的标题。如果{@link #hasFragment()} 为false，就开始向友盟设置自己的标题，需要自己在某些地方进行相应的设置
     */
    protected abstract String getCustomTitle();

    @Override
    protected void onDestroy() {
        // Dismissed before unregistering and before super.onDestroy, while the window still
        // exists.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        ActivityManagerUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 判断加载这个activity是否已经销毁
     *
     * @param activity
     */
    public static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed; isDestroyed is only consulted on API 17 and above,
        // so older devices rely on isFinishing alone.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * 记录激活用户行为
     */
    protected void recordActivateEvent() {
        Map<String, Object> map = new HashMap<>();
        try {
            // 需要记录的用户
            JSONObject userObj = new JSONObject();
            userObj.put("id", 0);
            map.put("user", userObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 记录支付用户行为
     *
     * @param orderId 订单id
     * @param amount  金额
     */
    protected void recordPayEvent(String orderId, String amount) {
        Map<String, Object> map = new HashMap<>();
        try {
            // 需要记录的用户
            JSONObject userObj = new JSONObject();
            userObj.put("id", 0);
            map.put("user", userObj);
            JSONObject data = new JSONObject();
            data.put("orderId", orderId);
            data.put("amount", amount);
            map.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 请求Android权限
     *
     * @param requestCode             请求码
     * @param permission              如Manifest.permission.WRITE_EXTERNAL_STORAGE
     */
    public void requestPermission(int requestCode, String permission,
                                  Runnable allowableRunnable, Runnable disallowablePermission) {
        // The success runnable is required and checked before anything is stored; a null denial
        // runnable is simply not registered.
        if (null == allowableRunnable) {
            throw new IllegalArgumentException("allowableRunnable == null");
        }
        allowablePermissionRunnables.put(requestCode, allowableRunnable);
        if (null != disallowablePermission) {
            disallowablePermissionRunnables.put(requestCode, disallowablePermission);
        }
        // Below API 23 the success runnable runs at once; on 23 and up it runs at once only if the
        // permission is already granted, otherwise the system dialog is shown and the outcome
        // arrives in onRequestPermissionsResult under requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断是否需要 验证权限
            if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            } else {
                allowableRunnable.run();
            }
        } else {
            allowableRunnable.run();
        }
    }

    /**
     * 隐藏虚拟键盘
     *
     * @param event 响应事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is inspected, and the event is always passed on to super, so hiding the
        // keyboard never consumes the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideKeyboard returns false for a null view, so v is non-null on the next
            // line.
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 隐藏软件盘
     *
     * @param token
     */
    protected void hideKeyboard(IBinder token) {
        // A null token is ignored.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; any other view, or none, gives false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Comparisons are strict, so a touch exactly on an edge counts as outside: for an
            // EditText at left 100 with width 200, x 150 keeps the keyboard, while x 100 or 300
            // hides it.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onResume() {
        // Page start and end are reported here only when hasFragment is false.
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);
        // 如果没有Fragment使用，就要开始向友盟设置 自己的标题，需要自己在某些地方进行相应的设置
        if (!hasFragment()) {
            // The page name falls back to the simple class name when getCustomTitle is null or
            // empty; onPause derives it the same way, so start and end match as long as
            // getCustomTitle returns the same value both times.
            MobclickAgent.onPageStart(TextUtils.isEmpty(getCustomTitle()) ? getClass().getSimpleName() : getCustomTitle());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPause(this);
        // 如果没有Fragment使用，就要开始向友盟设置 自己的标题，需要自己在某些地方进行相应的设置
        if (!hasFragment()) {
            MobclickAgent.onPageEnd(TextUtils.isEmpty(getCustomTitle()) ? getClass().getSimpleName() : getCustomTitle());
        }
    }

    /**
     * 设置默认返回点击事件R.id.simpleBack
     */
    public void setDefaultBack() {
        // Looks R.id.simpleBack up in the current layout, so call this after setContentView.
        setDefaultBack(R.id.simpleBack);
    }

    /**
     * 设置默认返回点击事件
     */
    public void setDefaultBack(final int resId) {
        setDefaultBack(findViewById(resId));
    }

    public void setDefaultBack(View view) {
        // A layout without the id yields a null view, which is ignored rather than failing.
        if (view == null) {
            return;
        }
        // Clicks go through onBackPressed, so any subclass override of back handling also applies.
        view.setOnClickListener(v -> onBackPressed());
    }

    public void setCustomTitle(String title) {
        // A null title, or a layout without R.id.simpleTitle, leaves the screen unchanged; an
        // empty string still clears the text.
        if (title == null) {
            return;
        }
        TextView simpleTitle = findViewById(R.id.simpleTitle);
        if (simpleTitle != null) {
            simpleTitle.setText(title);
        }
    }

    /**
     * 请求权限
     *
     * @param permissions 权限列表
     */
    public void requestPermission(IPermissionEnum.PERMISSION... permissions) {
        // Uses request code 0 for callers that do not need to tell results apart.
        requestPermission(0, permissions);
    }

    /**
     * 请求权限
     *
     * @param requestCode 请求码
     * @param permissions 权限列表
     */
    public void requestPermission(int requestCode, IPermissionEnum.PERMISSION... permissions) {
        // This activity is passed as the IPermissionCallback, with null as the second argument.
        PermissionManager.requestPermission(this, null, requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every result feeds both paths: PermissionManager first, then the runnable maps.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(this, null, requestCode, permissions, grantResults);
        // Both entries for the code are removed whatever the outcome, so each registration fires
        // at most once.
        Runnable allowRun = allowablePermissionRunnables.remove(requestCode);
        Runnable disallowRun = disallowablePermissionRunnables.remove(requestCode);
        if (allowRun != null) {
            // Only the first grant result is checked, matching the single permission
            // requestPermission(int, String, ...) asks for; an empty array, as from a cancelled
            // request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                allowRun.run();
            } else if (disallowRun != null) {
                disallowRun.run();
            }
        }
    }

    /**
     * 判断是否所有的权限都被授予
     *
     * @param hasPermission 权限列表
     */
    protected boolean isAllPermissionGranted(boolean[] hasPermission) {
        return PermissionManager.isAllPermissionGranted(hasPermission);
    }

    @Override
    public boolean dealPermissionsRequest(int requestCode, IPermissionEnum.PERMISSION[] permissions, boolean[] hasPermission) {
        // With no listener set this returns false; otherwise the listener is called once and
        // cleared, and true is returned whatever the listener answers.
        if (null == listener) return false;
        listener.onDealPermissionsRequest(requestCode, permissions, hasPermission);
        listener = null;
        return true;
    }

    /**
     * 是否有权限
     *
     * @param permission 权限模块值
     * @return true为有权限
     */
    public boolean hasPermission(IPermissionEnum.PERMISSION permission) {
        return PermissionManager.hasPermission(this, permission);
    }

    /**
     * Set by setListener and cleared after its first use in dealPermissionsRequest, so it must be
     * set again before each request that needs it.
     */
    private OnDealPermissionsRequestListener listener;

    public void setListener(OnDealPermissionsRequestListener listener) {
        this.listener = listener;
    }

    /**
     * 权限请求监听
     */
    public interface OnDealPermissionsRequestListener {
        /**
         * 权限请求后的处理
         *
         * @param requestCode   请求码
         * @param permissions   权限数组
         * @param hasPermission 是否拥有权限
         * @return 是否拦截处理
         */
        boolean onDealPermissionsRequest(int requestCode, IPermissionEnum.PERMISSION[] permissions, boolean[] hasPermission);
    }

    /**
     * Overlay placed over android.R.id.content by initEye; openEye and closeEye do nothing until
     * initEye has run.
     */
    private FrameLayout view;
    private ViewGroup content;

    public void initEye() {
        // Each call adds a new overlay, and the fields then refer only to the newest one.
        content = (ViewGroup) this.findViewById(android.R.id.content);
        view = new FrameLayout(this);//创建
        view.setBackgroundColor(Color.TRANSPARENT);//设置颜色
        ViewGroup.LayoutParams params = new WindowManager.LayoutParams();
        ((WindowManager.LayoutParams) params).flags = 24 | 32;
        // Fills the whole content area, so the tint covers every child view.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        content.addView(view, params);//添加
    }

    public void openEye() {
        if (view != null) {
            Log.i("lc_user_openEye", "0//");
            // Strength 30 gives alpha 67 and RGB (128, 116, 37); see getFilterColor.
            view.setBackgroundColor(getFilterColor(30));
        }
    }

    public void closeEye() {
        if (view != null) {
            Log.i("lc_user_closeEye", "0");

            // The overlay stays in place but becomes invisible.
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public int getFilterColor(int colorValue) {
        // Strength is clamped to 10..80, so out-of-range input still yields a valid color.
        if (colorValue < 10) {

            colorValue = 10;
        } else if (colorValue > 80) {
            colorValue = 80;
        }
        // value = strength / 80; higher values raise alpha and lower every channel. For 30: value
        // 0.375, alpha 180*0.375 = 67, red 200-71.25 = 128, green 180-63.75 = 116, blue 60-22.5 =
        // 37 after truncation. At 80 the result is alpha 180 and RGB (10, 10, 0).
        float value = (float) colorValue / (float) 80;
        // Adjust 透明度
        int colorAlpha = (int) (180 * value);
        // Adjust 红色
        int colorR = (int) (200 - 190 * value);

        // Adjust 绿色
        int colorG = (int) (180 - 170 * value);

        // Adjust 蓝色
        int colorB = (int) (60 - 60 * value);
        Log.i("lc_user_getFilterColor", "" + Color.argb(colorAlpha, colorR, colorG, colorB));
        return Color.argb(colorAlpha, colorR, colorG, colorB);
    }
}
