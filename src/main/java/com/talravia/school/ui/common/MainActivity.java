package com.talravia.school.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import basic.common.base.BaseActivity;
import basic.common.widget.view.lottie.LottieTabView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talravia.school.R;
import com.talravia.school.ui.course.CourseFragment;
import com.talravia.school.ui.homepage.HomePageFragment;
import com.talravia.school.ui.jointhecampus.CampusFragment;
import com.talravia.school.ui.mine.MineFragment;
import com.talravia.school.ui.task.TaskFragment;

/**
 * The main screen: five tabs, each showing its fragment. The int extra "tab" names the tab's view
 * id to open.
 */
public class MainActivity extends BaseActivity {

    LottieTabView mLtvHomepage;
    LottieTabView mLtvCampus;
    LottieTabView mLtvCourse;
    LottieTabView mLtvTask;
    LottieTabView mLtvMine;

    private Unbinder mUnbinder;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tabs);
        mUnbinder = ButterKnife.bind(this);
        for (LottieTabView tab : tabs()) {
            tab.setOnClickListener(v -> showTab(v.getId()));
        }
        showTab(getIntent().getIntExtra("tab", R.id.tab_view_main));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(intent.getIntExtra("tab", R.id.tab_view_main));
    }

    private LottieTabView[] tabs() {
        return new LottieTabView[]{mLtvHomepage, mLtvCampus, mLtvCourse, mLtvTask, mLtvMine};
    }

    void showTab(int tabId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (LottieTabView tab : tabs()) {
            tab.setSelected(tab.getId() == tabId);
            Fragment shown = fragments.get(tab.getId());
            if (shown != null) {
                transaction.hide(shown);
            }
        }
        Fragment fragment = fragments.get(tabId);
        if (fragment == null) {
            fragment = newTabFragment(tabId);
            fragments.put(tabId, fragment);
            transaction.add(R.id.fl_main_content, fragment);
        }
        transaction.show(fragment).commitNowAllowingStateLoss();
    }

    private Fragment newTabFragment(int tabId) {
        switch (tabId) {
            case R.id.tab_view_main:
                return new HomePageFragment();
            case R.id.tab_view_campus:
                return new CampusFragment();
            case R.id.tab_view_course:
                return new CourseFragment();
            case R.id.tab_view_task:
                return new TaskFragment();
            case R.id.tab_view_mine:
                return new MineFragment();
            default:
                return new Fragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    protected String getCustomTitle() {
        return "主页";
    }

    @Override
    protected boolean hasFragment() {
        return true;
    }
}
