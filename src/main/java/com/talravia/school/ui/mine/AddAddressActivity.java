/*
 * Lets the user enter or edit a delivery contact: name, sex, phone, a province/city/county chosen
 * in a bottom dialog, and a street detail. onCreate binds the views, then initAction fills the
 * form from the launching intent's extras. Tapping save runs isInputEmpty, and only when every
 * check passes does it send the form to UserApi through Retrofit and RxJava. A reply with code 200
 * posts two EventBus messages, sets a result intent with the entered values and finishes. mSex,
 * mProvince, mCity and mCounty are shared state: prefill, selectSex and onAddressSelected write
 * them, and the save request and backResult read them.
 */
package com.talravia.school.ui.mine;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import basic.common.base.BaseCallback;
import basic.common.base.BaseDataActivity;
import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;
import basic.common.model.BaseBean;
import basic.common.util.StrUtil;
import basic.common.util.ToastUtil;
import basic.common.util.Util;
import basic.common.util.net.RetrofitHelper;
import basic.common.widget.view.jdaddressselector.BottomDialog;
import basic.common.widget.view.jdaddressselector.OnAddressSelectedListener;
import basic.common.widget.view.jdaddressselector.model.City;
import basic.common.widget.view.jdaddressselector.model.County;
import basic.common.widget.view.jdaddressselector.model.Province;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClick;

import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.model.api.UserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import qiu.niorgai.StatusBarCompat;

