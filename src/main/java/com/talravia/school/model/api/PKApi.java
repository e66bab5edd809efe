/*
 * Declares the Retrofit endpoints for the PK battle feature and its IdiomPkCollect variant, each
 * returning an RxJava Observable of a BaseBean envelope. Form-encoded calls send the caller's map
 * as fields, the two save calls send a caller-built JSON RequestBody, and the rule calls take no
 * input. Paths without a leading slash resolve under the base URL's path, while the IdiomPkCollect
 * paths begin with a slash and resolve from the host root.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.pk.ChineseDictationPKMatchBean;
import com.talravia.school.model.pk.PKMatchBean;
import com.talravia.school.model.pk.PKRankBean;
import com.talravia.school.model.pk.PKResult;
import com.talravia.school.model.pk.PkIndexInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PKApi {

    /**
     * Every entry of the map becomes one form field in the request body, and Retrofit rejects the
     * call if the map holds a null key or value.
     */
    @FormUrlEncoded
    @POST("api/PkCollect/PkBatteList")
    Observable<BaseBean<PKMatchBean>> getPkBatteList(@FieldMap Map<String, String> paramsMap);

    @FormUrlEncoded
    @POST("api/PkCollect/PkRankList")
    Observable<BaseBean<PKRankBean>> getPkRankList(@FieldMap Map<String, String> paramsMap);

    @FormUrlEncoded
    @POST("api/PkCollect/PkIndexInfo")
    Observable<BaseBean<PkIndexInfoBean>> getPkIndexInfo(@FieldMap Map<String, String> paramsMap);

    //pk规则
    @GET("api/PkCollect/PkRuleInfo")
    Observable<BaseBean<String>> getPkRuleInfo();

    //提交pk结果
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/PkCollect/Save")
    Observable<BaseBean<PKResult>> pkSave(@Body RequestBody body);

    //获取中华春风pk对战首页
    @FormUrlEncoded
    @POST("/api/IdiomPkCollect/PkBatteList")
    Observable<BaseBean<ChineseDictationPKMatchBean>> getChineseDictationPkBatteList(@FieldMap Map<String, String> paramsMap);

    //中华春风pk规则
    @GET("/api/IdiomPkCollect/PkRuleInfo")
    Observable<BaseBean<String>> getChineseDictationPkRuleInfo();

    //提交中华春风pk结果
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/IdiomPkCollect/Save")
    Observable<BaseBean<PKResult>> ChineseDictationPkSave(@Body RequestBody body);

    /**
     * The response is declared as a raw BaseBean, so no payload type is bound for this call.
     */
    @FormUrlEncoded
    @POST("api/PkCollect/AddCoin")
    Observable<BaseBean> addCoin(@FieldMap Map<String, String> paramsMap);
}
