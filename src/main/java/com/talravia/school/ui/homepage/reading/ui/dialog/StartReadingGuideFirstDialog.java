/*
 * Shows the first guide dialog as a bottom-anchored window sized to match its parent. Tapping
 * either the read image or the root layout dismisses it and opens StartReadingGuideSecondDialog.
 */
package com.talravia.school.ui.homepage.reading.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talravia.school.R;

public class StartReadingGuideFirstDialog extends Dialog {

    /**
     * Read by both click listeners to build the next dialog, so it must be set before any tap.
     */
    Context mContext;
    private final View mRoot;

    public StartReadingGuideFirstDialog(Context context) {
        super(context, R.style.bottom_dialog);
        mRoot = View.inflate(context, R.layout.reading_start_dialog_first, null);
        setContentView(mRoot);
        mContext = context;
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The edited params take effect only once written back here.
        getWindow().setAttributes(lp);
        initView();
    }



    private void initView() {
        ImageView iv_read = (ImageView) mRoot.findViewById(R.id.iv_read);
        RelativeLayout rl_root = (RelativeLayout) mRoot.findViewById(R.id.rl_root);
        // Both views lead to the same next step, so the whole background advances the guide.
        iv_read.setOnClickListener(new FirstReadClickListener(this));
        rl_root.setOnClickListener(new FirstRootClickListener(this));
    }
}
