/*
 * Loads the global configuration for the version screen. getVersionInfo asks the model for it,
 * binds the request to the view's lifecycle, and passes a successful result to loadInfo. Failures
 * go to the subscriber built on the injected handler.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.home.bean.GlobalConfigBean;
import com.beldetro.gushi.setting.mvp.contract.VersionContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

@ActivityScope
public class VersionPresenter extends BasePresenter<VersionContract.Model,VersionContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VersionPresenter(VersionContract.Model model, VersionContract.View rootView) {
        super(model, rootView);
    }

    public void getVersionInfo(){
        // mErrorHandler must be injected before this runs, because the subscriber is built from
        // it.
        mModel.getGlobalConfigInfo().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<GlobalConfigBean>(mErrorHandler, mRootView, 0) {
            @Override
            public void onDataSuccess(@NonNull GlobalConfigBean bean) {
                mRootView.loadInfo(bean);
            }
        });
    }
}
