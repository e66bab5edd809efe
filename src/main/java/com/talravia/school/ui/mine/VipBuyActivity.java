/*
 * Drives the membership purchase screen. onCreate binds the views and wires the click handlers,
 * then starts an asynchronous request for plan data. On a successful response the code fills a
 * banner, three plan cards, a coupon tip and a four-column privilege grid. Tapping a plan card
 * stores its id in mType, restyles the cards through showVipInfoByType and rebuilds the grid from
 * that plan's privilege list. Tapping the purchase card finds the VipInfoBean whose id equals
 * mType and passes it to VipOrderActivity. Only fillVipInfoData sets mCouponsBean,
 * mVipPrivilegesBean and sListVipInfo, so plan-card taps need the response to have been applied
 * first.
 */
package com.talravia.school.ui.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.base.BaseCallback;
import basic.common.base.BaseDataActivity;
import basic.common.model.BaseBean;
import basic.common.util.GlideImgManager;
import basic.common.util.ImageUrlUtil;
import basic.common.util.net.RetrofitHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClick;

import com.talravia.school.R;
import com.talravia.school.model.api.UserApi;
import com.talravia.school.model.mine.VipBuyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

/**
 * One onClick method handles every registered view by switching on its id: back, the three plan
 * cards, the purchase card and the self-buy text.
 */
public class VipBuyActivity extends BaseDataActivity implements View.OnClickListener {
    /**
     * Intent extra key under which onClick passes the selected VipInfoBean to VipOrderActivity.
     */
    public static final String VIPINFO = "vipinfo";
    @BindView(R.id.simpleRightImg)
    ImageView mIvRightImg;
    @BindView(R.id.simpleBack)
    ImageView mIvback;

    @BindView(R.id.headerLayout)
    RelativeLayout mRlHeaderLayout;
    @BindView(R.id.simpleTitle)
    TextView mTvTitle;

    @BindView(R.id.tv_vip_card)
    TextView mTvVipCard;

    @BindView(R.id.iv_top_ad)
    ImageView mIvTopAd;

    @BindView(R.id.rl_year_vip)
    RelativeLayout mRlYearVip;
    @BindView(R.id.rl_half_a_year_vip)
    RelativeLayout mRlHalfAYearVip;
    @BindView(R.id.rl_month_vip)
    RelativeLayout mRlMonthVip;

