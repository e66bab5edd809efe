/*
 * Collects the sections the user ticked in SectionDialog and opens ReciteDetailsActivity with
 * them. onClick wraps the body in a ConfirmClickListenerAjcClosure1 and hands it to
 * SingleClickAspect's around advice, which runs onClick_aroundBody0 through the closure. The body
 * reads and then resets the dialog's shared mList and refreshes mSetctionAdapter. It then uses
 * mContext and mContentBean to start the activity.
 */
package com.talravia.school.ui.homepage.recite.ui.dialog;

import android.view.View;

import basic.common.commonutil.JsonUtils;
import basic.common.util.ToastUtil;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.ui.homepage.recite.bean.ReciteContentBean;
import com.talravia.school.ui.homepage.recite.ui.ReciteDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements View.OnClickListener {


    final SectionDialog dialog;

    ConfirmClickListener(SectionDialog dialog) {

        this.dialog = dialog;
    }

    /**
     * When mList is null or empty nothing happens at all: no toast and no dismiss.
     */
    static final void onClick_aroundBody0(ConfirmClickListener confirmClickListener, View view, JoinPoint joinPoint) {
        if (confirmClickListener.dialog.mList != null && confirmClickListener.dialog.mList.size() > 0) {
            // Selection must be gathered before the next loop clears every flag. For example, with
            // sections A, B and C where B and C are ticked, mSelectList becomes [B, C]. All three
            // are then unticked, and the activity gets the lesson id, the JSON of [B, C] and the
            // lesson name.
            List<ReciteContentBean.SectionsBean> mSelectList = new ArrayList<>();
            for (int i = 0; i < confirmClickListener.dialog.mList.size(); i++) {
                ReciteContentBean.SectionsBean sectionsBean = confirmClickListener.dialog.mList.get(i);
                if (sectionsBean.isSelected()) {
                    mSelectList.add(sectionsBean);
                }
            }
            if (confirmClickListener.dialog.mList != null && confirmClickListener.dialog.mList.size() > 0) {
                for (int i = 0; i < confirmClickListener.dialog.mList.size(); i++) {
                    confirmClickListener.dialog.mList.get(i).setSelected(false);
                }
                confirmClickListener.dialog.mSetctionAdapter.notifyDataSetChanged();
            }
            // The flags are already cleared even when nothing was chosen. The dialog then stays
            // open with a toast asking the user to pick sections.
            if (mSelectList.size() > 0) {
                ReciteDetailsActivity.start(confirmClickListener.dialog.mContext, confirmClickListener.dialog.mContentBean.getLessonId(), JsonUtils.toJson(mSelectList), confirmClickListener.dialog.mContentBean.getLessonName());
                confirmClickListener.dialog.dismiss();
            } else {
                ToastUtil.show("请选择背诵段落");
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint  joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint( new ConfirmClickListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any throwable from the advice through unchanged, including checked ones.
            throw rethrow(throwable);
        }

    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Fills ajc$tjp_0 once at class load so makeJP in onClick always has it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SectionDialog.java", ConfirmClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.recite.ui.dialog.SectionDialog$3", "android.view.View", "v", "", "void"), 124);
    }

}
