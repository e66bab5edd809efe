/*
 * Binds a list of strings to rows inflated from read_recycler_item_image; convert sets nothing, so
 * each row shows the layout as inflated.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;

public class MessageImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessageImageAdapter() {
        super(R.layout.read_recycler_item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
