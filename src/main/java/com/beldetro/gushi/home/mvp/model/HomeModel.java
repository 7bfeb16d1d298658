package com.beldetro.gushi.home.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lx.base.BaseBean;
import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.bean.HomeTopIcon;
import com.beldetro.gushi.home.mvp.contract.HomeContract;
import com.beldetro.gushi.user.module.demonet.api.HomeService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Model of the companion home page. The top icon list comes wrapped in its BaseBean, unlike the
 * other models, which unwrap with DefaultTransformer.
 */
@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * The endpoint takes no parameters, so the first load and later ones send the same request.
     */
    @Override
    public Observable<BaseBean<List<HomeTopIcon>>> getHomeData(boolean isFirst) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeData();
    }
}
