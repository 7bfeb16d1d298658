/*
 * Presenter for the demo screen: initData asks the model for home data, binds the stream to the
 * view's lifecycle and on success hands the result to the view's loadData. Errors go through
 * ErrorHandleSubscriber with the injected RxErrorHandler.
 */
package com.beldetro.gushi.demo.mvp.presenter;

import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.demo.mvp.contract.DemoContract;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import javax.inject.Inject;

//页面核心处理部分由DemoModel发起网络请求并返回数据，
// 最后在DemoPresenter中执行view层的逻辑
@ActivityScope
public class DemoPresenter extends BasePresenter<DemoContract.Model, DemoContract.View> {

    /**
     * Set by field injection after construction, so it is still null inside the constructor and
     * must only be used after the factory or members injector has filled it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public DemoPresenter(DemoContract.Model model, DemoContract.View rootView) {
        super(model, rootView);
    }

    public void initData(int shopId) {

        mModel.getHomeData(false)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeTabSharBean>(mErrorHandler, mRootView, 276) {
                    @Override
                    public void onDataSuccess(HomeTabSharBean vo) {
                        //这里真正的接受model层的数据返回了
                        mRootView.loadData(vo);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
