/*
 * Presenter for the home screen. Dagger builds it with a model and a view, then fills six injected
 * fields. Its one action, initData, asks the model for home data with the flag set to true.
 */
package com.beldetro.gushi.home.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.AppManager;
import com.lx.LoadingHandler;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.home.adapeter.HomeTopIconAdapter;
import com.beldetro.gushi.home.bean.HomeTopIcon;
import com.beldetro.gushi.home.mvp.contract.HomeContract;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    DelegateAdapter delegateAdapter;
    @Inject
    Activity activity;
    @Inject
    LoadingHandler<List<HomeTopIcon>> loadingHandler;
    private HomeTopIconAdapter homeTopIconAdapter;

    private int Viptype = 1;
    private int comYou = 2;
    private int allSee = 3;
    private int youSeel = 4;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    public void initData(int type) {
        mModel.getHomeData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
