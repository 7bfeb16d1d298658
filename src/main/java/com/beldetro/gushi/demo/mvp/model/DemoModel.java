/*
 * Activity-scoped model that fetches home layout data through the repository manager's Retrofit
 * service for DemoService, sending three fixed form fields and passing the reply through
 * DefaultTransformer.
 */
package com.beldetro.gushi.demo.mvp.model;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.demo.mvp.api.DemoService;
import com.beldetro.gushi.demo.mvp.contract.DemoContract;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DemoModel extends BaseModel implements DemoContract.Model {

    @Inject
    public DemoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HomeTabSharBean> getHomeData(boolean isSkipCache) {
        // Each call builds a new map holding the fixed form fields app_id, app_type and
        // app_generation_id.
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        map.put("app_generation_id", "1");
        // The return type requires DefaultTransformer to turn the BaseBean<HomeTabSharBean> stream
        // into the Observable<HomeTabSharBean> the contract needs.
        return mRepositoryManager.obtainRetrofitService(DemoService.class)
                .getHomeTitle(map)
                .compose(new DefaultTransformer<>());
    }
}
