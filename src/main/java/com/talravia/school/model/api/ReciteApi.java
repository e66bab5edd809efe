/*
 * Declares the Retrofit endpoints for lesson recitation: lesson lists, personal stats and history,
 * lesson content, rankings, likes, uploading a recording with its fields, and reading back the
 * comparison result and share data. Int parameters can never be null, Retrofit drops String query
 * values that are null from the URL, and String path values must be non-null. Paths without a
 * leading slash resolve under the base URL's path, while the Save, Result and Share paths resolve
 * from the host root.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.recite.ReciteCompareBean;
import com.talravia.school.model.recite.ReciteShareBean;
import com.talravia.school.ui.homepage.recite.bean.ClassInOrOutBean;
import com.talravia.school.ui.homepage.recite.bean.ReciteContentBean;
import com.talravia.school.ui.homepage.recite.bean.ReciteHistoryBean;
import com.talravia.school.ui.homepage.recite.bean.RecitePersonalBean;
import com.talravia.school.ui.homepage.recite.bean.ReciteRankBean;
import com.talravia.school.ui.homepage.recite.bean.ReciteZanBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReciteApi {

    /**
     * Six int query parameters select one page of lessons, e.g.
     * gradeId=3&term=1&lessonType=0&version=1&pageIndex=1&pageSize=10.
     */
    @GET("api/recite/lessons")
    Observable<BaseBean<ClassInOrOutBean>> getClassInOrOutData(@Query("gradeId") int gradeId,
                                                               @Query("term") int term,
                                                               @Query("lessonType") int lessonType,
                                                               @Query("version") int version,
                                                               @Query("pageIndex") int pageIndex,
                                                               @Query("pageSize") int pageSize);

    @GET("api/recite")
    Observable<BaseBean<RecitePersonalBean>> getPersonalReciteData(@Query("gradeId") int gradeId, @Query("term") int term);

    @GET("api/recite/history")
    Observable<BaseBean<List<ReciteHistoryBean>>> getPersonalHistoryData(@Query("gradeId") int gradeId,
                                                                         @Query("term") int term,
                                                                         @Query("pageIndex") int pageIndex,
                                                                         @Query("pageSize") int pageSize);

    @GET("api/recite/lesson/{lessonId}")
    Observable<BaseBean<ReciteContentBean>> getContentData(@Path("lessonId") String lessonId);

    /**
     * type fills the path; a null addressStr or grade is left out of the query string, so passing
     * one as null sends fewer parameters.
     */
    @GET("api/recite/rank/{type}")
    Observable<BaseBean<ReciteRankBean>> getContentRankData(@Path("type") int type,
                                                            @Query("pageIndex") int pageIndex,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("lessonId") String lessonId,
                                                            @Query("addressStr") String addressStr,
                                                            @Query("grade") String grade);

    /**
     * The trailing ? in the template adds no parameters; type fills the path, and the map's
     * entries travel as form fields in the body.
     */
    @FormUrlEncoded
    @POST("api/recite/Like/{type}?")
    Observable<BaseBean<ReciteZanBean>> clickZan(@Path("type") int type, @FieldMap Map<String, String> parasMap);

    /**
     * The map's fields travel as parts beside the file.
     */
    @Multipart
    @POST("/api/recite/Save")
    Observable<BaseBean<String>> reciteUpload(@PartMap Map<String, Object> map,
                                       @Part MultipartBody.Part file);

    /**
     * taskId and lessonId are both String query keys; getReciteShare below takes the same two
     * values in the opposite parameter order, so callers must not swap them.
     */
    @GET("/api/recite/Result")
    Observable<BaseBean<ReciteCompareBean>> reciteResult(@Query("taskId") String taskId,
                                                  @Query("lessonId") String lessonId);

    @GET("/api/recite/Share")
    Observable<BaseBean<ReciteShareBean>> getReciteShare(
                                                  @Query("lessonId") String lessonId,
                                                  @Query("taskId") String taskId);
}
