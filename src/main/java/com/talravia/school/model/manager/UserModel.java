/*
 * Keeps the signed-in session as a static token and UserInfo, each read lazily from the private
 * "user_info" preferences and then cached. Setters ignore null and write through to the same
 * preferences, with user info stored as Gson JSON under "data". Logging out drops both caches,
 * clears the push alias and the whole preferences file, then opens the login screen.
 */
package com.talravia.school.model.manager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import basic.common.widget.application.LXApplication;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.user.LoginOauthActivity;
import com.tencent.bugly.crashreport.CrashReport;

public class UserModel {

    private static String token;
    private static UserInfo userinfo;


    public static boolean isLogin() {
        // An empty token, including the empty default when none is stored, means logged out.
        return !TextUtils.isEmpty(getToken());
    }

    public static int getUserId() {
        // Gives 0 when logged out or when no user info is cached or stored.
        return isLogin() && getUserInfo() != null ? getUserInfo().getUserid() : 0;
    }


    public static String getToken() {
        if (token != null) {
            return token;
        }
        SharedPreferences pref = LXApplication.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // Caches the empty default too, so with no stored token the preferences are read once, not
        // on every call.
        token = pref.getString("token", "");
        return token;
    }

    public static synchronized void setToken(String userToken) {
        if (userToken == null) {
            return;
        }
        token = userToken;
        LXApplication.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("token", userToken).apply();

    }

    public static UserInfo getUserInfo() {
        if (userinfo != null) {
            return userinfo;
        }
        SharedPreferences pref = LXApplication.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String data = pref.getString("data", null);
        // With no stored data userinfo stays null, so each later call reads the preferences again.
        if (data != null) {
            Gson gson = new Gson();
            userinfo = gson.fromJson(data, UserInfo.class);
        }
        return userinfo;
    }

    public static synchronized void setUserInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        userinfo = user;
        Gson gson = new Gson();
        String data = gson.toJson(user);
        LXApplication.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("data", data).apply();
        // getUserInfo returns the user just assigned above; crash reports get its id plus a fixed
        // suffix.
        CrashReport.setUserId(getUserInfo().getUserid()+";2021-11-27 10:46:42");
    }


    /**
     * 登出
     */
    public static void loginOut() {
        userinfo = null;
        token = null;
        JPushInterface.setAlias(LXApplication.getInstance(), 0, "");
        JPushInterface.deleteAlias(LXApplication.getInstance(), 0);


        // commit writes at once, so the file is empty before the login screen opens; the null
        // caches then reload as empty and isLogin returns false.
        LXApplication.getInstance().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().commit();
        LXApplication.getInstance().startActivity(new Intent(LXApplication.getInstance(), LoginOauthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


}
