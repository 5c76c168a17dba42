/*
 * Retrofit interface for the home page: banners and menu, pages of goods, and the app settings as
 * a string map.
 */
package com.team.jichengzhe.model;

import com.team.jichengzhe.entity.HomeEntity;
import com.team.jichengzhe.entity.HomePageEntity;
import com.team.jichengzhe.entity.HttpDataEntity;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface HomeModel {

    @GET("app/home/data")
    Observable<HttpDataEntity<HomeEntity>> getHomeData();

    /**
     * For example, page 2 with size 10 requests app/goods/page?page=2&size=10.
     */
    @GET("app/goods/page")
    Observable<HttpDataEntity<HomePageEntity>> getHomePage(@Query("page") int page, @Query("size") int size);

    @GET("app/setting")
    Observable<HttpDataEntity<Map<String, String>>> getAppSetting();
}