public class AddAddressActivity extends BaseDataActivity implements View.OnClickListener , OnAddressSelectedListener {
    @BindView(R.id.simpleBack)
    ImageView mIvback;
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;
    @BindView(R.id.simpleRightBtn)
    TextView mTvRightBtn;
    @BindView(R.id.headerLayout)
    RelativeLayout mRlHeaderLayout;
    @BindView(R.id.et_input_consignee)
    EditText mEtInputConsignee;
    @BindView(R.id.tv_sir)
    TextView mTvSir;
    @BindView(R.id.tv_lady)
    TextView mTvLady;
    @BindView(R.id.et_input_phone)
    EditText mEtInputPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_input_address_details)
    EditText mEtAddressDetails;
    /**
     * Starts at 0 but initAction overwrites it from the IS_BOY extra, so the lady option is
     * preselected when that extra is absent.
     */
    private int mSex = 0;//  0  女  1 男
    /**
     * Read only once, in initAction, to pick the initial sex button. Later taps change mSex, not
     * this flag.
     */
    private boolean mIsBoy;
    private Unbinder mUnBinder;
    private String mName;
    private String mPhone;
    private String mAddress;
    private String mAddressDetails;
    /**
     * Province, city and county names come from the intent or from the address dialog. They are
     * sent as provincial, city and areas, and are null if neither source supplied them.
     */
    private String mProvince;
    private String mCity;
    private String mCounty;

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up the views in it.
        // initAction runs after bind because it dereferences the bound fields.
        setContentView(R.layout.activity_addorchange_address);
        mUnBinder = ButterKnife.bind(this);
        initAction();
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private void initAction() {
        mIvback.setOnClickListener(this);
        mTvTitle.setText("编辑收货地址");
        mTvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        // A transparent header, together with the translucent status bar, lets the page background
        // show behind the title bar.
        mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        StatusBarCompat.translucentStatusBar(this, true);
        mTvRightBtn.setVisibility(View.VISIBLE);
        mTvRightBtn.setText(getResources().getString(R.string.chat_save));
        mTvRightBtn.setTextColor(getResources().getColor(R.color.color_FF6F6F));
        mTvRightBtn.setOnClickListener(this);
        // A missing string extra yields null. The ternaries below show an empty string whenever
        // StrUtil.isEmpty reports the value empty.
        mName = getIntent().getStringExtra(ActionKey.NAME);
        mIsBoy = getIntent().getBooleanExtra(ActionKey.IS_BOY, false);
        mPhone = getIntent().getStringExtra(ActionKey.PHONE);
        mProvince = getIntent().getStringExtra(ActionKey.PROVINCIAL);
        mCity = getIntent().getStringExtra(ActionKey.CITY);
        mCounty = getIntent().getStringExtra(ActionKey.COUNTY);
        mAddressDetails = getIntent().getStringExtra(ActionKey.ADDRESS_DETAILS);
        mEtInputConsignee.setText(StrUtil.isEmpty(mName) ? "" : mName);

        // Initial styling of the sex options. Unlike selectSex, it does not set the text colour of
        // the unselected option, which keeps its layout default.
        if (mIsBoy) {
            mTvSir.setBackground(getResources().getDrawable(R.drawable.shape_6278ff_20));
            mTvSir.setTextColor(getResources().getColor(R.color.white));
            mTvLady.setBackground(getResources().getDrawable(R.drawable.shape_f7f7f7));
            mSex = 1;
        } else {
            mTvLady.setBackground(getResources().getDrawable(R.drawable.shape_6278ff_20));
            mTvLady.setTextColor(getResources().getColor(R.color.white));
            mTvSir.setBackground(getResources().getDrawable(R.drawable.shape_f7f7f7));
            mSex = 0;
        }
        mEtInputPhone.setText(StrUtil.isEmpty(mPhone) ? "" : mPhone);
        // Always joins three parts with two newlines. For example, province "A", no city and
        // county "C" give "A\n\nC". With all three missing the text is "\n\n", which trims to "",
        // so isInputEmpty's region check still fires.
        mTvAddress.setText((StrUtil.isEmpty(mProvince) ? "" : mProvince) + "\n" + (StrUtil.isEmpty(mCity) ? "" : mCity) + "\n" + (StrUtil.isEmpty(mCounty) ? "" : mCounty));
        mEtAddressDetails.setText(StrUtil.isEmpty(mAddressDetails) ? "" : mAddressDetails);
        mTvSir.setOnClickListener(this);
        mTvLady.setOnClickListener(this);
        mTvAddress.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mUnBinder != null) {
            this.mUnBinder.unbind();
        }
    }

    @Override
    @SingleClick(value = 500) //value 点击间隔时长（毫秒）
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.simpleBack:
                finish();
                break;
            // The request is sent only when isInputEmpty returns false. Otherwise that method has
            // already shown a toast.
            case R.id.simpleRightBtn: //保存
                if (!isInputEmpty()) {
                    initHttpSaveAddAddress();
                }
                break;
            case R.id.tv_sir: // boy
                selectSex(true);
                break;
            case R.id.tv_lady: // girl
                selectSex(false);
                break;
            case R.id.tv_address: // input address
                showAddressSelect();
                break;

        }
    }

    /**
     * 保存联系人信息
     */
    private void initHttpSaveAddAddress() {
        showLoading(false, "");
        UserApi api = RetrofitHelper.create(UserApi.class);
        Map<String, String> map = new HashMap<>();
        map.put("consignee", mEtInputConsignee.getText().toString().trim());
        map.put("sex", String.valueOf(mSex));
        map.put("mobile", mEtInputPhone.getText().toString().trim());
        map.put("provincial", mProvince);
        map.put("city", mCity);
        map.put("areas", mCounty);
        map.put("adress", mEtAddressDetails.getText().toString().trim());
        map.put("isCommonly", String.valueOf(1));
        // The request runs on the io scheduler and the result arrives on the main thread, so
        // onSuccess can update the UI and finish the activity. The subscription is passed to
        // composite from the base activity.
        composite(
                api.AddAddressInfo(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseCallback<BaseBean<String>>(this) {
                            @Override
                            public void onSuccess(BaseBean<String> stringBaseBean) {
                                // Only code 200 counts as success. Any other code does nothing in
                                // this method, so the form stays open and no toast is shown.
                                if (stringBaseBean.getCode() == 200) {
                                    // Posts two separate messages, ACTION_ADD_ADDRESS_SUCCESS and
                                    // then HOMEPAGE_TASK_UPDATE, to EventBus subscribers.
                                    MessageEntity message = new MessageEntity();
                                    message.setMessageCode(MessageCode.ACTION_ADD_ADDRESS_SUCCESS);
                                    EventBus.getDefault().post(message);
                                    MessageEntity message1 = new MessageEntity();
                                    message1.setMessageCode(MessageCode.HOMEPAGE_TASK_UPDATE);
                                    EventBus.getDefault().post(message1);
                                    ToastUtil.show(stringBaseBean.getMessage());
                                    // The result must be set before finish so that the caller
                                    // receives it.
                                    backResult();
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        })
        );

    }
    /**
     * Created on first use and reused, so later taps reopen the same dialog.
     */
    private BottomDialog dialog;

    /**
     * 显示地址选择
     */
    private void showAddressSelect() {
        if (dialog == null) {
            dialog = new BottomDialog(this);
        }
        dialog.setOnAddressSelectedListener(this);
        // Showing a dialog on an activity that is finishing would fail, so show is skipped in that
        // case.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 判断输入框是否为空
     */
    private boolean isInputEmpty() {
        if (StrUtil.isEmpty(mEtInputConsignee.getText().toString().trim())) {
            ToastUtil.show("请填写收货人");
            return true;
        }
        if (StrUtil.isEmpty(mEtInputPhone.getText().toString().trim())) {
            ToastUtil.show("请填写手机号");
            return true;
        }
        if (!Util.isMobPhone(mEtInputPhone.getText().toString().trim())) {
            ToastUtil.show("请输入11位手机号");
            return true;
        }
        if (StrUtil.isEmpty(mTvAddress.getText().toString().trim())) {
            ToastUtil.show("请填写所在地区");
            return true;
        }
        if (StrUtil.isEmpty(mEtAddressDetails.getText().toString().trim())) {
            ToastUtil.show("请填写详细地址");
            return true;
        }
        return false;
    }

    /**
     * Returns the trimmed form text, the region names and mSex under RESULTCODE. ADDRESS carries
     * the displayed region text, which keeps its newline separators.
     */
    private void backResult() {
        //返回传值
        Intent intent = new Intent();
        intent.putExtra(ActionKey.NAME, mEtInputConsignee.getText().toString().trim());
        intent.putExtra(ActionKey.PHONE, mEtInputPhone.getText().toString().trim());
        intent.putExtra(ActionKey.ADDRESS, mTvAddress.getText().toString().trim());
        intent.putExtra(ActionKey.ADDRESS_DETAILS, mEtAddressDetails.getText().toString().trim());
        intent.putExtra(ActionKey.PROVINCIAL, mProvince);
        intent.putExtra(ActionKey.CITY, mCity);
        intent.putExtra(ActionKey.COUNTY, mCounty);
        intent.putExtra(ActionKey.SEX, mSex);
        setResult(ActionKey.RESULTCODE, intent);
    }

    /**
     * 选择男女性别
     * 性别   0  女     1 男
     * @param isBoy
     */
    private void selectSex(boolean isBoy) {
        if (isBoy) {
            mTvSir.setBackground(getResources().getDrawable(R.drawable.shape_6278ff_20));
            mTvSir.setTextColor(getResources().getColor(R.color.white));
            mTvLady.setTextColor(getResources().getColor(R.color.public_txt_color_666666));
            mTvLady.setBackground(getResources().getDrawable(R.drawable.shape_f7f7f7));
            mSex = 1;
        } else {
            mTvLady.setBackground(getResources().getDrawable(R.drawable.shape_6278ff_20));
            mTvLady.setTextColor(getResources().getColor(R.color.white));
            mTvSir.setTextColor(getResources().getColor(R.color.public_txt_color_666666));
            mTvSir.setBackground(getResources().getDrawable(R.drawable.shape_f7f7f7));
            mSex = 0;
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county) {
        String address = (province == null ? "" : province.name) + (city == null ? "" : "\n" + city.name) + (county == null ? "" : "\n" + county.name);
        mProvince = province == null ? "" : province.name;
        mCity = city == null ? "" : city.name;
        mCounty = county == null ? "" : county.name;
        if (dialog != null) {
            dialog.dismiss();
        }
        mTvAddress.setText(address);
    }

}
