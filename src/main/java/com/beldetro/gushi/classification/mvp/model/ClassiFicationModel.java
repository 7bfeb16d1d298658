/*
 * Serves the classification screen's data query. It obtains the ClassFicationApi service from the
 * repository manager held by BaseModel and forwards the parameter map to initClassFicationData.
 * The result passes through a DefaultTransformer before it is returned.
 */
package com.beldetro.gushi.classification.mvp.model;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.classification.api.ClassFicationApi;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.classification.mvp.contract.ClassiFicationContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Scoped so a component carrying the same scope can keep one instance.
 */
@ActivityScope
public class ClassiFicationModel extends BaseModel implements ClassiFicationContract.Model {

    @Inject
    public ClassiFicationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ClassFicaListBean> initClassFicationData(HashMap<String, String> pamar, boolean first) {
        // The service and transformer are obtained afresh on each call; only the map is forwarded
        // to the endpoint.
        return mRepositoryManager.obtainRetrofitService(ClassFicationApi.class).initClassFicationData(pamar).compose(new DefaultTransformer<>());
    }


    @Override
    public void onDestroy() {

    }
}