    @BindView(R.id.tv_year_vip)
    TextView mTvYearVip;
    @BindView(R.id.tv_year_vip_money)
    TextView mTvYearVipMoney;
    @BindView(R.id.tv_half_a_year_vip)
    TextView mTvHalfAYearVip;
    @BindView(R.id.tv_half_a_year_vip_money)
    TextView mTvHalfAYearVipMoney;
    @BindView(R.id.tv_month_vip)
    TextView mTvMonthVip;
    @BindView(R.id.tv_month_vip_money)
    TextView mTvMonthVipMoney;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_vip_tip)
    TextView mTvVipTip;
    @BindView(R.id.tv_year_vip_origin_price)
    TextView mTvYearVipOriginPrice;
    @BindView(R.id.tv_half_year_vip_origin_price)
    TextView mTvHalfAYearVipOriginPrice;
    @BindView(R.id.tv_month_vip_origin_price)
    TextView mTvMonthVipOriginPrice;
    @BindView(R.id.card_view)
    CardView mCardView;
    @BindView(R.id.tv_self_buy)
    TextView mTvSelfBuy;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Handle returned by ButterKnife.bind; onDestroy releases the bound views through it.
     */
    private Unbinder unbinder;
    /**
     * Plan id of the current selection. It must match VipInfoBean.getId() and picks the
     * year/halfYear/month coupon and privilege buckets.
     */
    private int mType = 4;//type  默认年会员
    /**
     * Starts as an empty list and is replaced by the response's plan list. It is searched by id
     * when the plan cards are filled and again when the purchase card is tapped.
     */
    private List<VipBuyBean.VipInfoBean> sListVipInfo = new ArrayList<>();
    /**
     * Starts true. Each tap on the self-buy text flips it and swaps the text's left icon; nothing
     * else in this class reads it.
     */
    private boolean isSelectSelfBuy = true;
    /**
     * Only the first entry's image is shown, in the top banner.
     */
    private List<VipBuyBean.AdModelsBean> mAdModels = new ArrayList<>();
    /**
     * Holds coupon data for each plan. item1 is shown as the number of coupons and also decides
     * whether the tip is visible; item2 is shown as the discount figure.
     */
    private VipBuyBean.CouponsBean mCouponsBean;
    /**
     * Holds the year, half-year and month privilege lists that the grid is rebuilt from.
     */
    private VipBuyBean.VipPrivilegesBean mVipPrivilegesBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // inflated layout.
        setContentView(R.layout.activity_vip_buy);
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this, true);// 设置透明状态栏
        StatusBarCompat.changeToLightStatusBar(this);
        // Runs after binding because it uses the bound views.
        initAction();
    }

    /**
     * Sets the default texts for the year plan, matching the initial mType of 4, registers the
     * click listeners and starts the data request.
     */
    private void initAction() {
        mIvback.setOnClickListener(this);
        mIvRightImg.setOnClickListener(this);

        mTvTitle.setText("会员服务");
        mTvVipCard.setText("VIP年卡");
        mIvRightImg.setVisibility(View.VISIBLE);
        mIvRightImg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_customer_service));

        mRlYearVip.setOnClickListener(this);
        mRlHalfAYearVip.setOnClickListener(this);
        mRlMonthVip.setOnClickListener(this);

        // The request is asynchronous, so the statements after it run before any data arrives.
        toHttpGetVipInfo();

        mRlHeaderLayout.setBackgroundColor(getResources().getColor(R.color.white));

        mTvSelfBuy.setOnClickListener(this);
        mCardView.setOnClickListener(this);
    }

    /**
     * 网络请求会员信息
     */
    private void toHttpGetVipInfo() {
        showLoading(false, "");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess can update views directly.
        composite(RetrofitHelper.create(UserApi.class).getVipInfo(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseCallback<BaseBean<VipBuyBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<VipBuyBean> vipBuyBeanBaseBean) {
                        // Only code 200 fills the screen; with any other code the views keep their
                        // initial texts.
                        if (vipBuyBeanBaseBean.getCode() == 200) {
                            fillVipInfoData(vipBuyBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Stores the shared response state and fills the banner first. If the year privilege list is
     * null, the method returns before the grid, the plan cards and the coupon tip are filled, but
     * the banner is already shown.
     */
    private void fillVipInfoData(VipBuyBean data) {
        mAdModels = data.getAdModels();
        fillAdInfo(mAdModels);
        mCouponsBean = data.getCoupons();
        sListVipInfo = data.getVipInfo();
        mVipPrivilegesBean = data.getVipPrivileges();
        List<VipBuyBean.VipPrivilegesBean.YearBean> sListPrivileges = mVipPrivilegesBean.getYear();
        if (sListPrivileges == null) {
            return;
        }
        fillPrivilegesInfo(sListPrivileges);
        // Matches plans by id: 4 fills the year card, 2 the half-year card and 1 the month card.
        // Entries with any other id are skipped.
        for (int i = 0; i < sListVipInfo.size(); i++) {
            if (sListVipInfo.get(i).getId() == 4) {
                mTvYearVip.setText("VIP" + sListVipInfo.get(i).getName());
                // The int cast drops any fractional part, so a price of 19.9 is shown as 19.
                mTvYearVipMoney.setText((int) sListVipInfo.get(i).getPrice() + "");
                int mYearHavePrivileges = mCouponsBean.getYear().getItem1();
                int mYearDiscount = mCouponsBean.getYear().getItem2();
                // INVISIBLE, not GONE, keeps the tip's space in the layout, so the views around it
                // do not shift when it is hidden.
                if (mYearHavePrivileges == 0) {
                    mTvVipTip.setVisibility(View.INVISIBLE);
                } else {
                    mTvVipTip.setVisibility(View.VISIBLE);
                }
                mTvVipTip.setText("您有" + mYearHavePrivileges + "张好友赠送的“年卡”" + mYearDiscount + "折券");
            } else if (sListVipInfo.get(i).getId() == 2) {
                mTvHalfAYearVip.setText("VIP" + sListVipInfo.get(i).getName());
                mTvHalfAYearVipMoney.setText((int) sListVipInfo.get(i).getPrice() + "");
                int mHalfAYearHavePrivileges = mCouponsBean.getHalfYear().getItem1();
                int mHalfAYearDiscount = mCouponsBean.getHalfYear().getItem2();
                if (mHalfAYearHavePrivileges == 0) {
                    mTvVipTip.setVisibility(View.INVISIBLE);
                } else {
                    mTvVipTip.setVisibility(View.VISIBLE);
                }
                mTvVipTip.setText("您有" + mHalfAYearHavePrivileges + "张好友赠送的“半年卡”" + mHalfAYearDiscount + "折券");
            } else if (sListVipInfo.get(i).getId() == 1) {
                mTvMonthVip.setText("VIP" + sListVipInfo.get(i).getName());
                mTvMonthVipMoney.setText((int) sListVipInfo.get(i).getPrice() + "");
                int mMonthHavePrivileges = mCouponsBean.getMonth().getItem1();
                int mMonthDiscount = mCouponsBean.getMonth().getItem2();
                if (mMonthHavePrivileges == 0) {
                    mTvVipTip.setVisibility(View.INVISIBLE);
                } else {
                    mTvVipTip.setVisibility(View.VISIBLE);
                }
                mTvVipTip.setText("您有" + mMonthHavePrivileges + "张好友赠送的“月卡”" + mMonthDiscount + "折券");
            }
        }
    }

    /**
     * A null or empty list hides the banner with GONE, which also removes its space. Otherwise
     * only the first ad's image is loaded.
     */
    private void fillAdInfo(List<VipBuyBean.AdModelsBean> adModels) {
        if (adModels == null || adModels.size() <= 0) {
            mIvTopAd.setVisibility(View.GONE);
        } else {
            mIvTopAd.setVisibility(View.VISIBLE);
            // Image loading is skipped when isDestroy reports that this activity is destroyed.
            if (!isDestroy(this)) {
                GlideImgManager.getInstance().showImg(this, mIvTopAd, adModels.get(0).getImage(),
                        R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
            }
        }
    }

    /**
     * Takes a raw List so one adapter can serve all three privilege bean types. Each call creates
     * a new layout manager and a new adapter, which replaces the previous grid.
     */
    private void fillPrivilegesInfo(final List sListPrivileges) {
        // Four columns per row, so 10 privileges fill three rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(new RecyclerView.Adapter() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflating with a null parent drops the item root's layout_ attributes;
                // RecyclerView then gives the item its default layout params.
                View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_img_text, null, false);

                // ViewHolder is abstract, so an empty anonymous subclass is created. Its child
                // views are looked up by id on every bind.
                return new RecyclerView.ViewHolder(inflate) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                // The bean type is chosen from element 0, and each position is then cast to that
                // type, so every element must share the first element's class. An enabled
                // privilege gets dark text and a disabled one grey text. The image URL goes
                // through ImageUrlUtil.formatPictureUrl before loading.
                if (sListPrivileges.get(0) instanceof VipBuyBean.VipPrivilegesBean.YearBean) {
                    if (((VipBuyBean.VipPrivilegesBean.YearBean) sListPrivileges.get(position)).isIsEnable()) {
                        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.black_333333));
                    } else {
                        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.color_C1C1C1));
                    }
                    ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(((VipBuyBean.VipPrivilegesBean.YearBean) sListPrivileges.get(position)).getPrivilegeName());
                    if (!isDestroy(VipBuyActivity.this))
                        GlideImgManager.getInstance().showImg(getApplicationContext(), (ImageView) holder.itemView.findViewById(R.id.iv_img),
                                ImageUrlUtil.formatPictureUrl(((VipBuyBean.VipPrivilegesBean.YearBean) sListPrivileges.get(position)).getPrivilegeImg()), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
                } else if (sListPrivileges.get(0) instanceof VipBuyBean.VipPrivilegesBean.HalfYearBean) {
                    // Same binding as the year branch, for half-year beans.
                    if (((VipBuyBean.VipPrivilegesBean.HalfYearBean) sListPrivileges.get(position)).isIsEnable()) {
                        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.black_333333));
                    } else {
                        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.color_C1C1C1));
                    }
                    ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(((VipBuyBean.VipPrivilegesBean.HalfYearBean) sListPrivileges.get(position)).getPrivilegeName());
                    if (!isDestroy(VipBuyActivity.this))
                        GlideImgManager.getInstance().showImg(getApplicationContext(), (ImageView) holder.itemView.findViewById(R.id.iv_img),
                                ImageUrlUtil.formatPictureUrl(((VipBuyBean.VipPrivilegesBean.HalfYearBean) sListPrivileges.get(position)).getPrivilegeImg()), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
                } else if (sListPrivileges.get(0) instanceof VipBuyBean.VipPrivilegesBean.MonthBean) {
                    // Same binding as the year branch, for month beans.
                    if (((VipBuyBean.VipPrivilegesBean.MonthBean) sListPrivileges.get(position)).isIsEnable()) {
                        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.black_333333));
                    } else {
                        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setTextColor(getResources().getColor(R.color.color_C1C1C1));
                    }
                    ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(((VipBuyBean.VipPrivilegesBean.MonthBean) sListPrivileges.get(position)).getPrivilegeName());
                    if (!isDestroy(VipBuyActivity.this))
                        GlideImgManager.getInstance().showImg(getApplicationContext(), (ImageView) holder.itemView.findViewById(R.id.iv_img),
                                ImageUrlUtil.formatPictureUrl(((VipBuyBean.VipPrivilegesBean.MonthBean) sListPrivileges.get(position)).getPrivilegeImg()), R.drawable.bg_game_logo_white, R.drawable.bg_game_logo_white);
                }
            }

            @Override
            public int getItemCount() {
                // One cell per privilege, so the grid has size divided by 4, rounded up, rows.
                return sListPrivileges.size();
            }
        });
    }

    @Override
    protected String getCustomTitle() {
        // Returns null; initAction sets the header title itself.
        return null;
    }

    @Override
    protected boolean hasFragment() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate did not reach the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    @SingleClick()
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.simpleBack:
                finish();
                break;
            // Each plan case sets mType before its null check. Even when a case returns early, a
            // later purchase tap still uses the newly chosen plan.
            case R.id.rl_year_vip:
                mType = 4;
                showVipInfoByType(mType);
                List<VipBuyBean.VipPrivilegesBean.YearBean> sListPrivileges4 = mVipPrivilegesBean.getYear();
                if (sListPrivileges4 == null) {
                    return;
                }
                fillPrivilegesInfo(sListPrivileges4);
                break;
            case R.id.rl_half_a_year_vip:
                mType = 2;
                List<VipBuyBean.VipPrivilegesBean.HalfYearBean> sListPrivileges2 = mVipPrivilegesBean.getHalfYear();
                if (sListPrivileges2 == null) {
                    return;
                }
                fillPrivilegesInfo(sListPrivileges2);
                showVipInfoByType(mType);
                break;
            case R.id.rl_month_vip:
                mType = 1;
                List<VipBuyBean.VipPrivilegesBean.MonthBean> sListPrivileges1 = mVipPrivilegesBean.getMonth();
                if (sListPrivileges1 == null) {
                    return;
                }
                fillPrivilegesInfo(sListPrivileges1);
                showVipInfoByType(mType);
                break;
            // Linear search for the plan whose id equals mType. If nothing matches, for example
            // when the list is still empty, selFromList stays null and is passed as the extra
            // anyway. putExtra accepts the bean only because it is Serializable or Parcelable.
            case R.id.card_view:
                VipBuyBean.VipInfoBean selFromList = null;
                for (int i = 0; i < sListVipInfo.size(); i++) {
                    if (sListVipInfo.get(i).getId() == mType) {
                        selFromList = sListVipInfo.get(i);
                        break;
                    }
                }
                startActivity(new Intent(this, VipOrderActivity.class)
                        .putExtra(VIPINFO, selFromList));
                break;
            // Each tap flips isSelectSelfBuy and swaps the left icon.
            case R.id.tv_self_buy:
                if (isSelectSelfBuy) {
                    isSelectSelfBuy = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_no_select_self_buy);
                    // setCompoundDrawables does not draw a drawable that has no bounds, so its
                    // bounds are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvSelfBuy.setCompoundDrawables(drawable, null, null, null);
                } else {
                    isSelectSelfBuy = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_select_self_buy);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvSelfBuy.setCompoundDrawables(drawable, null, null, null);
                }
                break;
        }
    }

    /**
     * 根据类型切换显示
     *
     * @param type VIP类型
     */
    private void showVipInfoByType(int type) {
        // Highlights the chosen card by setting the backgrounds of all three cards, then sets the
        // renewal description, the card title and the coupon tip from the matching coupon bucket.
        // Only 1, 2 and 4 are handled; any other value changes nothing. mCouponsBean must already
        // be set.
        if (type == 1) {
            mRlYearVip.setBackground(getResources().getDrawable(R.mipmap.icon_no_select_year_vip));
            mRlHalfAYearVip.setBackground(getResources().getDrawable(R.mipmap.icon_no_select_half_a_year_vip));
            mRlMonthVip.setBackground(getResources().getDrawable(R.mipmap.icon_select_month_vip));

            mTvDes.setText("每次续期30天，到期自动续费，随时取消");
            int mMonthHavePrivileges = mCouponsBean.getMonth().getItem1();
            int mMonthDiscount = mCouponsBean.getMonth().getItem2();
            if (mMonthHavePrivileges == 0) {
                mTvVipTip.setVisibility(View.INVISIBLE);
            } else {
                mTvVipTip.setVisibility(View.VISIBLE);
            }
            mTvVipTip.setText("您有" + mMonthHavePrivileges + "张好友赠送的“月卡”" + mMonthDiscount + "折券");
            mTvVipCard.setText("VIP月卡");
        } else if (type == 2) {
            mRlYearVip.setBackground(getResources().getDrawable(R.mipmap.icon_no_select_year_vip));
            mRlHalfAYearVip.setBackground(getResources().getDrawable(R.mipmap.icon_select_half_a_year_vip));
            mRlMonthVip.setBackground(getResources().getDrawable(R.mipmap.icon_no_select_month_vip));


            mTvDes.setText("每次续期180天，到期自动续费，随时取消");
            mTvVipCard.setText("VIP半年卡");

            int mHalfAYearHavePrivileges = mCouponsBean.getHalfYear().getItem1();
            int mHalfAYearDiscount = mCouponsBean.getHalfYear().getItem2();
            if (mHalfAYearHavePrivileges == 0) {
                mTvVipTip.setVisibility(View.INVISIBLE);
            } else {
                mTvVipTip.setVisibility(View.VISIBLE);
            }
            mTvVipTip.setText("您有" + mHalfAYearHavePrivileges + "张好友赠送的“半年卡”" + mHalfAYearDiscount + "折券");
        } else if (type == 4) {
            mRlYearVip.setBackground(getResources().getDrawable(R.mipmap.icon_select_year_vip));
            mRlHalfAYearVip.setBackground(getResources().getDrawable(R.mipmap.icon_no_select_half_a_year_vip));
            mRlMonthVip.setBackground(getResources().getDrawable(R.mipmap.icon_no_select_month_vip));

            mTvDes.setText("每次续期360天，到期自动续费，随时取消");

            mTvVipCard.setText("VIP年卡");
            // Same tip logic as in fillVipInfoData: a count of zero hides the tip, but its text is
            // still updated.
            int mYearHavePrivileges = mCouponsBean.getYear().getItem1();
            int mYearDiscount = mCouponsBean.getYear().getItem2();
            if (mYearHavePrivileges == 0) {
                mTvVipTip.setVisibility(View.INVISIBLE);
            } else {
                mTvVipTip.setVisibility(View.VISIBLE);
            }
            mTvVipTip.setText("您有" + mYearHavePrivileges + "张好友赠送的“年卡”" + mYearDiscount + "折券");
        }
    }
}
