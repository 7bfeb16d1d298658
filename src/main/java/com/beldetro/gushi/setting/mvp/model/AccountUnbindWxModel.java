/*
 * Packs the unbind-WeChat request into a form map with app_id "1": the login state, the phone
 * number and an optional login code. The map is sent through LoginSeverce, and the BindBean
 * response is returned as an Observable after DefaultTransformer is composed onto it.
 */
package com.beldetro.gushi.setting.mvp.model;

import android.text.TextUtils;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.login.api.LoginSeverce;
import com.beldetro.gushi.login.bean.BindBean;
import com.beldetro.gushi.setting.mvp.contract.AccountUnbindWxContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AccountUnbindWxModel extends BaseModel implements AccountUnbindWxContract.Model {
    @Inject
    public AccountUnbindWxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BindBean> unBindWx(String state, String app_user_phone, String login_code) {
        Map<String, String> map=new HashMap<>();
        map.put("app_id","1");
        map.put("login_state",state);
        map.put("app_user_phone",app_user_phone);
        // A null or empty login_code is omitted from the map rather than sent blank, so callers
        // without a code send three fields only.
        if (!TextUtils.isEmpty(login_code)){
            map.put("login_code",login_code);
        }
        return mRepositoryManager.obtainRetrofitService(LoginSeverce.class).UnBindWx(map).compose(new DefaultTransformer<>());
    }
}
