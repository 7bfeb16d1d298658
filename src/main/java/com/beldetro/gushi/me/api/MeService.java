/*
 * Retrofit interface that posts the map as form fields to the album browse record path and emits
 * the reply as an Observable of BaseBean wrapping AlbumData.
 */
package com.beldetro.gushi.me.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.me.bean.response.AlbumData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MeService {

    @FormUrlEncoded
    @POST("/api/user/user/album-browse-record")
    Observable<BaseBean<AlbumData>> getLookRecord(@FieldMap Map<String,String> params);


}
