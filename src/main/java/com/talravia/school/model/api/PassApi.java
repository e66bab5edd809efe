/*
 * Declares the Retrofit endpoints for the level-map game: three GET calls whose map entries become
 * URL query parameters, a JSON save and a form-encoded coin grant. All paths are relative to the
 * base URL's path, and each call yields an Observable of a BaseBean envelope.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.pass.PassInfoBean;
import com.talravia.school.model.pass.PassRankBean;
import com.talravia.school.model.pass.PassResult;
import com.talravia.school.model.pass.PassState;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * For the QueryMap methods, a null map value makes Retrofit fail the call, so every entry needs a
 * value.
 */
public interface PassApi {

    //关卡地图数据
    @GET("api/game/Get")
    Observable<BaseBean<PassInfoBean>> getPass(@QueryMap Map<String, String> paramsMap);

    //排行榜
    @GET("api/game/GetRankingBoard")
    Observable<BaseBean<PassRankBean>> getRankingBoard(@QueryMap Map<String, String> paramsMap);

    //是否初次进入thinkthink
    @GET("api/game/GetUserGameState")
    Observable<BaseBean<PassState>> getUserGameState(@QueryMap Map<String, String> paramsMap);

    //提交关卡结果
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/game/Save")
    Observable<BaseBean<PassResult>> passSave(@Body RequestBody body);

    //添加任务金币
    @FormUrlEncoded
    @POST("api/game/AddCoin")
    Observable<BaseBean> addCoin(@FieldMap Map<String, String> paramsMap);
}
