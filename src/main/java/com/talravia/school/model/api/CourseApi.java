/*
 * Retrofit interface for course requests: home and category lists, banners, details, videos and
 * playback parameters, orders and payment, coupons and exchange, watch time, homework review, a
 * course test, collecting, paying with game coins and hiding courses. Each method returns an
 * RxJava Observable of a BaseBean-wrapped body, and the request is sent only when that Observable
 * is subscribed. Paths that begin with a slash resolve from the host root, while the two without
 * one, bank/payGameGoods/ and the index.php live list, resolve relative to the base URL's path.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.course.CourseAuditionVideo;
import com.talravia.school.model.course.CourseBannerBean;
import com.talravia.school.model.course.CourseDetails;
import com.talravia.school.model.course.CourseHomeBean;
import com.talravia.school.model.course.CourseHomeClassify;
import com.talravia.school.model.course.CourseOrder;
import com.talravia.school.model.course.CourseVideoBean;
import com.talravia.school.model.course.FreeCourseBean;
import com.talravia.school.model.course.OrderBean;
import com.talravia.school.model.course.OrderStatus;
import com.talravia.school.model.course.PolyvPlayParam;
import com.talravia.school.model.course.RecommendCourseBean;
import com.talravia.school.model.course.VideoHomework;
import com.talravia.school.model.course.WxPay;
import com.talravia.school.model.course.WywTestBean;
import com.talravia.school.model.homepage.RecommendCourse;
import com.talravia.school.model.live.LiveList;
import com.talravia.school.ui.course.WxOrder;
import com.talravia.school.ui.mine.bean.ExChangeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit sends the names in the annotations, not the Java parameter names, so keys such as
 * couerseId, cateoryId and courseld must stay as the server expects; for example getPolyvPlayParam
 * takes courseId but sends it as courseld, and getVideoHomework's list is sent as alreadyDone.
 * Paged calls put pageIndex and pageSize on the query string, and getHomeCourse adds a separate
 * livePageSize. getCourseDetails and getCourseDetailsNoToken return the same type from different
 * paths, one for logged-in users and one for guests. getFreeCourse and getAfterCouponOrderDetail
 * both take courseId, orderNo and UserCouponId and both return ExChangeBean.
 */
public interface CourseApi {


    /*获取推荐课程*/
    @GET("/api/Course/GetHomeCouerseList")
    Observable<BaseBean<RecommendCourse>> getHomeCourse(@Query("classType") int classType, @Query("pageIndex") int page,
                                                        @Query("pageSize") int pageSize, @Query("livePageSize") int livePageSize);

    /**
     * 获取课程分类
     */
    @GET("/api/Course/GetIndexList")
    Observable<BaseBean<CourseHomeClassify>> getCourseHomeClassify(@Query("classType") int classType, @Query("pageIndex") int page);

    /**
     * 根据分类获取列表
     */
    @GET("/api/Course/GetCouerseList")
    Observable<BaseBean<CourseHomeBean>> getCourseHomeList(
            @Query("classType") int classType, @Query("cateoryId") int cateoryId,
            @Query("selectType") int selectType, @Query("pageIndex") int page,
            @Query("pageSize") int pageSize);


    /**
     * 获取课程首页banner
     */
    @GET("/api/Ad/types/{type}")
    Observable<BaseBean<List<CourseBannerBean>>> getCourseBanner(@Path("type") int type, @Query("action") int action);

    /**
     * 获取课程详情 已登录
     */
    @GET("/api/Course/GetAuthDetailed")
    Observable<BaseBean<CourseDetails>> getCourseDetails(@Query("couerseId") int couerseId);

    /**
     * 获取课程详情 未登录
     */
    @GET("/api/Course/GetDetailed")
    Observable<BaseBean<CourseDetails>> getCourseDetailsNoToken(@Query("couerseId") int id);

    /**
     * 获取免费课程订单
     */
    @GET("/api/Course/GetFreeOrder")
    Observable<BaseBean<FreeCourseBean>> getFreeOrder(@Query("courseId") int id);

    /**
     * 获取课程视频数据
     */
    @GET("/api/Course/GetCourseItemList")
    Observable<BaseBean<CourseVideoBean>> getVideoList(@Query("courseId") int courseId,
                                                       @Query("pageIndex") int page,
                                                       @Query("pageSize") int pageSize);

