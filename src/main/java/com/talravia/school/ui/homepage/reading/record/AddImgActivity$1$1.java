package com.talravia.school.ui.homepage.reading.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the adapter. Row views are looked up again in each onBindViewHolder.
 */
class AddImgActivity$1$1 extends RecyclerView.ViewHolder {
	final AddImgActivity$1 adapter;

	AddImgActivity$1$1(AddImgActivity$1 adapter, View view) {
		super(view);
		this.adapter = adapter;
	}
}
