/*
 * Renders a message detail list in which each MessageDetailBean's item type picks the row layout:
 * type 1 uses the header layout and binds nothing, and type 3 uses the comment layout and shows
 * the bean's name in tv_content.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.MessageDetailBean;

import java.util.List;

public class MessageItemAdapter extends BaseMultiItemQuickAdapter<MessageDetailBean, BaseViewHolder> {
    public MessageItemAdapter(List<MessageDetailBean> data) {
        super(data);
        addItemType(1, R.layout.read_recycler_item_detail_header);
        addItemType(3, R.layout.read_recycler_item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetailBean item) {
        // The holder's view type comes from the item type of the bean bound to that row.
        switch (helper.getItemViewType()) {
            case 1:
                break;
            case 2:
                helper.setText(R.id.tv_content, item.getName());
                break;
            case 3:
                helper.setText(R.id.tv_content, item.getName());
                break;
        }
    }
}
