/*
 * Feeds a list of ReadingHomeCardBean items to an AdapterView as fixed-size cards, sized from the
 * screen metrics given at construction. Each card shows the bean's header icon. Every bind gives
 * the card new play and ll_zan click listeners, and these call back into the shared
 * onItemChildClickListener, so that listener must be set before a card is tapped.
 */
package com.talravia.school.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talravia.school.R;
import com.talravia.school.model.homepage.ReadingHomeCardBean;

import java.util.ArrayList;
import java.util.Collection;

public class ReadingCardInnerAdapter extends BaseAdapter {

    ArrayList<ReadingHomeCardBean> objs = new ArrayList<>();
    /**
     * Read directly by CardPlayClickListener and CardZanClickListener when a click proceeds.
     */
    public OnItemChildClickListener onItemChildClickListener;

    int cardWidth;
    int cardHeight;

    public ReadingCardInnerAdapter(DisplayMetrics dm) {
        float density = dm.density;
        // Width is the screen width minus 36dp. For example, 1080px at density 2.0 gives 1080 - 72
        // = 1008, and the height is (int)(1008 * 1.03) = 1038.
        cardWidth = (int) (dm.widthPixels - (16 + 10 + 10) * density);
        cardHeight = (int) (cardWidth * 1.03);
    }

    public void addAll(Collection<ReadingHomeCardBean> collection) {
        // Notifies only when the list was empty before adding; appends to a non-empty list leave
        // redrawing to the caller.
        if (isEmpty()) {
            objs.addAll(collection);
            notifyDataSetChanged();
        } else {
            objs.addAll(collection);
        }
    }

    public void clear() {
        objs.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return objs.isEmpty();
    }

    public void remove(int location) {
        // Out-of-range indexes, including -1, are ignored without notifying.
        if (location > -1 && location < objs.size()) {
            objs.remove(location);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return objs.size();
    }

    @Override
    public ReadingHomeCardBean getItem(int i) {
        // Returns null only for an empty list; an index past the end still throws
        // IndexOutOfBoundsException.
        if (objs != null && objs.size() != 0) {
            return objs.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ReadingHomeCardBean card = getItem(i);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.card_new_item, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            // Width and height are set only when a view is inflated, and recycled views keep them
            // through the ViewHolder tag.
            convertView.getLayoutParams().width = cardWidth;
            holder.portraitView = convertView.findViewById(R.id.portrait);
            holder.ivPlay = convertView.findViewById(R.id.iv_play);
            holder.llZan = (LinearLayout) convertView.findViewById(R.id.ll_zan);
            holder.portraitView.getLayoutParams().height = cardHeight;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.portraitView.setImageResource(card.headerIcon);
        holder.ivPlay.setOnClickListener(new CardPlayClickListener(this));
        holder.llZan.setOnClickListener(new CardZanClickListener(this));
        return convertView;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    private static class ViewHolder {
        ImageView portraitView;
        ImageView ivPlay;
        LinearLayout llZan;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view);
    }
}
