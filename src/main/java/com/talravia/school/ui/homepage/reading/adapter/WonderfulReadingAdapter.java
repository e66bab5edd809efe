/*
 * Feeds fixed-width reading cards to a list view from an in-memory list of WonderfulReadingBean.
 * getView inflates or recycles a card and caches its child views in a ViewHolder. It fills in the
 * cover, avatar, title, name, like count, level and score. It also attaches new play and like
 * listeners that report taps through the one OnItemChildClickListener. The listeners read the
 * callback and the list when tapped, so the callback must be set before a tap.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import basic.common.util.GlideImgManager;
import basic.common.widget.view.TextSeekBar;

import com.talravia.school.R;
import com.talravia.school.ui.homepage.reading.bean.WonderfulReadingBean;

import java.util.ArrayList;
import java.util.Collection;

public class WonderfulReadingAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Card width and cover height in pixels, computed once in the constructor and applied to each
     * newly inflated card.
     */
    int cardWidth;
    int cardHeight;
    /**
     * Package-visible so the click listeners can fetch the bean at their captured position when
     * tapped.
     */
    ArrayList<WonderfulReadingBean> mList;
    public OnItemChildClickListener onItemChildClickListener;
    private MediaPlayer mMediaPlayer;

    public WonderfulReadingAdapter(Context context, DisplayMetrics metrics) {
        this.mContext = context;
        mList = new ArrayList<>();
        // Example: widthPixels 1080 and density 3.0 give 1080 - 108 + 10 = 982 px; the int cast
        // truncates any fraction.
        cardWidth = (int) (metrics.widthPixels - 36 * metrics.density + 10);
        // The cover is 3% taller than the card is wide, e.g. 982 * 1.03 = 1011.46, truncated to
        // 1011.
        cardHeight = (int) (cardWidth * (1.03));
        mMediaPlayer = new MediaPlayer();
    }

    /**
     * Appends after the existing items and then refreshes the view.
     */
    public void addAll(Collection<WonderfulReadingBean> collection) {
        mList.addAll(collection);
        notifyDataSetChanged();
    }

    /**
     * Unlike addAll and remove, this does not call notifyDataSetChanged, so the list view updates
     * only on a later notifying call.
     */
    public void clear() {
        mList.clear();
    }

    public boolean isEmpty() {
        return mList.isEmpty();
    }

    /**
     * Indexes outside 0..size-1 are ignored with no error and no refresh.
     */
    public void remove(int position) {
        if (position > -1 && position < mList.size()) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public WonderfulReadingBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids shift when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view;
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the view layout params, so the
            // width can be set right after.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_new_item, parent, false);
            holder = new ViewHolder();
            view.setTag(holder);
            view.getLayoutParams().width = cardWidth;
            holder.portraitView = (ImageView) view.findViewById(R.id.portrait);
            holder.ivPlay = (ImageView) view.findViewById(R.id.iv_play);
            holder.ivHead = (ImageView) view.findViewById(R.id.iv_head);
            holder.llZan = view.findViewById(R.id.ll_zan);
            holder.ivZan = (ImageView) view.findViewById(R.id.iv_zan);
            holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            holder.tvZan = (TextView) view.findViewById(R.id.tv_zan);
            holder.tvGrade = (TextView) view.findViewById(R.id.tv_grade);
            holder.tvGold = (TextView) view.findViewById(R.id.tv_gold);
            // Cover height is set only at inflation; recycled cards keep it because cardHeight
            // never changes.
            holder.portraitView.getLayoutParams().height = cardHeight;
            holder.seekBar = view.findViewById(R.id.seekbar);

        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        WonderfulReadingBean readingBean = mList.get(position);
        // A value of 0 loads the default cover and 1 the custom one; any other value loads
        // nothing, leaving a recycled card's old cover.
        if (readingBean.getUseCustomCover() == 0) {
            GlideImgManager.getInstance().showImg(mContext, holder.portraitView,
                    mList.get(position).getCoverImg(), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
        } else if (readingBean.getUseCustomCover() == 1) {
            GlideImgManager.getInstance().showImg(mContext, holder.portraitView,
                    mList.get(position).getCustomCoverImg(), R.drawable.bg_game_logo_white,
                    R.drawable.bg_game_logo_white);
        }
        GlideImgManager.getInstance().showImg(mContext, holder.ivHead,
                mList.get(position).getHeadurl(), R.drawable.bg_game_logo_white,
                R.drawable.bg_game_logo_white);
        holder.tvTitle.setText(mList.get(position).getSummary());
        holder.tvName.setText(mList.get(position).getUserName());
        // Appending "" makes the number text, so setText takes a CharSequence rather than treating
        // the int as a string resource id.
        holder.tvZan.setText(mList.get(position).getCount() + "");
        holder.tvGrade.setText(mList.get(position).getUserReadLevel() + "级");
        holder.tvGold.setText(mList.get(position).getScoreCount() + "");
        // Both branches set the icon, so a recycled card never shows the previous row's like
        // state.
        if (mList.get(position).isZan()) {
            holder.ivZan
                    .setBackground(mContext.getResources().getDrawable(R.mipmap.card_like_splendid));
        } else {
            holder.ivZan
                    .setBackground(mContext.getResources().getDrawable(R.mipmap.icon_zan_not));
        }
        holder.ivPlay.setOnClickListener(new PlayClickListener(this, position, holder));
        // The duration is scaled by 1000, e.g. 30 becomes a max of 30000.
        holder.seekBar.setMax(readingBean.getBgmDuration() * 1000);
        holder.llZan.setOnClickListener(new ZanClickListener(this, position, holder));
        return view;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    static class ViewHolder {
        ImageView portraitView;
        ImageView ivPlay;
        ImageView ivHead;
        ImageView ivZan;
        TextView tvTitle;
        TextView tvName;
        TextView tvZan;
        TextView tvGrade;
        TextView tvGold;
        TextSeekBar seekBar;
        LinearLayout llZan;

        private ViewHolder() {}
    }

    /**
     * One callback serves both buttons: play passes the seek bar and null, like passes the like
     * icon and the like-count text.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, WonderfulReadingBean item, View tag1, View tag2);
    }
}
