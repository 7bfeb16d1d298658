/*
 * Retrofit interface for one form-encoded POST to the home layout endpoint, where each map entry
 * becomes a form field and the reply comes wrapped in BaseBean.
 */
package com.beldetro.gushi.demo.mvp.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DemoService {
    @FormUrlEncoded
    @POST("/api/home/home/home-layout")
    Observable<BaseBean<HomeTabSharBean>> getHomeTitle(@FieldMap Map<String, String> map);

}
