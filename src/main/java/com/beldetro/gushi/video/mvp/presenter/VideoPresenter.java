/*
 * Drives the single-video screen: initData requests the video info and hands it to the view, and
 * upLoadPlayReport sends a play report whose reply is ignored. Both streams are bound to the view
 * through RxLifecycleUtils and subscribed with ErrorHandleSubscriber using the injected error
 * handler and a load type of 0.
 */
package com.beldetro.gushi.video.mvp.presenter;

import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.video.bean.VideoInfoBean;
import com.beldetro.gushi.video.mvp.contract.VideoContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

@ActivityScope
public class VideoPresenter extends BasePresenter<VideoContract.Model, VideoContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VideoPresenter(VideoContract.Model model, VideoContract.View rootView) {
        super(model, rootView);
    }

    public void initData(String videoId,String albumId){
        mModel.getVideoInfo(videoId,albumId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VideoInfoBean>(mErrorHandler, mRootView,0) {
                    @Override
                    public void onDataSuccess(VideoInfoBean videoInfoBean) {
                        mRootView.loadData(videoInfoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.loadError();
                    }
                });
    }

    public void upLoadPlayReport(String vodeId){
        // Only onDataSuccess is overridden and it does nothing, so a failed report reaches just
        // ErrorHandleSubscriber's handling and the view gets no callback.
        mModel.uploadVideoPlay(vodeId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TokenBean>(mErrorHandler, mRootView,0) {
                    @Override
                    public void onDataSuccess(@NonNull TokenBean videoInfoBean) {
                    }

                });
    }
}
