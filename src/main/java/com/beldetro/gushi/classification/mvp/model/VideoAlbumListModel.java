/*
 * Serves the video album list queries. Each method looks up the ClassFicationApi service through
 * the repository manager held by BaseModel, passes the parameter map unchanged to the endpoint of
 * the same name and applies a DefaultTransformer. VideoAlbumListModule binds this class as
 * VideoAlbumListContract.Model. DaggerVideoAlbumListComponent caches one instance and gives it to
 * the presenter.
 */
package com.beldetro.gushi.classification.mvp.model;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.classification.api.ClassFicationApi;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.classification.mvp.contract.VideoAlbumListContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Scoped to match the component that caches it, so one screen's presenter keeps a single model.
 */
@ActivityScope
public class VideoAlbumListModel extends BaseModel implements VideoAlbumListContract.Model {

    @Inject
    public VideoAlbumListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ClassFicaListBean> getRecommendAlbum(HashMap<String, String> pamar) {
        // The service is requested on every call rather than stored, and a fresh
        // DefaultTransformer is made each time.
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
