/*
 * On a click of the dialog's more control, notifies the dialog's item listener if one is set, then
 * dismisses the dialog in either case.
 */
package com.talravia.school.ui.homepage.recite.ui.dialog;

import android.view.View;

import cn.leo.click.SingleClick;

class MemberMoreClickListener implements View.OnClickListener
{
    final MemberDialog memberDialog;
    
    MemberMoreClickListener(final MemberDialog memberDialog) {
        this.memberDialog = memberDialog;
    }
    
    @SingleClick
    @Override
    public void onClick(final View view) {
        if (memberDialog.mOnItemClickListener != null) {
            memberDialog.mOnItemClickListener.onItemClick();
        }
        memberDialog.dismiss();
    }
}
