/*
 * Retrofit interface that posts the map as form fields to the VIP opening record path and emits
 * the reply as an Observable of BaseBean wrapping OrderData.
 */
package com.beldetro.gushi.me.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.me.bean.response.OrderData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuyRecordService {
    @FormUrlEncoded
    @POST("/api/vip/vip/pay-for-open-vip-record")
    Observable<BaseBean<OrderData>> getOrderData(@FieldMap Map<String,String> params);
}
