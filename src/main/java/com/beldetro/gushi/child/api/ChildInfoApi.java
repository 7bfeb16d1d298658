/*
 * Declares the Retrofit endpoints for child info. Form posts update or delete the info, a
 * multipart post uploads an image, and a form post fetches an image. Each call answers with an
 * RxJava Observable of a BaseBean-wrapped bean, which ChildModel unwraps.
 */
package com.beldetro.gushi.child.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.child.bean.HeadImgBean;
import com.beldetro.gushi.child.bean.HeadImgDownBean;
import com.beldetro.gushi.home.bean.TokenBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ChildInfoApi {
    @POST("/api/user/user/update-children-info")
    @FormUrlEncoded
    Observable<BaseBean<TokenBean>> updateChildInfo(@FieldMap Map<String, String> map);

    @POST("/api/user/user/delete-children-info")
    @FormUrlEncoded
    Observable<BaseBean<TokenBean>> deleteChildInfo(@FieldMap Map<String, String> map);

    /**
     * The file part has no name in its annotation, so its form name comes from the
     * MultipartBody.Part that the caller builds.
     */
    @Multipart
    @POST("/api/image/image-upload/upload")
    Observable<BaseBean<HeadImgBean>> uploadImg(@Part("app_id") RequestBody appId, @Part MultipartBody.Part file);

    @POST("/api/image/image-upload/download")
    @FormUrlEncoded
    Observable<BaseBean<HeadImgDownBean>> downloadImg(@FieldMap Map<String, String> params);
}
