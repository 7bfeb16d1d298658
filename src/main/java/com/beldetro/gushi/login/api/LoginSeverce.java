/*
 * Retrofit interface for the user account endpoints. Each method posts its map as form-encoded
 * fields and returns an RxJava Observable of the response wrapped in BaseBean, typed as BindBean
 * for phone and WeChat binding and TokenBean for login and logout. LoginPopActivity calls LoginSms
 * both to request an SMS code and to sign in, changing only the fields it sends.
 */
package com.beldetro.gushi.login.api;

import com.lx.base.BaseBean;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.login.bean.BindBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginSeverce {

    @FormUrlEncoded
    @POST("/api/user/user/bind-phone")
    Observable<BaseBean<BindBean>> BindPhone(@FieldMap Map<String, String> binMap);


    @FormUrlEncoded
    @POST("/api/user/user/bind-wechat")
    Observable<BaseBean<BindBean>> BindWx(@FieldMap Map<String, String> binMap);

    @FormUrlEncoded
    @POST("/api/user/user/unbind-wechat")
    Observable<BaseBean<BindBean>> UnBindWx(@FieldMap Map<String, String> binMap);


    /***
     * 登录，也用于发送短信验证码
     */
    @FormUrlEncoded
    @POST("/api/user/user/login")
    Observable<BaseBean<TokenBean>> LoginSms(@FieldMap Map<String, String> logmap);


    @FormUrlEncoded
    @POST("/api/user/user/logout")
    Observable<BaseBean<TokenBean>> Logout(@FieldMap Map<String, String> outmap);


    @FormUrlEncoded
    @POST("/api/user/user/change-phone")
    Observable<BaseBean<BindBean>> ChangePhone(@FieldMap Map<String, String> changePhone);


}
