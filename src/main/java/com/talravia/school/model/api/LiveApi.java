/*
 * One GET for the live room list; its path lacks a leading slash, so Retrofit resolves it against
 * the base URL's path.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.live.LiveList;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface LiveApi {
    /*获取直播间*/
    @GET("index.php?m=api&c=course&a=get_live_broadcast_list")
    Observable<BaseBean<LiveList>> getLiveList();
}
