/*
 * Retrofit interface for two paged coupon lists, both returning CouponBean in BaseBean: one
 * filtered by status and business type, the other by business and VIP type.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.ui.mine.bean.CouponBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both paths lack a leading slash, so Retrofit resolves them relative to the base URL's path
 * rather than the host root used by the /api paths elsewhere. getCoupons sends its typeId
 * parameter under the key businessType.
 */
public interface MemberApi {
    /*获取优惠券*/
    @GET("api/User/Coupons")
    Observable<BaseBean<CouponBean>> getCoupons(@Query("status") int status,
                                                @Query("businessType") int typeId,
                                                @Query("pageIndex") int page,
                                                @Query("pageSize") int pageSize);

    /*获取优惠券*/
    @GET("api/User/CanUseCoupons")
    Observable<BaseBean<CouponBean>> getSelectedCoupons(@Query("businessType") int businessType,
                                                        @Query("vipType") int vipType,
                                                        @Query("pageIndex") int page,
                                                        @Query("pageSize") int pageSize);
}
