/*
 * Defines the MVP contract for the child info screen. The Model exposes network calls as
 * Observables of unwrapped beans. The View supplies its Activity and receives the tokens and
 * upload results that the presenter passes back.
 */
package com.beldetro.gushi.child.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.child.bean.HeadImgBean;
import com.beldetro.gushi.child.bean.HeadImgDownBean;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.main.bean.PersonalCenterBean;

import io.reactivex.Observable;

import java.io.File;

public interface ChildContract {
    interface Model extends IModel{

        Observable<PersonalCenterBean> getUserInfo();

        /**
         * ChildModel leaves empty or null arguments out of the request, so a caller can update a
         * single field by passing empty strings for the others.
         */
        Observable<TokenBean> updateChildInfo(String app_user_child_avatar,
                                              String app_user_child_nickname,
                                              String app_user_child_gender,
                                              String app_user_child_birthday);

        Observable<HeadImgBean> uploadImg(File file);

        Observable<TokenBean> deleteChildInfo();


        Observable<HeadImgDownBean> downloadImg(String origin_id);
    }

    interface View extends IView{
        Activity getActivity();

        void updateComplete(String token);

        void deleteComplete(String token);

        /**
         * Receives the two fields of HeadImgBean, the image address first. origin_id is the key
         * that downloadImg expects.
         */
        void uploadImgComplete(String origin_url,String origin_id);
    }
}
