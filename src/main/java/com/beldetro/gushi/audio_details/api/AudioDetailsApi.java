/*
 * Declares the HTTP calls behind the audio detail screens as a Retrofit interface. Each method
 * sends a form-encoded POST to a fixed path and returns an RxJava Observable of the parsed
 * BaseBean envelope. Retrofit generates the implementation, and with its RxJava adapter the
 * request is made when the Observable is subscribed to, not when the method is called. Some
 * methods share a path and differ only in the fields they send and the type the reply is parsed
 * into.
 */
package com.beldetro.gushi.audio_details.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_details.api.bean.AudioBean;
import com.beldetro.gushi.audio_details.api.bean.StepBean;
import com.beldetro.gushi.me.bean.response.EmptyResponse;
import com.beldetro.gushi.tv.bean.ListResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AudioDetailsApi {

    /**
     * Posts to the same path as audioInfo, but the caller supplies every form field through the
     * map. Retrofit throws if the map holds a null key or value.
     */
    @FormUrlEncoded
    @POST("/api/media/audio/audio-info")
    Observable<BaseBean<AudioBean>> initAudioData(@FieldMap Map<String,String> params);


    /**
     * Fetches the comment list for one audio item. An argument passed as null is left out of the
     * form body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/api/user/user/comment-list")
    Observable<BaseBean<StepBean>> getStepList(@Field("app_id")String appId, @Field("app_type")String appType,@Field("album_id") String albumId,@Field("audio_id") String audioId);

    //获取音频所属的音集
    @FormUrlEncoded
    @POST("/api/album/album/audio-album-info")
    Observable<BaseBean<AudioAumdBean>> initAudioAlbumData(@Field("app_id")String appId, @Field("app_type")String appType,
                                                           @Field("album_id") String album_id,@Field("need_audio_list") String need_audio_list,
                                                            @Field("page_size") int pageSize);


    /**
     * app_comment_body_type is an int here, so Retrofit sends it as its decimal text, for example
     * 2 becomes "2".
     */
    @FormUrlEncoded
    @POST("/api/media/audio/audio-info")
    Observable<BaseBean<AudioBean>> audioInfo(@Field("app_id")String appId, @Field("app_type")String appType,
                                              @Field("album_id") String albumId, @Field("audio_id") String audioId,
                                              @Field("app_comment_body_type") int app_comment_body_type);

    //评论发表
    @FormUrlEncoded
    @POST("/api/user/user/comment-create")
    Observable<BaseBean<AudioAumdBean>> sendStep(@Field("app_id")String appId, @Field("app_type")String appType,
                                                                @Field("album_id") String albumId, @Field("audio_id") String audioId,
                                                                @Field("app_comment_content") String app_comment_content, @Field("app_comment_body_type") String app_comment_body_type,
                                                                @Field("app_comment_pid") String app_comment_pid);

    //订阅音集
    @FormUrlEncoded
    @POST("/api/subscription/subscription/album-subscription")
    Observable<BaseBean<EmptyResponse>> subscribeAblum(@FieldMap Map<String,String> params);

    //是否订阅音集
    @FormUrlEncoded
    @POST("/api/subscription/subscription/album-subscription")
    Observable<BaseBean<AudioAumdBean>> checkAlbum(@Field("app_id")String appId, @Field("subscription")String subscription,
                                                                  @Field("app_user_id") String appUserId);

    /**
     * The Java parameter is named subscription, but it is sent under the form key attention. The
     * key in the annotation is what reaches the server.
     */
    @FormUrlEncoded
    @POST("/api/user/user/attention")
    Observable<BaseBean<AudioAumdBean>> checkUser(@Field("app_id")String appId, @Field("attention")String subscription,
                                                @Field("app_user_id") String appUserId);

    //音频列表
    @FormUrlEncoded
    @POST("/api/media/audio/list")
    Observable<BaseBean<ListResponse<AudioAumdBean.ListBean>>>getAudioList(@FieldMap Map<String,String> params);

}
