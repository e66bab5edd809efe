/*
 * Toggles every section in SectionDialog between all selected and none. onClick passes a
 * SelectAllClickListenerAjcClosure1 to SingleClickAspect's around advice, and the closure runs
 * onClick_aroundBody0. That body flips the dialog's shared isAllSelected flag and relabels the
 * button held in tvSelect. It then sets every bean in mList to match and refreshes the whole
 * adapter.
 */
package com.talravia.school.ui.homepage.recite.ui.dialog;

import android.view.View;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.ui.homepage.recite.bean.ReciteContentBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectAllClickListener implements View.OnClickListener {

    final SectionDialog dialog;
    final TextView tvSelect;

    SelectAllClickListener(SectionDialog dialog, TextView tv_select) {

        this.dialog = dialog;
        tvSelect = tv_select;
    }


    /**
     * The branch follows isAllSelected, not the beans. Ticking rows one by one never changes it,
     * so while it is false the next tap still selects all.
     */
    static final void onClick_aroundBody0(SelectAllClickListener selectAllClickListener, View view, JoinPoint joinPoint) {
        if (selectAllClickListener.dialog.isAllSelected) {
            //关闭全选
            selectAllClickListener.dialog.isAllSelected = false;
            selectAllClickListener.tvSelect.setText("全选");
            // mList may be null if the lesson had no sections; then there is nothing to clear.
            for (int i = 0; selectAllClickListener.dialog.mList != null && i < selectAllClickListener.dialog.mList.size(); i++) {
                ReciteContentBean.SectionsBean sectionsBean = selectAllClickListener.dialog.mList.get(i);
                sectionsBean.setSelected(false);
            }
        } else {
            //开启全选
            selectAllClickListener.dialog.isAllSelected = true;
            // The label switches to its alternate text so the next tap reads as undoing the
            // selection.
            selectAllClickListener.tvSelect.setText("反选");
            for (int i = 0; selectAllClickListener.dialog.mList != null && i < selectAllClickListener.dialog.mList.size(); i++) {
                ReciteContentBean.SectionsBean sectionsBean = selectAllClickListener.dialog.mList.get(i);
                sectionsBean.setSelected(true);
            }
        }
        // The whole list is redrawn even when mList is null. The adapter already exists because
        // the dialog's constructor created it.
        selectAllClickListener.dialog.mSetctionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint  joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint( new SelectAllClickListenerAjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any throwable from the advice through unchanged.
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
     * Sets ajc$tjp_0 during class initialization, ahead of any onClick.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SectionDialog.java", SelectAllClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.recite.ui.dialog.SectionDialog$2", "android.view.View", "v", "", "void"), 100);
    }

}
