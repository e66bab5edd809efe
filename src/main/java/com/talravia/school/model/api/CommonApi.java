/*
 * Retrofit interface for shared requests: ads, grade lists, VIP order status and creation, WeChat
 * pay, usable coupons, discounted prices, a social login binding, home page data and marketing
 * gold. Each method returns an RxJava Observable whose body is wrapped in BaseBean, and the
 * request is sent only when that Observable is subscribed.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.homepage.HomePageDataNew;
import com.talravia.school.model.homepage.HomepageMarketBean;
import com.talravia.school.model.user.BannerBean;
import com.talravia.school.model.user.CanUseCouponBean;
import com.talravia.school.model.user.GradeBean;
import com.talravia.school.model.user.VipOrderBean;
import com.talravia.school.ui.course.WxOrder;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonApi {

    /**
     * 获取列表数据
     */
    @GET("/api/Ad")
    Observable<BaseBean<List<BannerBean>>> getAdList();

    /**
     * 获取列表数据
     */
    @GET("/api/Ad/tagtype/{tag}")
    Observable<BaseBean<List<BannerBean>>> getAdListNew(@Path("tag") int tag);

    /**
     * 获取年级类型
     * 点读使用 typeId传 10
     * 5 课程，10点读
     */
    @GET("/api/User/GetGradeList")
    Observable<BaseBean<List<GradeBean>>> getGradeList(@Query("typeId") int typeId);

    /**
     * The Java parameter is named uuid but fills the {orderId} path segment; the status comes back
     * as a plain string.
     */
    @GET("/api/Order/Status/{orderId}")
    Observable<BaseBean<String>> getVipOrderStatus(@Path("orderId") String uuid);

    /**
     * Each map entry becomes one form field, with values turned to strings, so 100 is sent as
     * "100"; Retrofit rejects the call if the map or any key or value in it is null.
     */
    @FormUrlEncoded
    @POST("/api/Pay/WeChatPay")
    Observable<BaseBean<WxOrder>> vipWXPay(@FieldMap Map<String, Object> params);


    /**
     * Sends a caller-built body as is; the headers declare JSON both ways, so the caller must
     * build the RequestBody with JSON content.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/api/Order")
    Observable<BaseBean<VipOrderBean>> createOrder(@Body RequestBody body);


    /**
     * Paged: pageIndex and pageSize go on the query string next to businessType and vipType.
     */
    @GET("/api/User/CanUseCoupons")
    Observable<BaseBean<CanUseCouponBean>> getCanUseCoupons(@Query("businessType") int businessType,
                                                            @Query("vipType") int vipType, @Query("pageIndex") int pageIndex,
                                                            @Query("pageSize") int pageSize);


    /**
     * 参数 "couponId": "string", //优惠券Id
     * "originalPrice": 0, //原价
     * "businessType": 0,  //业务类型
     * "vipType": 0,  //会员类型
     */
    @FormUrlEncoded
    @POST("/api/order/prices")
    Observable<BaseBean<String>> getDiscountPrice(@FieldMap Map<String, Object> params);

    //首页推荐社交关系绑定
    @FormUrlEncoded
    @POST("/api/HxUser/Login")
    Observable<BaseBean<String>> loginCEC(@FieldMap Map<String, String> params);

    /**
     * 首页的最新数据
     */
    @GET("/api/Home")
    Observable<BaseBean<List<HomePageDataNew>>> homepageDataNew();

    /**
     * 首页宣传轮播图
     */
    @GET("/api/marketing/markets/{isFrom}")
    Observable<BaseBean<HomepageMarketBean>> getMarkets(@Path("isFrom") int isFrom);

    /**
     * 领取首页宣传金币
     */
    @POST("/api/marketing/markets/{marketingId}")
    Observable<BaseBean<String>> homepageMarketAddGold(@Path("marketingId") String marketingId, @Query("isFrom") int isFrom);

}