    /**
     * 获取订单信息
     */
    @GET("/api/Course/GetOrder")
    Observable<BaseBean<CourseOrder>> getCourseOrder(@Query("courseId") int id,
                                                     @Query("device") int device);

    /**
     * 微信支付设置
     */
    @GET("/api/Pay/SetPayWxOrder")
    Observable<BaseBean<WxOrder>> getWxOrder(@Query("courseId") int courseId,
                                             @Query("orderNo") String orderNo);


    /**
     * 获取免费的课程
     */
    @GET("/api/Course/ExchangeOrder")
    Observable<BaseBean<ExChangeBean>> getFreeCourse(@Query("courseId") int courseId,
                                                     @Query("orderNo") String orderNo,
                                                     @Query("UserCouponId") int orderid);


    /**
     * 获取订单状态
     */
    @GET("/api/Course/GetOrderDetailed")
    Observable<BaseBean<OrderStatus>> getOrderStatus(@Query("OrderNo") String id);

    /**
     * 获取视频播放参数
     */
    @GET("/api/Course/GetVideoLiveInfo")
    Observable<BaseBean<PolyvPlayParam>> getPolyvPlayParam(@Query("type") int type,
                                                           @Query("courseld") int courseId,
                                                           @Query("courseChildId") int courseChildId);

    /**
     * 上传学习视频时间
     */
    @GET("/api/Course/SetCourseWatchTime")
    Observable<BaseBean<String>> setWatchTime(@Query("courseId") int id,
                                              @Query("courseChildId") int itemId,
                                              @Query("Timestamp") int time);

    /**
     * 获取视频对应的习题讲评
     */
    @GET("/api/Course/GetCourseItemBankList")
    Observable<BaseBean<VideoHomework>> getVideoHomework(@Query("courseId") int courseId,
                                                         @Query("courseChildId") int courseChildId,
                                                         @Query("alreadyDone") int list);

    /**
     * 获取商品的详情
     */
    @GET("/api/Course/GetCourseCoupon")
    Observable<BaseBean<ExChangeBean>> getAfterCouponOrderDetail(@Query("courseId") int id,
                                                                 @Query("orderNo") String orderNo,
                                                                 @Query("UserCouponId") int couponId);


    /**
     * 获取会员课程试听资料
     */
    @GET("/api/Course/GetCourseChild")
    Observable<BaseBean<CourseAuditionVideo>> getAuditionVideo(@Query("pid") int pid);


    /**
     * 保卫萧关关于课程的接口
     */
    @GET("/api/course/cctest")
    Observable<BaseBean<WywTestBean>> getWYWTestData();


    /**
     * Shares its path with getWYWTestData: the GET there reads the test data, while this POST
     * sends the map entries as form fields and returns a list of RecommendCourseBean. Values are
     * turned to strings, so 3 is sent as "3", and Retrofit rejects the call if the map or any key
     * or value in it is null. setCourseCollect, by contrast, sends exactly two named fields,
     * courseId and collect.
     */
    @FormUrlEncoded
    @POST("/api/course/cctest")
    Observable<BaseBean<List<RecommendCourseBean>>> submitWYWTestData(@FieldMap Map<String, Object> request);


    /**
     * 资源收藏取消
     */
    @FormUrlEncoded
    @POST("/api/Course/SetCourseCollect")
    Observable<BaseBean<Object>> setCourseCollect(@Field("courseId") int id,@Field("collect") int key);

    /*通过游戏币购买商品*/
    @FormUrlEncoded
    @POST("bank/payGameGoods/")
    Observable<BaseBean<WxPay>> gameGoodsPay(@FieldMap Map<String, String> request);

    /*获取直播间*/
    @GET("index.php?m=api&c=course&a=get_live_broadcast_list")
    Observable<BaseBean<LiveList>> getLiveList();

    /*点击球隐藏课程*/
    @FormUrlEncoded
    @POST("/api/User/MyCourseListIshide")
    Observable<BaseBean<String>> clearCourseIsBuy(@FieldMap Map<String, Object> request);


    //获取订单
    @GET("/api/Order/{orderId}")
    Observable<BaseBean<OrderBean>> getOrderDetail(@Path("orderId") String uuid);



}
