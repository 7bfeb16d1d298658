/*
 * The model fetches global configuration as an Observable of GlobalConfigBean, and the view
 * exposes its Activity and accepts a GlobalConfigBean through loadInfo.
 */
package com.beldetro.gushi.setting.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.home.bean.GlobalConfigBean;

import io.reactivex.Observable;

public interface VersionContract {
    interface View extends IView {

        Activity getActivity();

        void loadInfo(GlobalConfigBean info);

    }

    interface Model extends IModel {

        Observable<GlobalConfigBean> getGlobalConfigInfo();

    }
}
