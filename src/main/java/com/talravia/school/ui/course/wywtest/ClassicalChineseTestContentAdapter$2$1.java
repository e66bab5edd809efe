package com.talravia.school.ui.course.wywtest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one option row; the option adapter reads the row's views by id on each bind instead
 * of caching them.
 */
class ClassicalChineseTestContentAdapter$2$1 extends RecyclerView.ViewHolder {
    final ClassicalChineseTestContentAdapter$2 optionAdapter;

    ClassicalChineseTestContentAdapter$2$1(ClassicalChineseTestContentAdapter$2 optionAdapter, View itemView) {
        super(itemView);
        this.optionAdapter = optionAdapter;
    }
}
