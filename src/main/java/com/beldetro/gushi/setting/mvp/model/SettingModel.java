/*
 * Sends the logout request for the settings screen. It fills a form map with app_id "1", adds the
 * phone and user id when present, and returns the LoginSeverce Logout call as an Observable of
 * TokenBean with DefaultTransformer composed onto it.
 */
package com.beldetro.gushi.setting.mvp.model;

import android.text.TextUtils;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.login.api.LoginSeverce;
import com.beldetro.gushi.setting.mvp.contract.SettingContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<TokenBean> logout(String app_user_phone, String app_user_ids) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        // Null or empty values are skipped, so passing two empty strings still produces a request
        // that holds app_id only.
        if (!TextUtils.isEmpty(app_user_phone)) {
            map.put("app_user_phone", app_user_phone);
        }
        if (!TextUtils.isEmpty(app_user_ids)) {
            map.put("app_user_id", app_user_ids);
        }

        return mRepositoryManager.obtainRetrofitService(LoginSeverce.class).Logout(map).compose(new DefaultTransformer<>());
    }
}
