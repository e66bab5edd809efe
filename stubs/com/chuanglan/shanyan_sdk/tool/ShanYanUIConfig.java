/*
 * Imitates the look of the one-tap sign-in page. The Builder records each setter's values in a map
 * under a name and collects the custom views, and build copies both into read-only form. Unlike
 * the SDK, which draws its sign-in page from these settings, nothing here lays out a page; the
 * values are only stored so that get can return them.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ShanYan one-tap sign-in SDK (a sign-in service, not served): the look of the
 * one-tap page, built by its Builder. It keeps each setting by name and the custom views with
 * their clicks; a custom view with a click callback calls it when the view is clicked.
 */
public class ShanYanUIConfig {

    private final Map<String, Object> settings;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    /** A setting by the name of its setter without "set" (e.g. "logBtnText"); several values come as an array. */
    public Object get(String name) {
        return settings.get(name);
    }

    /** The custom views, in the order they were added. */
    public List<View> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) {
            return put("activityTranslateAnim", new Object[]{enterAnim, exitAnim});
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return put("appPrivacyColor", new Object[]{baseColor, privacyColor});
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", new Object[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new Object[]{name, url});
        }

        public Builder setAuthBGImgPath(Drawable background) {
            return put("authBGImgPath", background);
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return put("checkBoxMargin", new Object[]{left, top, right, bottom});
        }

        public Builder setCheckBoxWH(int width, int height) {
            return put("checkBoxWH", new Object[]{width, height});
        }

        public Builder setCheckedImgPath(Drawable image) {
            return put("checkedImgPath", image);
        }

        public Builder setDialogDimAmount(float amount) {
            return put("dialogDimAmount", amount);
        }

        public Builder setDialogTheme(boolean dialog, int width, int height, int offsetX, int offsetY, boolean bottom) {
            return put("dialogTheme", new Object[]{dialog, width, height, offsetX, offsetY, bottom});
        }

        public Builder setFullScreen(boolean full) {
            return put("fullScreen", full);
        }

        public Builder setLogBtnHeight(int height) {
            return put("logBtnHeight", height);
        }

        public Builder setLogBtnImgPath(Drawable image) {
            return put("logBtnImgPath", image);
        }

        public Builder setLogBtnOffsetY(int offset) {
            return put("logBtnOffsetY", offset);
        }

        public Builder setLogBtnText(String text) {
            return put("logBtnText", text);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("logBtnTextColor", color);
        }

        public Builder setLogBtnTextSize(int size) {
            return put("logBtnTextSize", size);
        }

        public Builder setLogBtnWidth(int width) {
            return put("logBtnWidth", width);
        }

        public Builder setLogoHeight(int height) {
            return put("logoHeight", height);
        }

        public Builder setLogoHidden(boolean hidden) {
            return put("logoHidden", hidden);
        }

        public Builder setLogoImgPath(Drawable image) {
            return put("logoImgPath", image);
        }

        public Builder setLogoOffsetY(int offset) {
            return put("logoOffsetY", offset);
        }

        public Builder setLogoWidth(int width) {
            return put("logoWidth", width);
        }

        public Builder setNavColor(int color) {
            return put("navColor", color);
        }

        public Builder setNavReturnBtnHeight(int height) {
            return put("navReturnBtnHeight", height);
        }

        public Builder setNavReturnBtnOffsetRightX(int offset) {
            return put("navReturnBtnOffsetRightX", offset);
        }

        public Builder setNavReturnBtnWidth(int width) {
            return put("navReturnBtnWidth", width);
        }

        public Builder setNavReturnImgPath(Drawable image) {
            return put("navReturnImgPath", image);
        }

        public Builder setNavText(String text) {
            return put("navText", text);
        }

        public Builder setNavTextBold(boolean bold) {
            return put("navTextBold", bold);
        }

        public Builder setNavTextColor(int color) {
            return put("navTextColor", color);
        }

        public Builder setNavTextSize(int size) {
            return put("navTextSize", size);
        }

        public Builder setNumFieldHeight(int height) {
            return put("numFieldHeight", height);
        }

        public Builder setNumFieldOffsetX(int offset) {
            return put("numFieldOffsetX", offset);
        }

        public Builder setNumFieldOffsetY(int offset) {
            return put("numFieldOffsetY", offset);
        }

        public Builder setNumberBold(boolean bold) {
            return put("numberBold", bold);
        }

        public Builder setNumberColor(int color) {
            return put("numberColor", color);
        }

        public Builder setNumberSize(int size) {
            return put("numberSize", size);
        }

        public Builder setPrivacyCustomToast(Toast toast) {
            return put("privacyCustomToast", toast);
        }

        public Builder setPrivacyNameUnderline(boolean underline) {
            return put("privacyNameUnderline", underline);
        }

        public Builder setPrivacyOffsetBottomY(int offset) {
            return put("privacyOffsetBottomY", offset);
        }

        public Builder setPrivacyOffsetX(int offset) {
            return put("privacyOffsetX", offset);
        }

        public Builder setPrivacyOffsetY(int offset) {
            return put("privacyOffsetY", offset);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean left) {
            return put("privacyOffsetGravityLeft", left);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("privacyState", checked);
        }

        public Builder setPrivacyText(String before, String between, String separator1, String separator2, String after) {
            return put("privacyText", new Object[]{before, between, separator1, separator2, after});
        }

        public Builder setPrivacyTextSize(int size) {
            return put("privacyTextSize", size);
        }

        public Builder setShanYanSloganTextColor(int color) {
            return put("shanYanSloganTextColor", color);
        }

        public Builder setSloganHidden(boolean hidden) {
            return put("sloganHidden", hidden);
        }

        public Builder setSloganOffsetY(int offset) {
            return put("sloganOffsetY", offset);
        }

        public Builder setSloganTextColor(int color) {
            return put("sloganTextColor", color);
        }

        public Builder setSloganTextSize(int size) {
            return put("sloganTextSize", size);
        }

        public Builder setStatusBarHidden(boolean hidden) {
            return put("statusBarHidden", hidden);
        }

        public Builder setUncheckedImgPath(Drawable image) {
            return put("uncheckedImgPath", image);
        }

        public Builder setLoadingView(View view) {
            return put("loadingView", view);
        }

        /**
         * Adds a view of the app's own to the page; a click on it calls the callback when there is
         * one. The two flags are options of the real page that this stand-in has no use for.
         */
        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface click) {
            if (click != null) {
                view.setOnClickListener(v -> click.onClick(v.getContext(), v));
            }
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
