/*
 * Order management screen with a header holding back and customer-service icons, and four tabs.
 * Each tab's ViewPager page is an OrderManagerFragment given a "type" argument. onCreate inflates
 * the layout, binds the views with ButterKnife, then builds the header and the tabs. Each click
 * goes to SingleClickAspect inside an AjcClosure1 that calls onClickAroundBody, and the static
 * block prepares onClickStaticPart before any click can need it.
 */
package com.talravia.school.ui.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import basic.common.base.BaseDataActivity;
import basic.common.widget.view.FragmentAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.androidkun.xtablayout.XTabLayout;
import com.talravia.school.R;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import qiu.niorgai.StatusBarCompat;

/**
 * @Description: 订单管理页面
 */
public class OrderFormManagerActivity extends BaseDataActivity implements View.OnClickListener {

    // onClick 的切点静态信息
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.simpleBack)
    ImageView mIvback;                      // 返回键
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;                      // 标题
    @BindView(R.id.simpleRightImg)
    ImageView mIvRightImg;                  // 客服
    @BindView(R.id.headerLayout)
    RelativeLayout mRlHeaderLayout;
    @BindView(R.id.stl_main)
    XTabLayout stlMain;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.view)
    View mView;

    private ArrayList<Fragment> fragmentList;
    private final List<String> mTitles = new ArrayList<>();
    /**
     * Order type per tab, matched to mTitles by index: 全部 gets 0, 待付款 gets 1, 已完成 gets 5 and 已取消
     * gets 7. Both must stay the same length, or initAction reads past the end of this array.
     */
    private final int[] mType = {0, 1, 5, 7};
    private Unbinder mUnBinder;

    static {
        preClinit();
    }

    private static void preClinit() {
        // Runs once at class load, so the shared static part exists before any onClick builds a
        // join point from it.
        Factory factory = new Factory("OrderFormManagerActivity.java", OrderFormManagerActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.mine.OrderFormManagerActivity",
                "android.view.View", "view", "", "void"), 113);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_form_manager);
        // Binding needs the inflated layout, and initAction needs the bound views, so these three
        // steps must stay in this order.
        mUnBinder = ButterKnife.bind(this);
        initAction();
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private void initAction() {
        initTitle();
        fragmentList = new ArrayList<>();
        // Keeps a second run on the same instance from doubling the tab titles.
        mTitles.clear();
        mTitles.add("全部");
        mTitles.add("待付款");
        mTitles.add("已完成");
        mTitles.add("已取消");

        for (int i = 0; i < mTitles.size(); i++) {
            OrderManagerFragment fragment = new OrderManagerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", mType[i]);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(),fragmentList,mTitles);
        vpMain.setAdapter(adapter);
        // With four pages the farthest page is three away, so a limit of 4 keeps every tab's
        // fragment alive while switching.
        vpMain.setOffscreenPageLimit(4);
        stlMain.setupWithViewPager(vpMain);
    }

    private void initTitle() {
        mIvback.setOnClickListener(this);
        mTvTitle.setText("订单管理");
        mTvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        mIvRightImg.setVisibility(View.VISIBLE);
        mView.setVisibility(View.GONE);
        mIvRightImg.setImageResource(R.mipmap.icon_customer_service);
        // Both header icons share this activity as their listener, so both clicks reach onClick.
        mIvRightImg.setOnClickListener(this);
        StatusBarCompat.translucentStatusBar(this,true);
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    // 点击的实际处理，由防抖切面回调
    static final void onClickAroundBody(OrderFormManagerActivity activity, View view, JoinPoint point) {
        // Only the back button has a case; any other id, the customer-service icon included, does
        // nothing.
        switch (view.getId()) {
            case R.id.simpleBack:
                activity.finish();
                break;
        }
    }

    // 单击防抖
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The aspect receives the closure holding the activity, view and join point, so
            // onClickAroundBody runs only when the aspect invokes that closure.
            aspect.aroundJoinPoint(new OrderFormManagerActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so any Throwable, checked ones
        // included, escapes unwrapped with no throws clause. The method never returns, and the
        // caller's throw only ends that path.
        throw (T) thrown;
    }
}
