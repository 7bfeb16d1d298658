/*
 * Declares Retrofit endpoints that return RxJava Observables. Each method sends its map as a
 * form-encoded POST body to a fixed path and wraps the decoded reply in BaseBean, with a separate
 * payload type per endpoint.
 */
package com.beldetro.gushi.video.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.tv.bean.VideoHomeResponse;
import com.beldetro.gushi.video.bean.VideoInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoService {




    /**
     * Every key and value in the map becomes one form field, so callers choose the parameter
     * names. Nothing here adds defaults.
     */
    @FormUrlEncoded
    @POST("/api/media/video/list")
    Observable<BaseBean<VideoHomeResponse>>  getVideoAlbumList(@FieldMap Map<String, String> map);



    /**
     * 获取专辑详情
     */
    @FormUrlEncoded
    @POST("/api/album/album/video-album-info")
    Observable<BaseBean<AudioAumdBean>>  getAlbumData(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("/api/media/video/video-info")
    Observable<BaseBean<VideoInfoBean>> getVideoInfo(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("/api/media/video/play-report")
    Observable<BaseBean<TokenBean>> uploadPlayReport(@FieldMap Map<String, String> map);

}
