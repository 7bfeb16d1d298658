/*
 * Pairs an account screen's view, which exposes its Activity and reacts to logout, with a model
 * whose three calls each return an RxJava Observable. logout yields a TokenBean, bindWx a BindBean
 * and getUserInfo a PersonalCenterBean.
 */
package com.beldetro.gushi.setting.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.login.bean.BindBean;
import com.beldetro.gushi.main.bean.PersonalCenterBean;

import io.reactivex.Observable;

public interface AccountContract {
    interface View extends IView {

        Activity getActivity();

        void onLogoutSuccess();
    }

    interface Model extends IModel {

        Observable<TokenBean> logout(String aid, String uuid);

        Observable<BindBean> bindWx(String code);

        Observable<PersonalCenterBean> getUserInfo();
    }
}
