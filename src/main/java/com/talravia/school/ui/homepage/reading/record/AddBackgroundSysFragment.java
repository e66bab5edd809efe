/*
 * Shows a two-column grid of ten labelled background tiles inside a fragment. onCreateView
 * inflates the layout and binds rvHot through ButterKnife before initView builds the grid, so that
 * order must stay or rvHot is still null. Every tile gets the same default image and a label from
 * courseVerticalList. onDestroyView releases the binding.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.base.BaseDataFragment;
import basic.common.util.UiUtil;
import basic.common.widget.decoration.GridItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.model.homepage.ReadingRankingHot;

import java.util.ArrayList;
import java.util.List;

/**
 * 背景图-系统
 */
public class AddBackgroundSysFragment extends BaseDataFragment {

    /**
     * Handle from ButterKnife.bind; its unbind in onDestroyView sets rvHot to null, so the grid
     * must not be touched after the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    private BaseQuickAdapter courseVerticalAdapter;
    /**
     * Backing list shared with the adapter by reference; initView clears it before refilling, so a
     * second call still leaves ten entries rather than twenty.
     */
    private List<String> courseVerticalList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_background_sys, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        ReadingRankingHot readingRankingHot = new ReadingRankingHot(1, "11", "111", "111");
        courseVerticalList.clear();
        // Labels are the fixed text followed by the index 0 to 9, giving ten cells, which is five
        // rows in the two-column grid.
        for (int i = 0; i < 10; i++) {
            courseVerticalList.add("中国风" + i);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvHot.setLayoutManager(gridLayoutManager);
        // The decoration's span count of 2 matches the layout manager's, so the spacing lines up
        // with the columns.
        rvHot.addItemDecoration(new GridItemDecoration(2, UiUtil.dpToPx(8)));
        courseVerticalAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_background_sys, courseVerticalList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
                ImageView iv = helper.getView(R.id.iv_image);
                // Every cell shows this same drawable; only the label text differs between items.
                iv.setImageDrawable(getResources().getDrawable(R.mipmap.image_add_background_default));
            }
        };
        courseVerticalAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        courseVerticalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // This is the only place the adapter is attached to rvHot.
        courseVerticalAdapter.bindToRecyclerView(rvHot);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    protected String getCustomTitle() {
        return null;
    }

}
