/*
 * Model for the Me screen that turns a ListRequest into a call on the Retrofit MeService obtained
 * from the injected repository manager.
 */
package com.beldetro.gushi.me.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.me.api.MeService;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.mvp.contract.MeContract;
import com.beldetro.gushi.utils.PackParamsUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class MeModel extends BaseModel implements MeContract.Model {
    public static final int USERS_PER_PAGE = 10;
    @Inject
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs on ON_PAUSE once this object observes a lifecycle, and only logs a debug line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }


    /**
     * PackParamsUtils.getHash converts the request into the argument the service expects. The
     * service is looked up on each call, and the result passes through DefaultTransformer before
     * the presenter subscribes.
     */
    @Override
    public Observable<AlbumData> getLookRecord(ListRequest request) {
      return mRepositoryManager
                .obtainRetrofitService(MeService.class)
                .getLookRecord(PackParamsUtils.getHash(request))
                .compose(new DefaultTransformer<>());
    }

}
