/*
 * Binds one classify-reading book per row: the author behind a 作者 label, the title, the cover
 * image, a free tag shown when vipShow is 0, and a child click on rl_root.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import basic.common.util.GlideImgManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.ClassifyContentBean;

public class ReadClassifyContentAdapter extends BaseQuickAdapter<ClassifyContentBean.ReadBankListBean, BaseViewHolder> {

    public ReadClassifyContentAdapter() {
        super(R.layout.item_classify_reading);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyContentBean.ReadBankListBean item) {
        ImageView titleImage = helper.getView(R.id.iv_title);
        String author = item.getAuthor();
        String title = item.getTitle();
        // TextUtils.isEmpty treats null and "" alike, so a missing author or title leaves that
        // TextView's current text unchanged.
        if (!TextUtils.isEmpty(author)) {
            helper.setText(R.id.tv_author, "作者: " + author);
        }
        if (!TextUtils.isEmpty(title)) {
            helper.setText(R.id.tv_title, title);
        }
        helper.addOnClickListener(R.id.rl_root);
        GlideImgManager.getInstance().showImg(mContext, titleImage, item.getCoverImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        // tv_free is visible only when vipShow is 0; any other value hides it.
        if (item.getVipShow() == 0) {
            helper.setVisible(R.id.tv_free, true);
        } else {
            helper.setVisible(R.id.tv_free, false);
        }
    }
}
