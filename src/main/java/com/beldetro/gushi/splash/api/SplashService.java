/*
 * Declares the Retrofit endpoint that posts form-encoded parameters to the ad-switch config path
 * and emits a BaseBean-wrapped AdPermissionInfo.
 */
package com.beldetro.gushi.splash.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.splash.bean.AdPermissionInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SplashService {


    /**
     * 广告开关
     */
    @FormUrlEncoded
    @POST("/api/init/config/ad-switch")
    Observable<BaseBean<AdPermissionInfo>> enableShowAd(@FieldMap Map<String, String> params);
}
