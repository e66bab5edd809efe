/*
 * Retrofit interface for dubbing: a paged list by read type, the source video for a user and bank,
 * saving a finished audio and video merge, uploading a cover image, the user's works and one
 * work's details. Each call returns an RxJava Observable of a BaseBean-wrapped body and is sent
 * when subscribed.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.dub.DubDetailsBean;
import com.talravia.school.model.dub.DubListBean;
import com.talravia.school.model.dub.DubOriginVideoBean;
import com.talravia.school.model.dub.MyDubBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * mergeAudioVideoOver sends a caller-built body declared as application/json-patch+json and gets
 * the merged path back as a string. uploadMyCoverImg is multipart: each list element becomes one
 * part, while userId and bankId fill the path. getDubDetailsInfo's Java parameter operate is sent
 * under the key id.
 */
public interface DubApi {

    /**
     * 课文录音数据
     */
    @GET("/api/Dubbing/uw/{readType}")
    Observable<BaseBean<DubListBean>> getDubList(@Path("readType") int readType,
                                                @Query("pageIndex") int pageIndex,
                                                @Query("pageSize") int pageSize);

    /**
     * 点读数据
     */
    @GET("/api/Dubbing/{userId}/{bankId}")
    Observable<BaseBean<DubOriginVideoBean>> getOriginVideoInfo(@Path("userId") int userId,
                                                                @Path("bankId") String bankId);


    /**
     * 完成音视频合成  返回合成路径
     */
    @Headers({"Content-Type: application/json-patch+json",
            "Accept: application/json"})
    @POST("/api/Dubbing/WorkSave")
    Observable<BaseBean<String>> mergeAudioVideoOver(@Body RequestBody body);

    /**
     * 上传自定义封面图片路径
     */
    @Multipart
    @POST("/api/Files/DubbingFiles/{userId}/{bankId}")
    Observable<BaseBean<String>> uploadMyCoverImg(@Path("userId") int userId,@Path("bankId") String bankId,@Part List<MultipartBody.Part> parts);

    /**
     * 我的作品
     */
    @GET("/api/Dubbing/MyWork/{userId}")
    Observable<BaseBean<MyDubBean>> getMyDubList(@Path("userId") int userId,
                                                 @Query("operate") int operate,
                                                @Query("pageIndex") int pageIndex,
                                                @Query("pageSize") int pageSize);

    /**
     * 获取作品详情
     */
    @GET("/api/Dubbing/GetUserWorkDetail")
    Observable<BaseBean<DubDetailsBean>> getDubDetailsInfo(@Query("userId") int userId,
                                                           @Query("id") int operate);

}
