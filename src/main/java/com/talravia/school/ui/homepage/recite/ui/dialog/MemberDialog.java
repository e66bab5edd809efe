/*
 * Shows a bottom-anchored, full-screen member dialog from a layout with open, more and close
 * controls, each wired to a small listener class in this package. Open and more both notify the
 * optional OnItemClickListener and then dismiss the dialog, while close only dismisses it.
 */
package com.talravia.school.ui.homepage.recite.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talravia.school.R;

public class MemberDialog extends Dialog {

    private final View mRoot;
    private Context mContext;

    public MemberDialog(Context context) {
        super(context, R.style.bottom_dialog);
        this.mContext = context;

        mRoot = View.inflate(context, R.layout.recite_dialog_member, null);
        setContentView(mRoot);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        // Changes to lp apply to the window only when setAttributes is called below.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
        //将属性设置给窗体
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度为屏幕宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; //高度为屏幕高度

        // A dim amount of 0.4 darkens the content behind the dialog on the window's scale from 0,
        // no dimming, to 1, fully dark.
        lp.dimAmount = 0.4f;
        dialogWindow.setAttributes(lp);
        initView();
    }

    private void initView() {
        TextView tv_open = findViewById(R.id.tv_open);
        ImageView iv_close = findViewById(R.id.iv_close);
        ImageView iv_more = findViewById(R.id.iv_more);


        tv_open.setOnClickListener(new MemberOpenClickListener(this));
        iv_more.setOnClickListener(new MemberMoreClickListener(this));
        iv_close.setOnClickListener(new MemberCloseClickListener(this));

    }

    /**
     * Package-private so MemberOpenClickListener and MemberMoreClickListener can read it. It may
     * stay null.
     */
    OnItemClickListener mOnItemClickListener;

    /**
     * May be set after construction; the listeners read the field at click time, so the latest
     * value is used.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick();
    }

}
