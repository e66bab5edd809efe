/*
 * Declares the Retrofit endpoints behind the reading feature: personal centre and works, ranking
 * and category listings, banners, comments, likes, notices, guide flags, work saving, and the
 * upload and merge of recorded PCM audio. Most parameters are primitive ints bound to path
 * segments or query parameters, so none can be null. String path values such as bankId, readId and
 * taskId must be non-null and are percent-encoded into a single segment. Paths with a leading
 * slash resolve from the host root, the rest under the base URL's path.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.read.AddImgBean;
import com.talravia.school.model.read.CreateCommentBean;
import com.talravia.school.model.read.ReadVipStatusBean;
import com.talravia.school.model.read.ReadingClassOneCommentBean;
import com.talravia.school.model.read.ReadingOverBean;
import com.talravia.school.model.read.ReadingPCMBean;
import com.talravia.school.model.read.ReadingPlayDetailsBean;
import com.talravia.school.ui.homepage.reading.bean.AloudListBean;
import com.talravia.school.ui.homepage.reading.bean.ClassifyBean;
import com.talravia.school.ui.homepage.reading.bean.ClassifyContentBean;
import com.talravia.school.ui.homepage.reading.bean.MyReadingBean;
import com.talravia.school.ui.homepage.reading.bean.MyReadingWorksBean;
import com.talravia.school.ui.homepage.reading.bean.NoticeBean;
import com.talravia.school.ui.homepage.reading.bean.RankCategoryBean;
import com.talravia.school.ui.homepage.reading.bean.RankOrInterestBean;
import com.talravia.school.ui.homepage.reading.bean.ReadBannerBean;
import com.talravia.school.ui.homepage.reading.bean.ReadBannerBeanNew;
import com.talravia.school.ui.homepage.reading.bean.RecommendDataBean;
import com.talravia.school.ui.homepage.reading.bean.ShareResultBean;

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

public interface ReadApi {

    /**
     * The int userId is written into the path, so user 42 requests api/Read/MyCenter/42.
     */
    @GET("api/Read/MyCenter/{userId}")
    Observable<BaseBean<MyReadingBean>> getUserReadingData(@Path("userId") int userId);

    /**
     * operate, pageIndex and pageSize are appended as query parameters after the userId segment,
     * e.g. MyWork/42?operate=1&pageIndex=1&pageSize=10.
     */
    @GET("api/Read/MyWork/{userId}")
    Observable<BaseBean<MyReadingWorksBean>> getMyReadingWorksData(@Path("userId") int userId,
                                                                   @Query("operate") int operate,
                                                                   @Query("pageIndex") int pageIndex,
                                                                   @Query("pageSize") int pageSize);

    /**
     * This is a POST carrying only query parameters: Retrofit sends both ids in the URL with an
     * empty request body.
     */
    @POST("api/Read/DeleteMyWork")
    Observable<BaseBean<Object>> deleteWork(@Query("userId") int userId,
                                            @Query("id") int id);

    /**
     * classType fills the path, while readType and the paging values travel as query parameters,
     * unlike getRankingData where readType is a path segment too.
     */
    @GET("api/Read/uw/{classType}")
    Observable<BaseBean<RankOrInterestBean>> getRankOrInterestData(@Path("classType") int classType,
                                                                   @Query("readType") int readType,
                                                                   @Query("pageIndex") int pageIndex,
                                                                   @Query("pageSize") int pageSize);

    /**
     * Takes the same parameters and returns the same response type as getRankOrInterestData, but
     * is sent to the uwios segment instead of uw; the caller picks which one to use.
     */
    @GET("api/Read/uwios/{classType}")
    Observable<BaseBean<RankOrInterestBean>> getRankOrInterestDataNoLogin(@Path("classType") int classType,
                                                                          @Query("readType") int readType,
                                                                          @Query("pageIndex") int pageIndex,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Both classType and readType are path segments here, so classType 2 and readType 1 give
     * uwrank/2/1, with userId and the paging values in the query.
     */
    @GET("api/Read/uwrank/{classType}/{readType}")
    Observable<BaseBean<RankCategoryBean>> getRankingData(@Path("classType") int classType,
                                                          @Path("readType") int readType,
                                                          @Query("userId") int userId,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize);

    /**
     * The envelope holds a list of banners directly, whereas getClassifyBanner's sibling below
     * returns a single ReadBannerBeanNew.
     */
    @GET("api/Read/type/{type}")
    Observable<BaseBean<List<ReadBannerBean>>> getClassifyBanner(@Path("type") int type,
                                                                 @Query("action") int action);

    /**
     * Takes the same type and action as getClassifyBanner but reads the typebank path and a
     * different payload shape.
     */
    @GET("api/Read/typebank/{type}")
    Observable<BaseBean<ReadBannerBeanNew>> getClassifyBannerNew(@Path("type") int type,
                                                                 @Query("action") int action);

    /**
     * The single-segment template api/Read/{classType} shares its prefix with the other api/Read
     * paths, and the query key HotPageSize is sent with its capital letters exactly as written.
     */
    @GET("api/Read/{classType}")
    Observable<BaseBean<RecommendDataBean>> getReadHomeData(@Path("classType") int classType,
                                                            @Query("pageIndex") int pageIndex,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("HotPageSize") int HotPageSize);

    /**
     * Resolves from the host root; the query keys Score and bankid are sent exactly as spelled,
     * and Retrofit leaves a null bankid out of the URL.
     */
    @GET("/api/Read/Aloud/{userId}")
    Observable<BaseBean<ReadingOverBean>> getReadingOver(@Path("userId") int userId,
                                                         @Query("Score") int Score,
                                                         @Query("bankid") String bankid);

    @GET("api/Read/cate/{cateId}")
    Observable<BaseBean<ClassifyBean>> getReadingClassify(@Path("cateId") int cateId);

    /**
     * category and classType fill two path segments in that order, so swapping the arguments
     * changes the requested URL.
     */
    @GET("api/Read/bank/{category}/{classType}")
    Observable<BaseBean<ClassifyContentBean>> getReadingClassifyContent(@Path("category") int category,
                                                                        @Path("classType") int classType,
                                                                        @Query("pageIndex") int pageIndex,
                                                                        @Query("pageSize") int pageSize);

    /**
     * The segment is spelled Type with a capital letter here, while getClassifyBanner uses a
     * lowercase type segment.
     */
    @GET("api/Read/Type/{classType}/{readType}")
    Observable<BaseBean<AloudListBean>> getReadRecommendList(@Path("classType") int classType,
                                                             @Path("readType") int readType,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize);

    @GET("/api/Comments/GetCommentsDetail")
    Observable<BaseBean<ReadingClassOneCommentBean>> getReadingClassOneComment(@Query("commentedObjectId") int commentedObjectId,
                                                                               @Query("tenantTypeId") int tenantTypeId,
                                                                               @Query("pageIndex") int pageIndex,
                                                                               @Query("pageSize") int pageSize);

    /**
     * Each map entry becomes a form field, with Object values sent in their string form; a null
     * key or value fails the call.
     */
    @FormUrlEncoded
    @POST("/api/Comments/CreateComment")
    Observable<BaseBean<CreateCommentBean>> createComment(@FieldMap Map<String, Object> map);

    /**
     * Another POST without a body: userId, workId and readtype travel only in the query string,
     * with an empty body.
     */
    @POST("api/MyTasks/SetTaskReadType")
    Observable<BaseBean<String>> clickZan(@Query("userId") int userId,
                                          @Query("workId") int workId,
                                          @Query("readtype") int readtype);


    /**
     * Takes the same query parameters as clickZan plus targetuserid, posted to the host-rooted
     * SetTaskCommReadType path.
     */
    @POST("/api/MyTasks/SetTaskCommReadType")
    Observable<BaseBean<Object>> clickZanComment(@Query("userId") int userId,
                                              @Query("workId") int workId,
                                              @Query("readtype") int readtype,
                                              @Query("targetuserid") int targetuserid);

    /**
     * userId fills the path and workid the query, e.g. AloudShare/42?workid=7.
     */
    @GET("api/Read/AloudShare/{userId}")
    Observable<BaseBean<ShareResultBean>> getShareData(@Path("userId") int userId,
                                                       @Query("workid") int workid);

    /**
     * All six int values are sent as query parameters and together select one page of notices.
     */
    @GET("api/msgnotice/noticelist")
    Observable<BaseBean<NoticeBean>> getNoticeList(@Query("userId") int userId,
                                                   @Query("type") int type,
                                                   @Query("platform") int platform,
                                                   @Query("businesstype") int businesstype,
                                                   @Query("pageIndex") int pageIndex,
                                                   @Query("pageSize") int pageSize);

    /**
     * The count arrives typed as a String rather than as a number.
     */
    @GET("api/msgnotice/noticecount")
    Observable<BaseBean<String>> getMessageData(@Query("userId") int userId);

    /**
     * This is a POST whose values all go in the query string with an empty body; setIsGuided below
     * has the same shape plus an operation parameter.
     */
    @POST("api/MyTasks/GetTaskGuidType")
    Observable<BaseBean<String>> getIsGuided(@Query("userId") int userId,
                                             @Query("businesstype") int businesstype,
                                             @Query("guidpage") int guidpage);

    @POST("api/MyTasks/SetTaskGuidType")
    Observable<BaseBean<String>> setIsGuided(@Query("userId") int userId,
                                             @Query("businesstype") int businesstype,
                                             @Query("operation") int operation,
                                             @Query("guidpage") int guidpage);

    /**
     * Resolves from the host root, with BackImg as a literal segment before categoryid.
     */
    @GET("/api/Read/cate/BackImg/{categoryid}")
    Observable<BaseBean<AddImgBean>> goBackImgByCategory(@Path("categoryid") int categoryid);

    /**
     * The two-segment template /api/Read/{userId}/{bankId} takes bankId as a String, so any slash
     * in it is percent-encoded rather than adding a segment.
     */
    @GET("/api/Read/{userId}/{bankId}")
    Observable<BaseBean<ReadVipStatusBean>> getVipStatus(@Path("userId") int userId, @Path("bankId") String bankId);

    /**
     * The annotation's application/json-patch+json Content-Type overrides whatever media type the
     * caller's RequestBody carries, unlike the application/json saves elsewhere.
     */
    @Headers({"Content-Type: application/json-patch+json", "Accept: application/json"})
    @POST("/api/Read/WorkSave")
    Observable<BaseBean<String>> readingSave(@Body RequestBody body);

    /**
     * The Java parameter Id maps to the lowercase query key id; userId and type are passed as
     * given.
     */
    @GET("/api/Read/GetUserWorkDetail")
    Observable<BaseBean<ReadingPlayDetailsBean>> getUserReadingDetail(@Query("userId") int userId,
                                                                      @Query("id") int Id,
                                                                      @Query("type") int type);

    /**
     * Each element of parts is added to the multipart body unchanged and in list order, so part
     * names and headers come from how the caller built each Part; readId fills the path.
     */
    @Multipart
    @POST("/api/Synthesis/{readId}")
    Observable<BaseBean<String>> uploadPCMFile(@Path("readId") String readId,
                                         @Part List<MultipartBody.Part> parts);

    /**
     * Uses the same /api/Synthesis/{...} template as uploadPCMFile but with GET, so the HTTP
     * method alone tells the two calls apart.
     */
    @GET("/api/Synthesis/{taskId}")
    Observable<BaseBean<ReadingPCMBean>> getMergePCM(@Path("taskId") String taskId);
}
