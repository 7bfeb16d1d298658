/*
 * Fetches the global configuration as a GlobalConfigBean by sending a single-entry map with app_id
 * "1" to the HomeService initCofing call, with DefaultTransformer composed onto the Observable.
 */
package com.beldetro.gushi.setting.mvp.model;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.bean.GlobalConfigBean;
import com.beldetro.gushi.setting.mvp.contract.VersionContract;
import com.beldetro.gushi.user.module.demonet.api.HomeService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class VersionModel extends BaseModel implements VersionContract.Model {

    @Inject
    public VersionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GlobalConfigBean> getGlobalConfigInfo() {
        Map<String, String> map=new HashMap<>();
        map.put("app_id", "1");
        // The service here is HomeService from the user module, not the login or user-info APIs
        // that the other setting models call.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).initCofing(map)
                .compose(new DefaultTransformer<>());
    }
}
