/*
 * Draws AddImgActivity's sList as image cells with a selected or unselected mark, reading the list
 * through the activity on every call so it reflects fillData and taps. Each bind loads the image
 * through GlideImgManager and attaches a fresh ImageClickListener for that position.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import basic.common.util.GlideImgManager;
import basic.common.widget.view.CustomRoundAngleImageView;

import com.talravia.school.R;

class ImageGridAdapter extends RecyclerView.Adapter {
	final AddImgActivity activity;

	ImageGridAdapter(AddImgActivity activity) {
		this.activity = activity;
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with a null parent means the root layout params in item_img are not applied to
		// the cell.
		View netItemView = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.item_img, null, false);
		return new ImageHolder(this, netItemView);
	}

	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CustomRoundAngleImageView tvTitle = holder.itemView.findViewById(R.id.tv_content);
		GlideImgManager.getInstance().showImg(this.activity.getApplicationContext(), tvTitle, this.activity.sList.get(position).getImg());
		// Both branches set the mark, because a recycled holder would otherwise keep the drawable
		// from its previous item.
		if (this.activity.sList.get(position).isSelect()) {
			ImageView iv = holder.itemView.findViewById(R.id.iv_is_select);
			iv.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.icon_select_comment));
		} else {
			ImageView iv = holder.itemView.findViewById(R.id.iv_is_select);
			iv.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.icon_select_comment_no));
		}

		// A new listener on each bind keeps its stored position matched to the item this holder
		// now shows.
		holder.itemView.setOnClickListener(new ImageClickListener(this, position));
	}

	public int getItemCount() {
		return this.activity.sList.size();
	}
}
