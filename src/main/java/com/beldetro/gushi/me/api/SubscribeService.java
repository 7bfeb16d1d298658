/*
 * Retrofit interface for subscription calls, where each method posts its map as form-encoded
 * fields and returns an RxJava Observable of BaseBean. The list and recommendation calls decode
 * album lists into AlbumData. The pin and subscribe calls ignore the payload and decode it into
 * EmptyResponse, so callers can only check the BaseBean wrapper.
 */
package com.beldetro.gushi.me.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.EmptyResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 描述：订阅管理接口
 */
public interface SubscribeService {
    @FormUrlEncoded
    @POST("/api/user/user/my-subscription")
    Observable<BaseBean<AlbumData>> getSubscribeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/subscription/subscription/album-subscription-top")
    Observable<BaseBean<EmptyResponse>> toTop(@FieldMap Map<String, String> params);

    /**
     * 订阅专辑
     */
    @FormUrlEncoded
    @POST("/api/subscription/subscription/album-subscription")
    Observable<BaseBean<EmptyResponse>> subscribeAblum(@FieldMap Map<String, String> params);

    /**
     * 获取推荐
     */
    @FormUrlEncoded
    @POST("/api/user/user/you-may-be-interested")
    Observable<BaseBean<AlbumData>> getRecommendData(@FieldMap Map<String, String> params);
}
