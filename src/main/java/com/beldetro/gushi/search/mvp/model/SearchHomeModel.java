/*
 * Turns search calls into HTTP requests: each method fills a string map of form values, gets
 * SearchHomeService from the repository manager and applies DefaultTransformer to the resulting
 * Observable. One instance exists per activity scope, and its ON_PAUSE hook only writes a log
 * line.
 */
package com.beldetro.gushi.search.mvp.model;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.search.api.SearchHomeService;
import com.beldetro.gushi.search.bean.SearchBean;
import com.beldetro.gushi.search.bean.SearchHomeData;
import com.beldetro.gushi.search.mvp.contract.SearchHomeContract;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class SearchHomeModel extends BaseModel implements SearchHomeContract.Model {
    @Inject
    public SearchHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    /**
     * 生命周期 ON_PAUSE 回调
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    //发送搜索条件请求接口
    @SuppressLint("CheckResult")
    @Override
    public Observable<SearchHomeData> SendSearch(int type, String searchkey, int pos) {
        // Example: type 3, key "li bai", pos 1 gives app_id "1", app_type "3", search_key "li bai"
        // and search_content_type "1". The app_id is fixed.
        HashMap<String, String> searchMap = new HashMap<>();
        searchMap.put("app_id", "1");
        searchMap.put("app_type", "" + type);
        searchMap.put("search_key", searchkey);
        searchMap.put("search_content_type", "" + pos);
        // As with Retrofit's RxJava call adapters, no request is made until the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(SearchHomeService.class)
                .sendSearch(searchMap)
                .compose(new DefaultTransformer<>());

    }


    /**
     * 初始化搜索界面，例如常用搜索词等
     */
    @Override
    public Observable<SearchBean> initSearch() {
        HashMap<String, String> initMap = new HashMap<>();
        initMap.put("app_id", "1");
        // Here app_type is always "2", unlike SendSearch, which uses the caller's type.
        initMap.put("app_type", "2");
        return mRepositoryManager.obtainRetrofitService(SearchHomeService.class)
                .initSearch(initMap)
                .compose(new DefaultTransformer<>());

    }
}
