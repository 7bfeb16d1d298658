/*
 * Declares two Retrofit form-encoded POST calls whose map entries become form fields; each returns
 * a cold Observable, so nothing is sent until something subscribes.
 */
package com.beldetro.gushi.search.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.search.bean.SearchBean;
import com.beldetro.gushi.search.bean.SearchHomeData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both paths begin with a slash, so Retrofit resolves them from the host root and ignores any path
 * in the base URL; a null key or value in params makes Retrofit throw.
 */
public interface SearchHomeService {

    /**
     * 搜索
     * @param params 表单参数
     */
    @FormUrlEncoded
    @POST("/api/home/home/search")
    Observable<BaseBean<SearchHomeData>> sendSearch(@FieldMap Map<String, String> params);

    /**
     * 搜索前置接口
     * @param params 表单参数
     */
    @FormUrlEncoded
    @POST("/api/home/home/search-content-pre")
    Observable<BaseBean<SearchBean>> initSearch(@FieldMap Map<String, String> params);
}
