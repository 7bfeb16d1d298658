/*
 * Declares Retrofit endpoints that each POST the given map as form-encoded fields to a fixed path
 * and return an RxJava Observable emitting the BaseBean-wrapped reply; the request runs only when
 * that Observable is subscribed.
 */
package com.beldetro.gushi.main.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.main.bean.DeviceInfoBean;
import com.beldetro.gushi.main.bean.PersonalCenterBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserInfoApi {

    /**
     * A path starting with "/" resolves against the host of the base URL, so any path segment in
     * the base URL is dropped.
     */
    @FormUrlEncoded
    @POST("/api/user/user/personal-center")
    Observable<BaseBean<PersonalCenterBean>> getUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/api/init/collect/device-info")
    Observable<BaseBean<DeviceInfoBean>> saveDeviceInfo(@FieldMap Map<String, String> map);


    /**
     * 播放日志上传
     */
    @FormUrlEncoded
    @POST("/api/media/audio/play-report")
    Observable<BaseBean<TokenBean>> uploadPlayReport(@FieldMap Map<String, String> map);
}
