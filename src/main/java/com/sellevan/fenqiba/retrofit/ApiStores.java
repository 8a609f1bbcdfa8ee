/*
 * Declares the backend calls: POST forms send @Field values in the body, GET calls put @Query
 * values in the URL, and each returns an Observable whose request runs on subscribe.
 */
package com.sellevan.fenqiba.retrofit;

import com.sellevan.fenqiba.data.HomeBannersBean;
import com.sellevan.fenqiba.data.HomeListBean;
import com.sellevan.fenqiba.data.LoginBean;
import com.sellevan.fenqiba.data.LogoutBean;
import com.sellevan.fenqiba.data.UserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiStores {

    /**
     * Sends only the phone; the token and ui flag come back in LoginBean.
     */
    @FormUrlEncoded
    @POST("api/daikuan/user/login")
    Observable<LoginBean> login(@Field("phone") String phone);

    @GET("api/daikuan/user/info")
    Observable<UserInfoBean> userInfo(@Query("token") String token);

    @GET("api/daikuan/product/list")
    Observable<HomeBannersBean> getBanners(@Query("channel") String channel, @Query("type") String type);

    @GET("api/daikuan/product/hot")
    Observable<HomeListBean> getIndex();

    /**
     * Answers only code and msg, so it reuses LogoutBean.
     */
    @FormUrlEncoded
    @POST("api/daikuan/product/apply-log")
    Observable<LogoutBean> toApplyLog(@Field("token") String token, @Field("id") String id);
}
