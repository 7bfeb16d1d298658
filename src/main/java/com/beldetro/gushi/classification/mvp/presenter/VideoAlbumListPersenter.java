/*
 * Loads paged album lists for the view from one of three sources: a recommendation id, a
 * customized list id, or a category plus generation id. Each method fills a string map with fixed
 * app_id and app_type values and the paging fields, calls the matching model method, binds the
 * stream to the view's lifecycle, and subscribes with an ErrorHandleSubscriber. On success or
 * error the view's load-more and refresh indicators are stopped first. After that, page 1 replaces
 * the list through loadList, while later pages append through addList.
 */
package com.beldetro.gushi.classification.mvp.presenter;

import android.app.Activity;

import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.classification.mvp.contract.VideoAlbumListContract;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public class VideoAlbumListPersenter extends BasePresenter<VideoAlbumListContract.Model, VideoAlbumListContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber so that failed requests go through the shared error
     * handling.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Activity activity;

    @Inject
    public VideoAlbumListPersenter(VideoAlbumListContract.Model model, VideoAlbumListContract.View rootView) {
        super(model,rootView);
    }
    //加载推荐的数据
    public void initRecommendData(String id, int page, int page_size){
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "1");
        // Concatenating with "" turns a null id into the text "null" instead of throwing, so the
        // request is still sent.
        map.put("app_recommend_id",id+"");
        // Paging values are sent as text; for example, page 2 with page_size 20 is sent as "2" and
        // "20".
        map.put("page", page+"");
        map.put("page_size", page_size+"");
        mModel.getRecommendAlbum(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassFicaListBean>(rxErrorHandler,mRootView, 276) {

                    @Override
                    public void onDataSuccess(ClassFicaListBean data) {
                        // Both indicators are stopped before branching on page, so neither keeps
                        // spinning whatever page was requested.
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                        // On page 1 a null body still reaches the view as loadList(null). On later
                        // pages a null body is ignored and nothing is appended.
                        if (page == 1){
                            if (data != null){
                                List<ClassFicaListBean.ListBean> list = data.getList();
                                mRootView.loadList(list);
                            }else {
                                mRootView.loadList(null);
                            }
                        }else {
                            if (data != null){
                                List<ClassFicaListBean.ListBean> list = data.getList();
                                mRootView.addList(list);
                            }
                        }
                    }
                    // super.onError runs the shared error handling first, and then the indicators
                    // are stopped so they do not stay visible after a failure.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                    }

                });
    }
    //加载自定义列表的数据
    public void initCustomizeListData(String id, int page, int page_size){
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "1");
        map.put("app_customizelist_id",id+"");
        map.put("page", page+"");
        map.put("page_size", page_size+"");
        mModel.getCustomizeListAlbum(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassFicaListBean>(rxErrorHandler,mRootView,276) {

                    @Override
                    public void onDataSuccess(ClassFicaListBean data) {
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                        if (page == 1){
                            if (data != null){
                                List<ClassFicaListBean.ListBean> list = data.getList();
                                mRootView.loadList(list);
                            }else {
                                mRootView.loadList(null);
                            }
                        }else {
                            if (data != null){
                                List<ClassFicaListBean.ListBean> list = data.getList();
                                mRootView.addList(list);
                            }
                        }
                    }
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                    }
                });
    }

    //加载分类下的专辑列表
    public void initDoubleAlbumList(String cate_id, String generation_id, int page, int page_size){
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "1");
        map.put("cate_id",cate_id+"");
        map.put("app_generation_id",generation_id+"");
        map.put("page", page+"");
        map.put("page_size", page_size+"");
        mModel.getCateSingleList(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassFicaListBean>(rxErrorHandler,mRootView,276) {

                    @Override
                    public void onDataSuccess(@NotNull ClassFicaListBean bean) {
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                        // The list is read straight from bean with no null branch, and the same
                        // list goes to loadList on page 1 or to addList on any later page.
                        List<ClassFicaListBean.ListBean> list = bean.getList();
                        if (page == 1){
                            mRootView.loadList(list);
                        }else {
                            mRootView.addList(list);
                        }
                    }
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                    }
                });
    }

}
