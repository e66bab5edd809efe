package com.talravia.school.ui.homepage.reading.record;

import android.os.Bundle;
import android.widget.ImageView;

import basic.common.base.BaseDataActivity;
import basic.common.util.GlideImgManager;

import com.talravia.school.R;

/**
 * Shows one background image full size: the one of the extra "img".
 */
public class PreviewImgActivity extends BaseDataActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_img);
        setDefaultBack();
        setCustomTitle(getCustomTitle());
        ImageView ivImg = findViewById(R.id.iv_img);
        GlideImgManager.getInstance().showImg(this, ivImg, getIntent().getStringExtra("img"),
                R.mipmap.image_add_background_default, R.mipmap.image_add_background_default);
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return "预览";
    }
}
