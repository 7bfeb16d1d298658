/*
 * Builds request maps for three independent account calls: binding a WeChat code, fetching the
 * personal-center user info, and logging out. Each call goes through a Retrofit service taken from
 * the injected repository manager, with DefaultTransformer composed onto the Observable. Every map
 * carries app_id "1", and nothing is kept between calls, so the methods can run in any order.
 */
package com.beldetro.gushi.setting.mvp.model;

import android.text.TextUtils;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.login.api.LoginSeverce;
import com.beldetro.gushi.login.bean.BindBean;
import com.beldetro.gushi.main.api.UserInfoApi;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.setting.mvp.contract.AccountContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AccountModel extends BaseModel implements AccountContract.Model {

    @Inject
    public AccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BindBean> bindWx(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("code", code);
        return mRepositoryManager.obtainRetrofitService(LoginSeverce.class).BindWx(map).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<PersonalCenterBean> getUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        // getUserInfo also sends app_type "2", and it uses UserInfoApi instead of the LoginSeverce
        // service that the other two calls use.
        map.put("app_type", "2");
        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class).getUserInfo(map).compose(new DefaultTransformer<>());
    }


    @Override
    public Observable<TokenBean> logout(String app_user_phone, String app_user_ids) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        // Phone and user id are each added only when non-empty, so if both are blank the logout
        // request carries app_id alone.
        if (!TextUtils.isEmpty(app_user_phone)) {
            map.put("app_user_phone", app_user_phone);
        }
        if (!TextUtils.isEmpty(app_user_ids)) {
            map.put("app_user_id", app_user_ids);
        }
        return mRepositoryManager.obtainRetrofitService(LoginSeverce.class).Logout(map).compose(new DefaultTransformer<>());
    }
}
