/*
 * Bottom-anchored dialog that lists a lesson's sections and lets the user tick them for
 * recitation. Selection lives in the selected flag of each SectionsBean in mList. The row click
 * handler, SelectAllClickListener, CloseClickListener and ConfirmClickListener all flip or read
 * those flags, then refresh mSetctionAdapter. The package-private fields exist so those listeners
 * can reach this state.
 */
package com.talravia.school.ui.homepage.recite.ui.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talravia.school.R;
import com.talravia.school.ui.homepage.recite.adapter.SetctionAdapter;
import com.talravia.school.ui.homepage.recite.bean.ReciteContentBean;

import java.util.List;

public class SectionDialog extends Dialog {
    AppCompatActivity mContext;
    private final View mRoot;
    ReciteContentBean mContentBean;
    SetctionAdapter mSetctionAdapter;
    private RecyclerView mRecycleView;

    public SectionDialog(AppCompatActivity context, ReciteContentBean contentBean) {
        // Order matters. findViewById in initView searches the root set here, and initData fills
        // the adapter that initView creates.
        super(context, R.style.bottom_dialog);
        this.mContext = context;
        mRoot = View.inflate(context, R.layout.recite_dialog_setion, null);
        setContentView(mRoot);
        // The window is anchored to the bottom, sized to match the parent in both directions, and
        // dims what lies behind it to 0.7.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.7f;
        dialogWindow.setAttributes(lp);
        mContentBean = contentBean;
        initView();
        initData();
    }

    private void initView() {
        initTop();
        initRecyclerView();
    }

    @Override
    public void show() {
        // Each show resets the select-all button to its initial label.
        super.show();
        TextView tv_select = findViewById(R.id.tv_select);
        tv_select.setText("全选");
    }

    private void initTop() {
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_select = findViewById(R.id.tv_select);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        RelativeLayout rl_close = findViewById(R.id.rl_close);
        if (mContentBean != null) {
            tv_title.setText(mContentBean.getLessonName() + "");
        }
        rl_close.setOnClickListener(new CloseClickListener(this));
        tv_select.setOnClickListener(new SelectAllClickListener(this,tv_select));
        tv_confirm.setOnClickListener(new ConfirmClickListener(this));
    }



    /**
     * Toggle state read by SelectAllClickListener: true after it ticked every section, false after
     * it cleared them. It starts false, so the first tap selects all.
     */
    public boolean isAllSelected = false;

    private void initRecyclerView() {
        mRecycleView = findViewById(R.id.recycleView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mSetctionAdapter = new SetctionAdapter();
        mRecycleView.setAdapter(mSetctionAdapter);
        // Only taps on the ll_root child toggle a section. position indexes mList directly, which
        // lines up because initData gave this same list to the adapter.
        mSetctionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReciteContentBean.SectionsBean sectionsBean = mList.get(position);
                int id = view.getId();
                if (id == R.id.ll_root) {
                    setSelected(sectionsBean, position);
                }
            }
        });
    }

 List<ReciteContentBean.SectionsBean> mList;

    /**
     * Clears every flag and removes sections with empty text from the list returned by getSections
     * itself. The i-- re-checks the slot the next element shifted into. For example, with texts
     * ["a", "", "b"], the empty entry at i=1 is removed, i drops to 0, and the loop then checks
     * "b" at 1.
     */
    private void initData() {
        if (mContentBean != null) {
            mList = mContentBean.getSections();
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(false);
                    if (TextUtils.isEmpty(mList.get(i).getText())) {
                        mList.remove(i);
                        i--;
                    }
                }
                // The adapter only receives data when the lesson had at least one section.
                mSetctionAdapter.setNewData(mList);
            }
        }
    }


    /**
     * Flips one section's flag and redraws only that row. isAllSelected is left as it is.
     */
    private void setSelected(ReciteContentBean.SectionsBean sectionsBean, int position) {
        if (sectionsBean.isSelected()) {
            sectionsBean.setSelected(false);
        } else {
            sectionsBean.setSelected(true);
        }
        mSetctionAdapter.notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick();
    }
}
