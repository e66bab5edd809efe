/*
 * Retrofit interface for campus (tenant) requests: one GET for a tenant's info and one paged GET
 * for its courses. Each returns an RxJava Observable of a BaseBean-wrapped body, and the tenant id
 * fills the path.
 */
package com.talravia.school.model.api;

import basic.common.model.BaseBean;

import com.talravia.school.model.campus.CampusCourseInfoBean;
import com.talravia.school.model.campus.CampusInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CampusApi {

    /*获取校区信息*/
    @GET("/api/Tenants/{tenantid}")
    Observable<BaseBean<CampusInfoBean>> getTenantsInfo(@Path("tenantid") int tenantid);

    /*获取校区课程*/
    @GET("/api/Tenants/course/{tenantid}")
    Observable<BaseBean<CampusCourseInfoBean>> getTenantsCourseDes(@Path("tenantid") int tenantid,
                                                                   @Query("pageIndex") int page,
                                                                   @Query("pageSize") int pageSize);
}
