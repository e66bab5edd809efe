package com.talravia.school.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.base.BaseActivity;
import basic.common.util.GlideImgManager;
import basic.common.util.ImageUrlUtil;
import basic.common.util.StrUtil;
import basic.common.widget.image.CircularImage;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talravia.school.R;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.user.UserInfo;

/**
 * The signed-in user's levels: in all and in each module (reading, reciting, the level game,
 * dictation, PK), from UserModel.
 */
public class UserInformationActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ci_icon)
    CircularImage ciIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.rl_grade)
    RelativeLayout rlGrade;
    @BindView(R.id.tv_grade_reading)
    TextView tvGradeReading;
    @BindView(R.id.tv_grade_recitation)
    TextView tvGradeRecitation;
    @BindView(R.id.tv_grade_breakthrough)
    TextView tvGradeBreakthrough;
    @BindView(R.id.tv_grade_dictation)
    TextView tvGradeDictation;
    @BindView(R.id.tv_grade_bully)
    TextView tvGradeBully;
    @BindView(R.id.tv_grade_total)
    TextView tvGradeTotal;
    @BindView(R.id.rv_dynamic)
    RecyclerView rvDynamic;

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_information);
        mUnBinder = ButterKnife.bind(this);
        tvTitle.setText("我的等级");
        rvDynamic.setLayoutManager(new LinearLayoutManager(this));
        UserInfo user = UserModel.getUserInfo();
        if (user == null) {
            return;
        }
        if (StrUtil.isEmpty(user.getHeadurl())) {
            ciIcon.setImageResource(R.mipmap.default_header2);
        } else {
            GlideImgManager.getInstance().showImg(this, ciIcon, ImageUrlUtil.formatPictureUrl(user.getHeadurl()),
                    R.mipmap.default_header2, R.mipmap.default_header2);
        }
        tvName.setText(user.getUsername());
        tvGrade.setText(user.getLevel() + "级");
        tvGradeReading.setText(user.getReadingLevel() + "级");
        tvGradeRecitation.setText(user.getReciteLevel() + "级");
        tvGradeBreakthrough.setText(user.getPassLevel() + "级");
        tvGradeDictation.setText(user.getDictationLevel() + "级");
        tvGradeBully.setText(user.getPkLevel() + "级");
        tvGradeTotal.setText(user.getLevel() + "级");
    }

    /** Back closes the screen; the follow button is hidden on one's own levels. */
    void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return "我的等级";
    }
}
