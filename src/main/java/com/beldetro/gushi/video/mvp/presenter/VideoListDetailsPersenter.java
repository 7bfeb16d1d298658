/*
 * Loads album pages for the list-details screen: getAlbumList asks the model for a page of 20,
 * binds the stream to the view through RxLifecycleUtils and reports results back to the view. The
 * error handler and activity are field-injected after construction, so they are still unset inside
 * the constructor.
 */
package com.beldetro.gushi.video.mvp.presenter;

import android.app.Activity;

import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.tv.bean.VideoHomeResponse;
import com.beldetro.gushi.video.mvp.contract.VideoListDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class VideoListDetailsPersenter extends BasePresenter<VideoListDetailsContract.Model, VideoListDetailsContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Activity activity;

    @Inject
    public VideoListDetailsPersenter(VideoListDetailsContract.Model model, VideoListDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * loadType is handed to ErrorHandleSubscriber unchanged, page goes straight to the model, and
     * the page size is fixed at 20.
     */
    public void getAlbumList(String videoId,int page,int loadType){
        mModel.getVideoAlbumList(videoId,page,20)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VideoHomeResponse>(mErrorHandler, mRootView,loadType) {
                    @Override
                    public void onDataSuccess(VideoHomeResponse videoAlbumListResponse) {
                        // A null list skips loadVideoList but still runs both finish callbacks;
                        // Integer.parseInt throws NumberFormatException on a count of null or
                        // "12a", which also skips every callback below.
                        if(videoAlbumListResponse.getList()!=null){
                            int total = Integer.parseInt(videoAlbumListResponse.getCount());
                            mRootView.loadVideoList(videoAlbumListResponse.getList(),total);
                        }
                        // Both finish callbacks fire whatever loadType was, so the view has to
                        // accept ending a refresh or load-more that was not running.
                        mRootView.onLoadMoreFinish();
                        mRootView.onRefreshFinish();
                    }
                });
    }
}
