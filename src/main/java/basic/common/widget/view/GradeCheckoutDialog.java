/*
 * A bottom-sheet dialog for picking a school term from a three-column grid of the twelve GradeBean
 * terms that grades builds. A tap in the grid only records the term in mPicked; the sure button
 * hands it to the listener and closes, close just dismisses. The code passed in as selected goes
 * to the adapter with the list.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talravia.school.R;
import com.talravia.school.model.user.GradeBean;
import com.talravia.school.ui.homepage.dictation.GradeCheckAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The grade picker at the bottom of the screen: the twelve school terms; the one tapped is
 * marked, and sure hands it on.
 */
public class GradeCheckoutDialog extends Dialog {

    public interface OnGradeSelectListener {
        void onGradeSelect(GradeBean gradeBean);
    }

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.rl_height)
    RelativeLayout mRlHeight;

    /**
     * Given to the adapter only; sure reports nothing from it unless the user taps a term.
     */
    private final String mSelected;
    private final OnGradeSelectListener mListener;
    private GradeBean mPicked;

    /**
     * The bottom_dialog style is applied through the Dialog constructor.
     */
    public GradeCheckoutDialog(@NonNull Context context, String selected, OnGradeSelectListener listener) {
        super(context, R.style.bottom_dialog);
        mSelected = selected;
        mListener = listener;
    }

    /** The terms of the six primary grades, codes grade and term ("11" is 一年级上). */
    public static List<GradeBean> grades() {
        String[] names = {"一", "二", "三", "四", "五", "六"};
        List<GradeBean> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // The code is the grade number followed by 1 for the upper term or 2 for the lower.
            list.add(new GradeBean((i + 1) + "1", names[i] + "年级上"));
            list.add(new GradeBean((i + 1) + "2", names[i] + "年级下"));
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_grade_checkout);
        // Bind only after setContentView, as the bound views are looked up in that layout.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width along the bottom edge, as tall as the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Three columns put the twelve terms in four rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        GradeCheckAdapter adapter = new GradeCheckAdapter(getContext(), grades(), mSelected);
        // Each tap replaces the earlier pick; nothing is reported until sure is pressed.
        adapter.setOnItemClickListener(gradeBean -> mPicked = gradeBean);
        mRecyclerView.setAdapter(adapter);
        mIvClose.setOnClickListener(v -> dismiss());
        mTvSure.setOnClickListener(v -> {
            // Pressing sure with no term tapped sends nothing, but the dialog still closes.
            if (mPicked != null && mListener != null) {
                mListener.onGradeSelect(mPicked);
            }
            dismiss();
        });
    }
}
