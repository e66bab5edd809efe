/*
 * Declares the Retrofit endpoints for the task system: reading task info, submitting a task as
 * JSON, posting extra coin and experience, finishing a task and fetching the homepage course
 * banners. The form-encoded calls send each map entry as a field, with Integer or Object values
 * sent in their string form.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.homepage.HomepageCourseBannerBean;
import com.talravia.school.model.task.TaskInfoBean;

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

/**
 * getTaskIndexInfo and getHomepageTaskIndexInfo post to the same path and differ only in the map's
 * value type.
 */
public interface TaskApi {

    //获取任务信息
    @FormUrlEncoded
    @POST("api/MyTasks/TaskIndexInfo")
    Observable<BaseBean<TaskInfoBean>> getTaskIndexInfo(@FieldMap Map<String, String> paramsMap);

    //获取任务信息
    @FormUrlEncoded
    @POST("api/MyTasks/TaskIndexInfo")
    Observable<BaseBean<TaskInfoBean>> getHomepageTaskIndexInfo(@FieldMap Map<String, Object> paramsMap);

    //提交任务
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/MyTasks/save")
    Observable<BaseBean<TaskInfoBean>> awardTask(@Body RequestBody body);

    //提交任务成功后再次提交exp和coin
    @FormUrlEncoded
    @POST("api/MyTasks/AddCoinandExp")
    Observable<BaseBean<TaskInfoBean>> awardBox(@FieldMap Map<String, Integer> paramsMap);

    /**
     * The leading slash resolves this path from the host root, unlike the other MyTasks paths in
     * this interface.
     */
    @FormUrlEncoded
    @POST("/api/MyTasks/FinishMyTask")
    Observable<BaseBean<String>> finishMyTask(@FieldMap Map<String, Integer> map);

    //获取首页底部banner
    @GET("/api/Ad/types/{type}")
    Observable<BaseBean<List<HomepageCourseBannerBean>>> homepageCourseAd(@Path("type") int type,
                                                                          @Query("action") int action);

}
