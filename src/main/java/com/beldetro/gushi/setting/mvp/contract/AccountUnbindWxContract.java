/*
 * Splits unbinding into a model call, unBindWx, which emits a BindBean through an Observable, and
 * a view callback, unbindSuccess, plus access to the host Activity.
 */
package com.beldetro.gushi.setting.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.login.bean.BindBean;

import io.reactivex.Observable;

public interface AccountUnbindWxContract {
    interface View extends IView {
        Activity getActivity();

        void unbindSuccess();


    }

    interface Model extends IModel {

        Observable<BindBean> unBindWx(String openid, String unionid, String phone);

    }
}
