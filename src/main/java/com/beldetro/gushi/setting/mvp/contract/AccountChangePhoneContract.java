/*
 * For changing the account phone, the model's changePhone emits a BindBean through an Observable,
 * while the view exposes its Activity and a changeSuccess callback.
 */
package com.beldetro.gushi.setting.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.login.bean.BindBean;

import io.reactivex.Observable;

public interface AccountChangePhoneContract {
    interface View extends IView {

        Activity getActivity();

        void changeSuccess();

    }

    interface Model extends IModel {

        Observable<BindBean> changePhone(String oldPhone, String newPwd, String code, String aid);

    }
}
