/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that plays a frame animation from an
 * image view's background. The layout calls onStartAnimator when a refresh begins and onFinish
 * when it ends; those two start and stop the same AnimationDrawable, while the other callbacks do
 * nothing.
 */
package com.talravia.school.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talravia.school.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class CustomHeader extends RelativeLayout implements RefreshHeader {



    private ImageView mImageView;

    public CustomHeader(Context context) {
        super(context);
        initView(context);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // Inflating with a null parent discards the layout's root parameters, so addView below
        // supplies width MATCH_PARENT and height WRAP_CONTENT explicitly.
        View root = LayoutInflater.from(context).inflate(R.layout.header_refresh, null, false);
        mImageView =  root.findViewById(R.id.donghua);
        addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style moves the header along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Assumes the header_refresh image view's background is an AnimationDrawable; any other
        // drawable throws ClassCastException here and in onFinish.
        Drawable drawable = mImageView.getBackground();
        ((AnimationDrawable)drawable).start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        Drawable drawable = mImageView.getBackground();
        ((AnimationDrawable)drawable).stop();
        // Zero asks the refresh layout for no extra delay before it finishes closing the header.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
    /**
     * The remaining callbacks are left empty: this header ignores drag progress, release, colors
     * and state changes.
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {


    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
