/*
 * Presenter for the Me screen that asks the model for the viewing record and hands the album list
 * to the view when it arrives. Failures go to ErrorHandleSubscriber together with the injected
 * RxErrorHandler.
 */
package com.beldetro.gushi.me.mvp.presenter;

import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.mvp.contract.MeContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

@ActivityScope
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {


    @Inject
    RxErrorHandler mErrorHandler;


    @Inject
    public MePresenter(MeContract.Model model, MeContract.View rootView
    ) {
        super(model, rootView);
    }


    public void getLookRecord(ListRequest request) {
        // The stream is bound to the view's lifecycle before subscribing, and 0 is given as the
        // subscriber's third argument.
        mModel.getLookRecord(request).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AlbumData>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull AlbumData albumData) {
                        // The list is passed as is: the view receives whatever getList() returns.
                        mRootView.getLookRecord(albumData.getList());

                    }

                    // Adds nothing to the inherited error handling.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);

                    }
                });
    }



    /**
     * Only defers to BasePresenter's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
