/*
 * Declares four Retrofit endpoints that each send a form-encoded POST built from an arbitrary map
 * of fields and return an Observable of BaseBean wrapping ClassFicaListBean. Callers choose which
 * fields to send, and the request runs when the Observable is subscribed.
 */
package com.beldetro.gushi.classification.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClassFicationApi {
    @FormUrlEncoded
    @POST("/api/cate/cate/album-list")
    Observable<BaseBean<ClassFicaListBean>> initClassFicationData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/cate/cate/list")
    Observable<BaseBean<ClassFicaListBean>> getCateSingleList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/customizelist/customizelist/album-list")
    Observable<BaseBean<ClassFicaListBean>> getCustomizeListAlbum(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/recommend/recommend/recommend-block-album")
    Observable<BaseBean<ClassFicaListBean>> getRecommendAlbum(@FieldMap Map<String, String> params);

}
