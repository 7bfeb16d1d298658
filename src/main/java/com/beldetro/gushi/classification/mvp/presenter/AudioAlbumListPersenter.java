/*
 * Loads paged lists of album entries into a view from three different model queries, each keyed by
 * a different ID or pair of IDs. Each method builds a string map of request parameters, fetches
 * through the model, and binds the stream to the view's lifecycle. Results are routed by page
 * number: page 1 replaces the view's list and later pages append to it. The success path and the
 * error path both end the view's refresh and load-more indicators, so no spinner is left running.
 * The only shared state is the injected error handler and activity, which are set after
 * construction.
 */
package com.beldetro.gushi.classification.mvp.presenter;

import android.app.Activity;

import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.classification.mvp.contract.AudioAlbumListContract;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public class AudioAlbumListPersenter extends BasePresenter<AudioAlbumListContract.Model,AudioAlbumListContract.View> {

    /**
     * Both fields are filled by field injection after the constructor returns, so they are still
     * null inside the constructor and can be used only in later calls.
     */
    @Inject RxErrorHandler rxErrorHandler;
    @Inject Activity activity;

    @Inject
    public AudioAlbumListPersenter(AudioAlbumListContract.Model model, AudioAlbumListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every parameter is sent as text. Page 2 with page_size 20 sends "2" and "20", and because of
     * the ""+ concatenation a null ID is sent as the text "null" instead of throwing.
     */
    public void initRecommendData(String app_recommend_id, int page,int page_size) {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        map.put("app_recommend_id", ""+app_recommend_id);
        map.put("page", page+"");
        map.put("page_size",page_size+"");
        // Binding to the view's lifecycle stops delivery once the view is gone, so the callbacks
        // below do not touch a destroyed view.
        mModel.getRecommendAlbum(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassFicaListBean>(rxErrorHandler, mRootView, 276) {
                    @Override
                    public void onDataSuccess(ClassFicaListBean response) {
                        // Both indicators are stopped on every result, because this one method
                        // serves both pull-to-refresh and load-more and either may have started
                        // the request.
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                        // Page 1 is a fresh load, so the view's list is replaced outright. A null
                        // response passes null, so entries from the previous load do not remain.
                        // On later pages a null response adds nothing and the current list is
                        // kept.
                        if (page == 1) {
                            if (response != null){
                                List<ClassFicaListBean.ListBean> list = response.getList();
                                mRootView.loadList(list);
                            } else {
                                mRootView.loadList(null);
                            }

                        } else {
                            if (response != null) {
                                List<ClassFicaListBean.ListBean> list = response.getList();
                                mRootView.addList(list);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The call to super comes first so the shared error handler reports the
                        // failure. The indicators are then cleared, just as on success.
                        super.onError(t);
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                    }
                });
    }

    /**
     * Same flow as initRecommendData, but the request is keyed by app_customizelist_id and sent
     * through getCustomizeListAlbum. The result is handled the same way.
     */
    public void initCustomizeListData(String app_customizelist_id, int page,int page_size) {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        map.put("app_customizelist_id", ""+app_customizelist_id);
        map.put("page", page+"");
        map.put("page_size",page_size+"");
        mModel.getCustomizeListAlbum(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassFicaListBean>(rxErrorHandler, mRootView, 276) {
                    @Override
                    public void onDataSuccess(ClassFicaListBean response) {
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                        if (page == 1) {
                            if (response != null){
                                List<ClassFicaListBean.ListBean> list = response.getList();
                                mRootView.loadList(list);
                            } else {
                                mRootView.loadList(null);
                            }

                        } else {
                            if (response != null) {
                                List<ClassFicaListBean.ListBean> list = response.getList();
                                mRootView.addList(list);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                    }
                });
    }

    /**
     * Filters by two IDs, cate_id and app_generation_id, through getCateSingleList. Paging follows
     * the same rule: page 1 replaces the list and any other page appends.
     */
    public void initDoubleAlbumList(String cate_id, String app_generation_id, int page, int page_size) {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("app_type", "2");
        map.put("cate_id", ""+cate_id);
        map.put("app_generation_id", ""+app_generation_id);
        map.put("page", page+"");
        map.put("page_size",page_size+"");
        mModel.getCateSingleList(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ClassFicaListBean>(rxErrorHandler, mRootView, 276) {
                    @Override
                    public void onDataSuccess(@NotNull ClassFicaListBean response) {
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                        // The list is read once before branching, then handed to loadList on page
                        // 1 or to addList on later pages.
                        List<ClassFicaListBean.ListBean> list = response.getList();
                        if (page == 1){
                            mRootView.loadList(list);
                        } else {
                            mRootView.addList(list);
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable t) {
                        // Reports the error through the shared handler, then stops both indicators
                        // so the view can retry.
                        super.onError(t);
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                    }

                });
    }
}
