package com.talravia.school.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import basic.common.base.BaseDataFragment;

import com.talravia.school.R;

/**
 * The main screen's task tab: its title only.
 */
public class TaskFragment extends BaseDataFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task, container, false);
    }

    @Override
    protected String getCustomTitle() {
        return "任务";
    }
}
