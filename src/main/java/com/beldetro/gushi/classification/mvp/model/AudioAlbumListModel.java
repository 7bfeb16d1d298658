/*
 * Serves the audio album list queries. Each method looks up the ClassFicationApi service through
 * the repository manager held by BaseModel and passes the parameter map unchanged to the endpoint
 * of the same name. It then applies a DefaultTransformer and returns the resulting Observable. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.beldetro.gushi.classification.mvp.model;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.classification.api.ClassFicationApi;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.classification.mvp.contract.AudioAlbumListContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Scoped so a component carrying the same scope can keep one instance for its lifetime.
 */
@ActivityScope
public class AudioAlbumListModel extends BaseModel implements AudioAlbumListContract.Model {

    @Inject
    public AudioAlbumListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ClassFicaListBean> getRecommendAlbum(HashMap<String, String> pamar) {
        // The service is requested from the repository manager on every call rather than stored,
        // and a fresh DefaultTransformer is made each time.
        return mRepositoryManager.obtainRetrofitService(ClassFicationApi.class).getRecommendAlbum(pamar).compose(new DefaultTransformer<>());

    }

    @Override
    public Observable<ClassFicaListBean> getCustomizeListAlbum(HashMap<String, String> pamar) {
        return mRepositoryManager.obtainRetrofitService(ClassFicationApi.class).getCustomizeListAlbum(pamar).compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<ClassFicaListBean> getCateSingleList(HashMap<String, String> pamar) {
        return mRepositoryManager.obtainRetrofitService(ClassFicationApi.class).getCateSingleList(pamar).compose(new DefaultTransformer<>());
    }

    @Override
    public void onDestroy() {

    }
}
