/*
 * Retrofit interface for dictation requests: user points, the ranking board, history, lessons and
 * their new words, saving results, the idiom dictation game (home, content, save, coins, wrong
 * items), and a handwriting OCR call. Each method returns an RxJava Observable that sends its
 * request when subscribed. All but ocrHandwriting wrap the body in BaseBean; ocrHandwriting
 * returns the raw response as a String, which needs a converter that can produce strings.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.homepage.CoinChangeIdiomDictationBean;
import com.talravia.school.model.homepage.DictationHistoryBean;
import com.talravia.school.model.homepage.DictationNewWordBean;
import com.talravia.school.model.homepage.DictationPatternBean;
import com.talravia.school.model.homepage.DictationRankingBean;
import com.talravia.school.model.homepage.DictationResultBean;
import com.talravia.school.model.homepage.DictationUserInfo;
import com.talravia.school.model.homepage.IdiomContentBean;
import com.talravia.school.model.homepage.IdiomDictationHomepageBean;
import com.talravia.school.model.homepage.IdiomDictationOverBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The userId type differs: getRankingBoard takes a String and the others take an int. Query keys
 * also differ in case, pageindex and pagesize for history but pageIndex and pageSize for lessons,
 * and Retrofit sends them exactly as written. idiomSave and addErrorIdiomDictation send a
 * caller-built JSON body with JSON headers, while dictationResult sends five named form fields.
 * ocrHandwriting has a full URL, so for that call Retrofit ignores the base URL and posts the form
 * map straight to that host.
 */
public interface DictationApi {

    /**
     * 用户积分信息
     */
    @GET("/api/Dictation/GetUserInfo")
    Observable<BaseBean<DictationUserInfo>> dictationUserInfo(@Query("userId") int userId);

    /**
     * 获取童心板信息
     */
    @GET("/api/Dictation/GetRankingBoard")
    Observable<BaseBean<DictationRankingBean>> getRankingBoard(@Query("userId") String userId);


    /**
     * 获取听写历史
     */
    @GET("/api/Dictation/HistorySave")
    Observable<BaseBean<List<DictationHistoryBean>>> getDictationHistory(@Query("userId") int userId,
                                                                         @Query("pageindex") int index,
                                                                         @Query("pagesize") int size);

    /**
     * 听写单元
     */
    @GET("/api/Dictation/GetLesson")
    Observable<BaseBean<List<DictationPatternBean>>> getLesson(@Query("userId") int userId,
                                                               @Query("grade") String grade,
                                                               @Query("pageIndex") int index,
                                                               @Query("pageSize") int size);

    /**
     * 听写单元的生词本
     */
    @GET("/api/Dictation/GetChars")
    Observable<BaseBean<DictationNewWordBean>> getChars(@Query("codding") String codding);


    /**
     * 听写数据上传
     */
    @FormUrlEncoded
    @POST("/api/Dictation/Save")
    Observable<BaseBean<DictationResultBean>> dictationResult(@Field("codding") String codding,
                                                              @Field("sum") int sum,
                                                              @Field("correctsum") int correctSum,
                                                              @Field("errorsum") int errorSum,
                                                              @Field("userid") int userId);


    /**
     * 获取成语听写首页
     */
    @GET("/api/idiomgame/Index")
    Observable<BaseBean<List<IdiomDictationHomepageBean>>> getIdiomDictationHomepage(@Query("version") String version,
                                                                                    @Query("userId") int userId);

    /**
     * 获取成语听写内容
     */
    @GET("/api/idiomgame/Get")
    Observable<BaseBean<IdiomContentBean>> getIdiomDictationContent(@Query("version") String version,
                                                                    @Query("gameId") String gameId,
                                                                    @Query("stageid") String stageId);


    /**
     * 成语听写上传
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("/api/idiomgame/Save")
    Observable<BaseBean<IdiomDictationOverBean>> idiomSave(@Body RequestBody body);

    /**
     * 成语听写游戏加币
     */
    @FormUrlEncoded
    @POST("/api/idiomgame/AddCoin")
    Observable<BaseBean<CoinChangeIdiomDictationBean>> addClearCoin(@FieldMap Map<String, Object> request);

    /**
     * 听写游戏 听写错题本
     */
     @Headers({"Content-Type: application/json",
            "Accept: application/json"})
     @POST("/api/idiomgame/UpdateItemError")
    Observable<BaseBean<String>>  addErrorIdiomDictation(@Body RequestBody body);


    /**
     * 图片转文字
     *
     */
    @FormUrlEncoded
    @POST("https://api.ai.qq.com/fcgi-bin/ocr/ocr_handwritingocr")
    Observable<String> ocrHandwriting(@FieldMap Map<String, String> request);
}
