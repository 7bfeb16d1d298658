/*
 * Model for the subscription screen. Each of its four methods follows one pattern: fetch
 * SubscribeService from the repository manager, pass the request through PackParamsUtils.getHash,
 * call the matching endpoint, and compose DefaultTransformer onto the resulting Observable. Only
 * the endpoint and the request type differ between them.
 */
package com.beldetro.gushi.me.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.me.api.SubscribeService;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.request.ToTopRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.EmptyResponse;
import com.beldetro.gushi.me.mvp.contract.SubscribeContract;
import com.beldetro.gushi.utils.PackParamsUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class SubscribeModel extends BaseModel implements SubscribeContract.Model {
    @Inject
    public SubscribeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Only logs when an observed lifecycle reaches ON_PAUSE; nothing is released here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    /**
     * Loads the page of subscribed albums that the ListRequest describes.
     */
    @Override
    public Observable<AlbumData> getSubscribeList(ListRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(SubscribeService.class)
                .getSubscribeList(PackParamsUtils.getHash(request))
                .compose(new DefaultTransformer<>());
    }

    /**
     * Forwards to the service method spelled subscribeAblum.
     */
    @Override
    public Observable<EmptyResponse> subscribeAlbum(SubscribeRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(SubscribeService.class)
                .subscribeAblum(PackParamsUtils.getHash(request))
                .compose(new DefaultTransformer<>());
    }

    /**
     * Maps to the service's toTop endpoint.
     */
    @Override
    public Observable<EmptyResponse> toTopAlbum(ToTopRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(SubscribeService.class)
                .toTop(PackParamsUtils.getHash(request))
                .compose(new DefaultTransformer<>());
    }

    /**
     * Takes a BaseRequest rather than a ListRequest, yet packs it with the same getHash call.
     */
    @Override
    public Observable<AlbumData> getRecommendData(BaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(SubscribeService.class)
                .getRecommendData(PackParamsUtils.getHash(request))
                .compose(new DefaultTransformer<>());
    }

}
