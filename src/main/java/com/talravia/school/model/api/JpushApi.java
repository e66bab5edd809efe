/*
 * Retrofit interface with one call that posts a JPush device record, sending the map entries as
 * form fields and returning an Observable of BaseBean<JpushBean>.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.jpush.JpushBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * desc：极光推送记录
 */
public interface JpushApi {
    @FormUrlEncoded
    @POST("/api/jpush/executeDevice")
    Observable<BaseBean<JpushBean>> executeDevice(@FieldMap Map<String, String> request);
}
