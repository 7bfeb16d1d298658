/*
 * The settings model offers only logout, as an Observable of TokenBean, and the view exposes its
 * Activity and an onLogoutSuccess callback.
 */
package com.beldetro.gushi.setting.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.home.bean.TokenBean;

import io.reactivex.Observable;

public interface SettingContract {
    interface View extends IView {

        Activity getActivity();

        void onLogoutSuccess();
    }

    interface Model extends IModel {

        Observable<TokenBean> logout(String aid, String uuid);

    }
}
