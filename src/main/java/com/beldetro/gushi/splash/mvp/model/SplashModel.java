/*
 * Turns each splash data request into a Retrofit call obtained from the repository manager. Each
 * method builds a string form map and composes the stream with DefaultTransformer. For the ad
 * switch, that transformer turns the BaseBean-wrapped response into the bare AdPermissionInfo.
 * Only enableShowAd takes its parameters from a request object, turned into a map by
 * PackParamsUtils.getHash. The other four methods send an app_id of "1" plus fixed or
 * caller-chosen fields built here.
 */
package com.beldetro.gushi.splash.mvp.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.bean.GlobalConfigBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.LandingUrlBean;
import com.beldetro.gushi.main.api.UserInfoApi;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.splash.api.SplashService;
import com.beldetro.gushi.splash.bean.AdPermissionInfo;
import com.beldetro.gushi.splash.mvp.contract.SplashContract;
import com.beldetro.gushi.user.module.demonet.api.HomeService;
import com.beldetro.gushi.utils.PackParamsUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs when an observed lifecycle reaches ON_PAUSE, if this model is registered as an
     * observer; it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        //on activity page change call this method after (Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<AdPermissionInfo> enableShowAd(BaseRequest params) {
        return mRepositoryManager.obtainRetrofitService(SplashService.class)
                .enableShowAd(PackParamsUtils.getHash(params))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<LandingUrlBean> getLandingUrl() {
        // A fresh map per call, so separate requests never share or accumulate parameters.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getLandingUrl(params)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<GlobalConfigBean> initConfig() {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .initCofing(params)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<HomeTabSharBean> getHomeTitle(int tabType, String generationId) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        // Concatenating with an empty string gives the decimal text of the int, so tab type 2 is
        // sent as "2".
        params.put("app_type", "" + tabType);
        // TextUtils.isEmpty is true for both null and "", so the presenter's null argument sends
        // no app_generation_id key.
        if (!TextUtils.isEmpty(generationId)) params.put("app_generation_id", generationId);

        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeTitle(params)
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<PersonalCenterBean> getUserInfo(){
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        // Here app_type is fixed at "2", unlike getHomeTitle, where the caller chooses it.
        params.put("app_type", "2");

        return mRepositoryManager.obtainRetrofitService(UserInfoApi.class)
                .getUserInfo(params)
                .compose(new DefaultTransformer<>());
    }
}
