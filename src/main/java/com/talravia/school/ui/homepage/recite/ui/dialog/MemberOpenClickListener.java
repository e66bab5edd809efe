/*
 * Handles the open control the same way as the more control: the item listener, if set, runs
 * before the dialog is dismissed, so callers cannot tell the two controls apart.
 */
package com.talravia.school.ui.homepage.recite.ui.dialog;

import android.view.View;

import cn.leo.click.SingleClick;

class MemberOpenClickListener implements View.OnClickListener
{
    final MemberDialog memberDialog;
    
    MemberOpenClickListener(final MemberDialog memberDialog) {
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
