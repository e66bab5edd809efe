/*
 * Entry screen for the classical Chinese level test. onCreate inflates the layout, binds the
 * views, styles the header, reads the source extra and fills a four-row course list. Clicks on the
 * three buttons reach onClick, which wraps the call in an AspectJ join point and a ClickClosure so
 * SingleClickAspect runs around onClickBody. onClickBody then opens the test content screen, posts
 * an ACTION_OPEN_WYWTEST event carrying the source and closes, or simply closes.
 */
package com.talravia.school.ui.course.wywtest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.base.BaseDataActivity;
import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import qiu.niorgai.StatusBarCompat;

/**
 * @describe 文言文水平测试入口页面
 */
public class ClassicalChineseTestActivity extends BaseDataActivity implements View.OnClickListener {
    @BindView(R.id.tv_not_test)
    TextView mTvNotTest;
    @BindView(R.id.simpleBack)
    ImageView mIvback;
    private Unbinder mButterKnife;
    @BindView(R.id.tv_start_test)
    TextView mStartTest;
    @BindView(R.id.recycle_title)
    RecyclerView mRecyclerView;
    /**
     * Holds four placeholder entries set by addTestData. Only its size matters: it gives the row
     * count in getItemCount, while each row's text comes from its position.
     */
    private List mList = new ArrayList();

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @SuppressLint("PrivateResource")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classicalchinese_test);
        // Must follow setContentView, since the binding looks the views up in the window's decor
        // view, and initView and initAction below use the bound fields.
        mButterKnife = ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(ClassicalChineseTestActivity.this, true);
        StatusBarCompat.changeToLightStatusBar(ClassicalChineseTestActivity.this);
        // initAction reads the source extra here, so mSource is set before any click can post it.
        initView();
        initAction();
        initAdapter();
    }

    private void initAdapter() {
        addTestData();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_classicalchinesetest_course_list, null, false);
                return new RecyclerView.ViewHolder(inflate) {
                    @NonNull
                    @Override
                    public String toString() {
                        return super.toString();
                    }
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Maps the position to a level label. addTestData fixes the count at four, so only
                // positions 0 to 3 reach this; for example, position 2 gives the title
                // 小学文言文精讲（中级）.
                String type = null;
                if (position == 0) {
                    type = "基础";
                } else if (position == 1) {
                    type = "初级";
                } else if (position == 2) {
                    type = "中级";
                } else if (position == 3) {
                    type = "高级";
                }

                TextView textView = holder.itemView.findViewById(R.id.tv_title);
                textView.setText("小学文言文精讲（"+type+"）");
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        });

    }

    private void addTestData() {
        // Cleared first so that repeated calls still leave exactly four entries.
        mList.clear();
        mList.add("");
        mList.add("");
        mList.add("");
        mList.add("");
    }

    private void initAction() {
        mTvNotTest.setOnClickListener(this);
        mIvback.setOnClickListener(this);
        mStartTest.setOnClickListener(this);
        mSource = getIntent().getStringExtra("source");
    }

    @BindView(R.id.headerLayout)
    RelativeLayout mRlHeaderLayout;
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;
    /**
     * Value of the source intent extra, null if the caller did not set it. It is passed on
     * unchanged as the event object when the user skips the test.
     */
    private String mSource;
    @BindView(R.id.view)
    View mView;

    @SuppressLint("ResourceAsColor")
    private void initView() {
        mRlHeaderLayout.setBackground(getResources().getDrawable(R.mipmap.icon_start_test_top_bg));
        mView.setVisibility(View.GONE);
        mTvTitle.setText("文言文水平测试");
    }


    @Subscribe
    public void onChangeView(MessageEntity messageEntity) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if onCreate ended before binding; unbind must run once, because a second call
        // on the same binding throws.
        if (mButterKnife != null) {
            mButterKnife.unbind();
        }
    }

    /**
     * Static description of the onClick execution, built once in the static block and reused for
     * each click's join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClassicalChineseTestActivity.java", ClassicalChineseTestActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.course.wywtest.ClassicalChineseTestActivity", "android.view.View", "v", "", "void"), 149);
    }

    @Override
    public void onClick(View view) {
        // 点击处理交由 SingleClickAspect 包装后执行 onClickBody
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        try {
            // The order activity, view, join point is the order in which ClickClosure.run reads
            // its state back.
            Object[] objArray = {this, view, joinPoint};
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ClickClosure clickClosure = new ClickClosure(objArray);
            ProceedingJoinPoint closure = clickClosure.linkClosureAndJoinPoint(69648);
            // onClickBody runs only when the aspect proceeds with this closure. Anything thrown,
            // checked or not, is rethrown unchanged.
            aspect.aroundJoinPoint(closure);
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    /**
     * Holds the real click logic and is static so the closure can call it with the activity passed
     * in. Unknown view ids fall to default and do nothing.
     */
    static final void onClickBody(ClassicalChineseTestActivity classicalChineseTestActivity, View view, JoinPoint joinPoint) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_start_test://去测试页面
                classicalChineseTestActivity.startActivity(new Intent(classicalChineseTestActivity, ClassicalChineseTestContentActivity.class));
                break;
            case R.id.tv_not_test://不参加测试
                // Posted to the default EventBus before finishing, so a subscriber receives
                // ACTION_OPEN_WYWTEST with the source string.
                MessageEntity messageEntity = new MessageEntity();
                messageEntity.setMessageCode(MessageCode.ACTION_OPEN_WYWTEST);
                messageEntity.setObject(classicalChineseTestActivity.mSource);
                EventBus.getDefault().post(messageEntity);
                classicalChineseTestActivity.finish();
                break;

            case R.id.simpleBack://返回页面
                classicalChineseTestActivity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * The cast to an inferred unchecked type lets a checked Throwable leave onClick without a
     * throws clause. It never returns; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
