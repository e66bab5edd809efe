/*
 * Closes the MemberDialog on click without calling its item listener, unlike the open and more
 * listeners in the same package.
 */
package com.talravia.school.ui.homepage.recite.ui.dialog;

import android.view.View;

import cn.leo.click.SingleClick;

class MemberCloseClickListener implements View.OnClickListener
{
    final MemberDialog memberDialog;
    
    MemberCloseClickListener(final MemberDialog memberDialog) {
        this.memberDialog = memberDialog;
    }
    
    @SingleClick
    @Override
    public void onClick(final View view) {
        memberDialog.dismiss();
    }
}
