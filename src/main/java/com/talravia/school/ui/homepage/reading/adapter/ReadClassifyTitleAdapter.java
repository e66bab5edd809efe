/*
 * Renders category title chips whose look follows each bean's selected flag, and reports taps on
 * tv_title as child clicks.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.ClassifyTitleBean;

public class ReadClassifyTitleAdapter extends BaseQuickAdapter<ClassifyTitleBean, BaseViewHolder> {
    public ReadClassifyTitleAdapter() {
        super(R.layout.read_recycler_item_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyTitleBean item) {
        helper.setText(R.id.tv_title, item.getValueData());
        helper.addOnClickListener(R.id.tv_title);
        // Both branches set text colour and background together, so a recycled chip never keeps
        // the style of the row it showed before. A selected chip gets white text on the 7789ff
        // background; any other chip gets 999999 grey text on the f7f7f7 background.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.read_background_title_7789ff_14);
        }else{
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.black_999999));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.read_background_title_f7f7f7_14);
        }
    }
}
