/*
 * Contract between the demo view and model: the model returns home data as an Observable, and the
 * view receives the result through loadData and exposes its Activity.
 */
package com.beldetro.gushi.demo.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.home.bean.HomeTabSharBean;

import io.reactivex.Observable;

public interface DemoContract {

    interface View extends IView {

        Activity getActivity();

        //网络请求数据返回后的回调
        void loadData(HomeTabSharBean vo);
    }

    interface Model extends IModel {
        //请求首页数据
        Observable<HomeTabSharBean> getHomeData(boolean isSkipCache);
    }
}
