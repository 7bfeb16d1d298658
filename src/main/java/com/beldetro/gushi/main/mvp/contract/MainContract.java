/*
 * Declares the main screen's view and model contract. The view supplies its hosting Activity and
 * an RxPermissions instance. The model returns RxJava Observables for the user profile, device
 * registration, audio play reports, the viewing record and child profile updates. MainPresenter
 * calls these and MainModel implements them.
 */
package com.beldetro.gushi.main.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.main.bean.DeviceInfoBean;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.me.bean.request.ListRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;

import io.reactivex.Observable;

public interface MainContract {
    interface View extends IView {
        /**
         * The presenter uses this Activity as the Context for preferences, navigation and
         * analytics calls.
         */
        Activity getActivity();
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {

        Observable<PersonalCenterBean> getUserInfo();
        Observable<DeviceInfoBean> saveDeviceInfo(Context context);

        Observable<TokenBean> uploadAudioPlay(String audio_id);

        Observable<AlbumData> getLookRecord(ListRequest request);

        Observable<TokenBean> updateChildInfo(String app_user_child_avatar
                , String app_user_child_nickname
                , String app_user_child_gender
                , String app_user_child_birthday);

    }

}
