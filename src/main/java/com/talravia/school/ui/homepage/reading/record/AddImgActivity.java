/*
 * Lets the user pick one background image from a list fetched for a category and hands its URL
 * back to the caller as the "img" extra. onCreate binds views, then initAction sets listeners,
 * reads the "mCategory" extra and starts the request, and initAdapter sets up a three-column grid
 * backed by sList. The response string is split on commas into ReadingImgBean items whose first
 * entry starts selected; ImageGridAdapter draws sList and ImageClickListener moves the selection.
 * Back, save and preview clicks pass through SingleClickAspect before reaching
 * onClick_aroundBody0.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.base.BaseCallback;
import basic.common.base.BaseDataActivity;
import basic.common.model.BaseBean;
import basic.common.util.StrUtil;
import basic.common.util.ToastUtil;
import basic.common.util.net.RetrofitHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;
import com.talravia.school.model.api.ReadApi;
import com.talravia.school.model.homepage.ReadingImgBean;
import com.talravia.school.model.read.AddImgBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import qiu.niorgai.StatusBarCompat;

public class AddImgActivity extends BaseDataActivity implements View.OnClickListener {
    @BindView(R.id.simpleTitle)
    TextView mTitle;
    @BindView(R.id.simpleBack)
    ImageView mBack;

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_preview)
    TextView mPreview;
    @BindView(R.id.tv_save_submit)
    TextView mSaveSubmit;

    @BindView(R.id.headerLayout)
    RelativeLayout mRlHeaderLayout;
    private Unbinder mUnBinder;
    /**
     * Category id read from the starting Intent; toHttpGetBackImg parses it with Integer.parseInt,
     * so a missing or non-numeric extra throws NumberFormatException.
     */
    private String mCategory;

    private RecyclerView.Adapter mAdpater;
    /**
     * Items shared with ImageGridAdapter and ImageClickListener through the activity reference;
     * initdata selects only the first item and a tap clears all before selecting one, so at most
     * one is selected.
     */
    List<ReadingImgBean> sList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_img);
        mUnBinder = ButterKnife.bind(this);
        // The request starts in initAction before initAdapter runs; this works because the result
        // arrives on the main thread after onCreate returns, by which time mAdpater exists for
        // fillData to notify.
        initAction();
        initAdapter();
    }

    /**
     * Appends one bean; only position 0 is marked selected, so the first image in the server list
     * is the default choice. Every bean gets id 0.
     */
    private void initdata(String img, int position) {
        ReadingImgBean bean = new ReadingImgBean();
        if (position == 0) {
            bean.setSelect(true);
        } else {
            bean.setSelect(false);
        }
        bean.setId(0);
        bean.setImg(img);
        sList.add(bean);
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        RecyclerView.Adapter adapter = new ImageGridAdapter(this);
        mRecyclerView.setAdapter(mAdpater = adapter);
    }

    private void initAction() {
        mBack.setOnClickListener(this);
        mPreview.setOnClickListener(this);
        mSaveSubmit.setOnClickListener(this);
        mTitle.setText("添加照片");

        //顶部
        StatusBarCompat.translucentStatusBar(this, true);
        mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        StatusBarCompat.changeToLightStatusBar(this);


        mCategory = getIntent().getStringExtra("mCategory");

        //网络请求
        toHttpGetBackImg();

    }

    /**
     * 根据分类获取 系统背景图
     */
    private void toHttpGetBackImg() {
        // The call runs on the io scheduler and the callback on the main thread, so onSuccess can
        // change sList and the adapter directly.
        composite(
                RetrofitHelper.create(ReadApi.class).goBackImgByCategory(Integer.parseInt(mCategory))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseCallback<BaseBean<AddImgBean>>(this) {
                            @Override
                            public void onSuccess(BaseBean<AddImgBean> bean) {
                                // Any code other than 200 leaves sList empty, so back and save
                                // then show the no-image toast.
                                if (bean.getCode() == 200) {
                                    //填充数据
                                    String blackImgList = bean.getData().getBlackImgList();
                                    fillData(blackImgList);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        })
        );
    }

    /**
     * Example: "a.jpg,b.jpg" gives two items, a.jpg selected and b.jpg not; "a.jpg" alone takes
     * the else branch and becomes one selected item. Trailing commas add no items because split
     * drops trailing empty strings; an empty string returns before any refresh.
     */
    private void fillData(String blackImgList) {
        if (StrUtil.isEmpty(blackImgList)) return;
        if (blackImgList.contains(",")) {
            String[] arr = blackImgList.split(",");

            for (int i = 0; i < arr.length; i++) {
                initdata(arr[i], i);

            }
        } else {
            initdata(blackImgList, 0);

        }
        // Items are appended to whatever sList already holds, then the whole grid is redrawn.
        mAdpater.notifyDataSetChanged();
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

    /**
     * Static description of onClick from which each click's join point is built; it is filled in
     * by the static initializer below.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AddImgActivity.java", AddImgActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.reading.record.AddImgActivity", "android.view.View", "view", "", "void"), 184);
    }

    /**
     * The real click handling, reached only through AddImgActivity$AjcClosure1; it is static, so
     * the activity arrives as a parameter.
     */
    static final void onClick_aroundBody0(final AddImgActivity addImgActivity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {

            case R.id.simpleBack:
                // Back always closes the page; a result is only set when images exist
                if (addImgActivity.sList != null && addImgActivity.sList.size() != 0) {
                    //拿到选中的图片
                    String selectedImg = addImgActivity.getImgByList(addImgActivity.sList);

                    Intent backIntent = new Intent();
                    //把返回数据存入Intent
                    backIntent.putExtra("img", selectedImg);
                    //设置返回数据
                    addImgActivity.setResult(RESULT_OK, backIntent);
                } else {
                    ToastUtil.show("暂无图片");
                }
                addImgActivity.finish();
                break;

            // Save needs at least one image; with none it shows a toast and stays open, unlike the
            // back button, which closes anyway.
            case R.id.tv_save_submit:

                if (addImgActivity.sList == null || addImgActivity.sList.size() == 0) {
                    ToastUtil.show("暂无图片");
                    return;
                }

                //拿到选中的图片
                String img = addImgActivity.getImgByList(addImgActivity.sList);

                Intent intent = new Intent();
                //把返回数据存入Intent
                intent.putExtra("img", img);
                //设置返回数据
                addImgActivity.setResult(RESULT_OK, intent);
                addImgActivity.finish();
                break;

            // Preview opens only a selected image; if none is selected nothing starts, whereas
            // save and back fall back to the first image.
            case R.id.tv_preview:
                for (int i = 0; i < addImgActivity.sList.size(); i++) {
                    if (addImgActivity.sList.get(i).isSelect()) {
                        addImgActivity.startActivity(new Intent(addImgActivity, PreviewImgActivity.class).putExtra("img", addImgActivity.sList.get(i).getImg()));
                        break;
                    }
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The activity, view and a new join point are packed into AddImgActivity$AjcClosure1
            // and handed to SingleClickAspect, which runs onClick_aroundBody0 through the closure
            // when it proceeds.
            SingleClickAspect.aspectOf().aroundJoinPoint(new AddImgActivity$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the aspect leave onClick, whose signature
            // cannot declare them.
            throw rethrow(throwable);
        }
    }

    /**
     * System back returns the chosen image the same way as the header back button, but without
     * going through SingleClickAspect.
     */
    @Override
    public void onBackPressed() {

        if (sList == null || sList.size() == 0) {
            ToastUtil.show("暂无图片");
            finish();
            return;
        }

        //拿到选中的图片
        String img = getImgByList(sList);

        Intent intent = new Intent();
        //把返回数据存入Intent
        intent.putExtra("img", img);
        //设置返回数据
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Returns the first selected image and otherwise falls back to item 0, so callers must ensure
     * the list is not empty or get(0) throws IndexOutOfBoundsException.
     */
    private String getImgByList(List<ReadingImgBean> sList) {
        for (int i = 0; i < sList.size(); i++) {
            if (sList.get(i).isSelect()) {
                return sList.get(i).getImg();
            }
        }

        return sList.get(0).getImg();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
