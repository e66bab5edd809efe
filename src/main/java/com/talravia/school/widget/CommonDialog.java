/*
 * Shows a bottom-styled dialog with title, cancel and sure text views and forwards the two button
 * taps to one OnItemClickListener. onCreate inflates the layout, looks up the views, then attaches
 * a CancelClickListener and a SureClickListener that read the dialog's onItemClickListener field
 * at click time, not when they are created.
 */
package com.talravia.school.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talravia.school.R;

public class CommonDialog extends Dialog {
    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mTvSure;

    /**
     * Package-private so both click listeners can read it; must be set before either button is
     * tapped.
     */
    OnItemClickListener onItemClickListener;

    public CommonDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        initView();
        initListener();
    }

    private void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvSure = findViewById(R.id.tv_sure);
    }

    private void initListener() {
        mTvCancel.setOnClickListener(new CancelClickListener(this));
        mTvSure.setOnClickListener(new SureClickListener(this));
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onCancelClick(View v);

        void onSureClick(View v);
    }
}
