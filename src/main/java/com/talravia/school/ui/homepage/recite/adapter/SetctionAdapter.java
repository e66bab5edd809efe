/*
 * Binds each ReciteContentBean.SectionsBean as a selectable section row, marking the selected one
 * with an icon and a green background and showing its text with a paragraph indent.
 */
package com.talravia.school.ui.homepage.recite.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.recite.bean.ReciteContentBean;

public class SetctionAdapter extends BaseQuickAdapter<ReciteContentBean.SectionsBean, BaseViewHolder> {
    public SetctionAdapter() {
        super(R.layout.recite_dialog_recycler_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReciteContentBean.SectionsBean item) {
        // Both branches set the icon and the background, so a row's look follows isSelected alone.
        if (item.isSelected){
            helper.setBackgroundRes(R.id.iv_select,R.mipmap.recite_content_select_yes);
            helper.setBackgroundColor(R.id.ll_root,mContext.getResources().getColor(R.color.green_190AC5A5));
        }else {
            helper.setBackgroundRes(R.id.iv_select,R.mipmap.recite_content_select_no);
            helper.setBackgroundColor(R.id.ll_root,mContext.getResources().getColor(R.color.transparent));
        }
        String contents = item.getText();
        if (!TextUtils.isEmpty(contents)){
            // Two full-width spaces indent the text like the first line of a Chinese paragraph;
            // null or empty text clears the view instead.
            helper.setText(R.id.tv_content,"　　"+contents);
        }else {
            helper.setText(R.id.tv_content,"");
        }
        // Registering ll_root lets a tap on the row reach the adapter's child click listener.
        helper.addOnClickListener(R.id.ll_root);
    }
}
