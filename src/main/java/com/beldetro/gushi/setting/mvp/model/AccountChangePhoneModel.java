/*
 * Builds the form parameters for a phone-number change request and sends them to the LoginSeverce
 * Retrofit service obtained from the injected repository manager. The response comes back as an
 * Observable of BindBean with DefaultTransformer composed onto it. The caller's state string is
 * passed through unchanged, and the presenter decides what the result means.
 */
package com.beldetro.gushi.setting.mvp.model;

import android.text.TextUtils;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.login.api.LoginSeverce;
import com.beldetro.gushi.login.bean.BindBean;
import com.beldetro.gushi.setting.mvp.contract.AccountChangePhoneContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AccountChangePhoneModel extends BaseModel implements AccountChangePhoneContract.Model {
    @Inject
    public AccountChangePhoneModel(IRepositoryManager repositoryManager ) {
        super(repositoryManager);
    }

    @Override
    public Observable<BindBean> changePhone(String state, String app_user_phone, String new_phone, String change_phone_code) {
        Map<String, String> map=new HashMap<>();
        map.put("app_id","1");
        map.put("change_phone_state",state);
        map.put("app_user_phone",app_user_phone);
        map.put("new_phone",new_phone);
        // The code is optional: when it is null or empty it is left out of the map rather than
        // sent as a blank field, so a call without a code carries only the other four entries.
        if (!TextUtils.isEmpty(change_phone_code)){
            map.put("change_phone_code",change_phone_code);
        }
        return mRepositoryManager.obtainRetrofitService(LoginSeverce.class).ChangePhone(map).compose(new DefaultTransformer<>());

    }
}
