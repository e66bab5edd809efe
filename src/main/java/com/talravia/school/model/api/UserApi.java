/*
 * Declares the app's HTTP endpoints for login, account data, orders, error books, courses and VIP
 * pages as a Retrofit service, each method describing one request and returning an RxJava
 * Observable of the decoded reply. Most replies are wrapped in BaseBean; getCECToken decodes
 * straight into CECTokenBean, and delFavor uses the raw BaseBean. Paths starting with a slash
 * resolve against the base URL's host and drop its path, while the index.php paths resolve
 * relative to the base URL. Some POST methods, such as refund, send their data only as query
 * parameters with no body.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.FavorBean;
import com.talravia.school.model.course.CourseResulrBeanNew;
import com.talravia.school.model.mine.AddressInfoBean;
import com.talravia.school.model.mine.BankCardInfoBean;
import com.talravia.school.model.mine.BindPhoneBean;
import com.talravia.school.model.mine.CECTokenBean;
import com.talravia.school.model.mine.CourseOrderListBean;
import com.talravia.school.model.mine.ErrorBookInfoListBean;
import com.talravia.school.model.mine.ErrorBookListBean;
import com.talravia.school.model.mine.FeedbackBean;
import com.talravia.school.model.mine.GoldRuleBean;
import com.talravia.school.model.mine.LogisticsInfoBean;
import com.talravia.school.model.mine.MemberCenterInfoBean;
import com.talravia.school.model.mine.MineCoinChangeBean;
import com.talravia.school.model.mine.MineCourseListBean;
import com.talravia.school.model.mine.MineMessageBean;
import com.talravia.school.model.mine.VersionInfoBean;
import com.talravia.school.model.mine.VipBuyBean;
import com.talravia.school.model.mine.WrongTitleBean;
import com.talravia.school.model.user.TestSubject;
import com.talravia.school.model.user.TestType;
import com.talravia.school.model.user.UserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserApi {
    /**
     * 两步验证绑定登录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/User/LoginWith2faBind")
    Observable<BaseBean<String>> loginWith2faBind(@Body RequestBody requestBody);

    /**
     * 密保验证
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/User/TryLoginWith2fa")
    Observable<BaseBean<String>> tryLoginWith2fa(@Body RequestBody requestBody);

    /**
     * 手机号登陆
     */
    @GET("/api/User/LoginOrRegister/{phone},{code}")
    Observable<BaseBean<String>> phoneLogin(@Path("phone") String phone, @Path("code") String code);

    /**
     * 获取验证码
     */
    @GET("/api/User/SmsCode/{phone}")
    Observable<BaseBean<String>> getVerifyCode(@Path("phone") String phone);

    /**
     * 一键登录
     */
    @GET("/api/User/OnekeyLoginOrRegister/{token}")
    Observable<BaseBean<String>> oauth(@Path("token") String token, @Query("os") int os);

    /**
     * 登录
     */
    @POST("index.php")
    @FormUrlEncoded
    Observable<BaseBean<UserInfo>> login(@FieldMap Map<String, String> map);

    /**
     * 注册
     */
    @POST("index.php")
    @FormUrlEncoded
    Observable<BaseBean<UserInfo>> signUp(@FieldMap Map<String, String> map);

    /**
     * 省份
     */
    @GET("index.php?m=api&c=register&a=get_privince")
    Observable<BaseBean<Object>> getCity();

    /**
     * 考试类别
     */
    @GET("index.php?m=api&c=register&a=exam_type")
    Observable<BaseBean<List<TestType>>> getTestType();

    /**
     * 考试科目
     */
    @GET("index.php?m=api&c=register&a=exam_subject")
    Observable<BaseBean<TestSubject>> getTestSubject();

    /**
     * save_user_exam_subject
     */
    @GET("index.php?m=api&c=register&a=save_user_exam_subject")
    Observable<BaseBean<UserInfo>> updateInfo(@QueryMap Map<String, String> map);

    /**
     * mobile_verification
     */
    @GET("index.php?m=api&c=register&a=mobile_verification")
    Observable<BaseBean<String>> getPhoneStatus(@Query("mobile") String mobile);

    // 获取用户信息
    @GET("/api/User/Get")
    Observable<BaseBean<UserInfo>> getUserInfo();

    /**
     * 清除用户缓存
     */
    @GET("/api/User/ClearUserCache")
    Observable<BaseBean<String>> clearUserCache();

    /**
     * 设置用户基本资料
     */
    @POST("/api/User/EditUser")
    @FormUrlEncoded
    Observable<BaseBean<String>> updatePersonalInfo(@FieldMap Map<String, String> map);

    // 绑定手机
    @FormUrlEncoded
    @POST("/api/User/SetPhoneBind")
    Observable<BaseBean<String>> bindPhone(@FieldMap Map<String, String> map);

    // 修改头像
    @Multipart
    @POST("/api/User/SetHeadImg")
    Observable<BaseBean<String>> uploadFile(@Part() List<MultipartBody.Part> file);

    /**
     * 删除问题收藏
     */
    @GET("index.php?m=api&c=user&a=del_user_favor_question")
    Observable<BaseBean> delFavor(@Query("user") String user, @Query("question") String question);

    /**
     * Sends a GET to index.php with the fixed m, c and a query parameters and appends user as one
     * more query parameter. A user value of 42 gives
     * index.php?m=api&c=user&a=get_user_favor_questions&user=42. It pairs with delFavor, which
     * takes the same user value plus a question id. A null user is left out of the query rather
     * than sent.
     */
    @GET("index.php?m=api&c=user&a=get_user_favor_questions")
    Observable<BaseBean<List<FavorBean>>> getFavorList(@Query("user") String user);

    /**
     * 学币明细 userId=用户id，pageIndex=页码，pageSize=请求条数，includeChangeFlow=是否包含变动明细
     */
    @GET("/api/User/GetCoin")
    Observable<BaseBean<MineCoinChangeBean>> getCoin(@Query("userId") String userId, @Query("pageIndex") int pageIndex,
                                                     @Query("pageSize") int pageSize, @Query("includeChangeFlow") boolean includeChangeFlow);

    // 是否绑定过手机
    @GET("/api/User/GetPhoneExist")
    Observable<BaseBean<String>> getPhoneExist(@Query("code") String code, @Query("type") int type);

    // 获取金币规则
    @GET("/api/Ad/{type}/{tag}")
    Observable<BaseBean<GoldRuleBean>> getGoldRule(@Path("type") String type, @Path("tag") String tag);

    /**
     * 我的课程列表
     */
    @GET("/api/User/GetMyCourseList")
    Observable<BaseBean<MineCourseListBean>> GetMyCourseList(@Query("type") int type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //我的错题本
    @GET("/api/User/GetMyErrBookList")
    Observable<BaseBean<ErrorBookListBean>> getErrorBook(@Query("errBookType") String type,
                                                         @Query("pageIndex") int pageIndex,
                                                         @Query("pageSize") int pageSize);

    //错题本-做错的
    @GET("/api/User/MyErrBookBankList")
    Observable<BaseBean<ErrorBookInfoListBean>> getMyErrBookBankList(@Query("errId") String errId);

    // 获取问题反馈
    @GET("/api/User/GetFeedback")
    Observable<BaseBean<FeedbackBean>> getFeedBack();

    // 退款
    @POST("/api/User/SetMyOrderRefund")
    Observable<BaseBean<String>> refund(@Query("orderId") String orderId);

    /**
     * 获取版本信息
     */
    @GET("/api/User/GetVersionCode")
    Observable<BaseBean<VersionInfoBean>> getVersionInfo();

    // 我的订单
    @GET("/api/User/GetMyOrderList")
    Observable<BaseBean<CourseOrderListBean>> getMyOrderList(@Query("orderType") int orderType, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    // 已读消息
    @POST("/api/User/ReadInformation")
    Observable<BaseBean<Object>> handleMsgAlreadyRead(@Query("Id") int id);

    /**
     * Overloads the query-based handleMsgAlreadyRead above for the same path. That one sends a
     * single Id in the query of a bodiless POST. This one sends every map entry as a form field
     * with each Integer turned into text, so {Id=7} posts the body Id=7. Java picks the overload
     * from the argument type, an int or a Map. Retrofit rejects a null map, a null key or a null
     * value with an IllegalArgumentException when the request is built.
     */
    @POST("/api/User/ReadInformation")
    @FormUrlEncoded
    Observable<BaseBean<Object>> handleMsgAlreadyRead(@FieldMap Map<String, Integer> map);

    // 获取订单物流
    @GET("/api/User/GetMyOrderLog")
    Observable<BaseBean<LogisticsInfoBean>> getMyOrderLog(@Query("orderId") String orderId, @Query("LogisticsId") String logisticsId);

    // 获取我的消息
    // pageIndex 	页码
    // pageSize 	请求数量
    @GET("/api/User/GetMyMsg")
    Observable<BaseBean<MineMessageBean>> getMyMsg(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    // 获取地址
    @GET("/api/User/GetAddress")
    Observable<BaseBean<AddressInfoBean>> getAddressInfo();

    // 添加地址
    @FormUrlEncoded
    @POST("/api/User/AddAddress")
    Observable<BaseBean<String>> AddAddressInfo(@FieldMap Map<String, String> map);

    // Bank
    @GET("/api/User/GetBank")
    Observable<BaseBean<BankCardInfoBean>> getBankCardInfo();

    // 获取错题时的需要的数据
    @POST("/api/User/SetMyErrBookCount")
    Observable<BaseBean<WrongTitleBean>> getStatisticsErrorBook(@Query("errBookStr") String errBookStr);

    // 设置错题本
    @POST("/api/User/SetMyErrBook")
    Observable<BaseBean<String>> getRemoveErrorBook(@Query("errBookIds") String errBookIds, @Query("IsTrue") int isTrue);

    // OrderInfo
    @GET("/api/Orders/{businessType}")
    Observable<BaseBean<CourseOrderListBean>> getOrderList(@Path("businessType") int businessType, @Query("status") int status, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    // EditBank
    @Multipart
    @POST("/api/User/EditBank")
    Observable<BaseBean<String>> addBankCard(@Part("userName") String userName, @Part("bankcode") String bankCode, @Part("bankphone") String bankPhone);

    // GetThreeParty(绑定列表)
    @GET("/api/User/GetThreeParty")
    Observable<BaseBean<BindPhoneBean>> getBindListInfo();

    // SaveCourseUserItem
    @POST("/api/Course/SaveCourseUserItem")
    Observable<BaseBean<CourseResulrBeanNew>> saveCourseUserItem(@Query("courseChildId") int courseChildId, @Body RequestBody requestBody);

    // getVipInfo
    @GET("/api/VipService/{size}")
    Observable<BaseBean<VipBuyBean>> getVipInfo(@Path("size") int size);

    // getVipInfo - VIP 会员中心
    @GET("/api/Vip/UserCenter/{size}")
    Observable<BaseBean<MemberCenterInfoBean>> getVipInfoByType(@Path("size") int size);

    // 获取 CEC token
    @POST("/{orgName}/{appName}/token")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<CECTokenBean> getCECToken(
            @Path("orgName") String orgName,
            @Path("appName") String appName, @Body RequestBody requestBody
    );


    /**
     * Posts log data for a login to /api/Log/login as a form body. With Retrofit's default string
     * conversion, each map value is sent as its toString text whatever its type, so an Integer 3
     * and a String "3" give the same field. Like the other FieldMap methods, it needs non-null
     * keys and values. The reply payload is a plain String.
     */
    @POST("/api/Log/login")
    @FormUrlEncoded
    Observable<BaseBean<String>> submitlogLogin(@FieldMap Map<String, Object> map);

}
