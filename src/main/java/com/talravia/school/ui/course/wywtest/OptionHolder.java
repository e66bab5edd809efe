/*
 * Holder for one option row, keeping its OptionAdapter; the row's views are found and filled in
 * OptionAdapter.onBindViewHolder.
 */
package com.talravia.school.ui.course.wywtest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class OptionHolder extends RecyclerView.ViewHolder {
    final OptionAdapter optionAdapter;

    OptionHolder(OptionAdapter optionAdapter, View itemView) {
        super(itemView);
        this.optionAdapter = optionAdapter;
    }
}
