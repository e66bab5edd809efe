/*
 * Minimal view holder that keeps the item view and a reference to its ImageGridAdapter; all
 * binding work is done in the adapter.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ImageHolder extends RecyclerView.ViewHolder {
	final ImageGridAdapter adapter;

	ImageHolder(ImageGridAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
	}
}
