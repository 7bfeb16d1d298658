/*
 * Loads, updates and deletes the child profile and uploads or fetches a head image, each through
 * one model call that reports back to the view. Every request is composed with
 * RxLifecycleUtils.bindToLifecycle on the view and consumed by an ErrorHandleSubscriber built from
 * the injected error handler. Only success results are handled here, so no view callback fires
 * when a request fails. The profile load writes into the shared UserInfoManager singleton before
 * it posts the 3001 event.
 */
package com.beldetro.gushi.child.mvp.presenter;

import com.lx.EventBusManager;
import com.lx.music.LogUtil;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.child.bean.HeadImgBean;
import com.beldetro.gushi.child.bean.HeadImgDownBean;
import com.beldetro.gushi.child.mvp.contract.ChildContract;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.me.listener.UserInfoManager;

import java.io.File;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ChildPresenter extends BasePresenter<ChildContract.Model, ChildContract.View> {
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor;
     * every subscriber below reads it when its request starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ChildPresenter(ChildContract.Model model, ChildContract.View rootView) {
        super(model, rootView);
    }


    //加载用户信息
    public void loadUserInfo(){
        // A response whose user is null is dropped: the shared user info is not touched and no
        // event is posted.
        mModel.getUserInfo().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<PersonalCenterBean>(mErrorHandler,mRootView,0) {
            @Override
            public void onDataSuccess(@NotNull PersonalCenterBean personalCenterBean) {
                LogUtil.e("zzctag","onDataSuccess");
                UserInfoBean user  = personalCenterBean.getUser();
                if(user != null) {
                    // The shared user info is updated before the 3001 event is posted, so anything
                    // reacting to that event already reads the new user.
                    UserInfoManager.getInstance().UpaDateInf(user);
                    EventBusManager.getInstance().post(3001);
                }
            }
        });
    }

    public void updateChildInfo(String headImg, String nickname, String gender, String birthday){
        // The message of the returned TokenBean goes straight to the view's updateComplete.
        mModel.updateChildInfo(headImg,nickname,gender,birthday).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<TokenBean>(mErrorHandler,mRootView,0) {
            @Override
            public void onDataSuccess(@NotNull TokenBean tokenBean) {
                LogUtil.e("zzctag", "onDataSuccess "+tokenBean.getMsg());
                mRootView.updateComplete(tokenBean.getMsg());
            }
        });
    }

    public void deleteChildInfo(){
        // Same pattern as the update request, but the message is passed to deleteComplete.
        mModel.deleteChildInfo().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<TokenBean>(mErrorHandler,mRootView,0) {
            @Override
            public void onDataSuccess(@NotNull TokenBean tokenBean) {
                LogUtil.e("zzctag", "onDataSuccess "+tokenBean.getMsg());
                mRootView.deleteComplete(tokenBean.getMsg());
            }
        });
    }


    public void uploadImg(File file){
        mModel.uploadImg(file).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<HeadImgBean>(mErrorHandler,mRootView,0) {
            @Override
            public void onDataSuccess(@NotNull HeadImgBean headImgBean) {
                LogUtil.e("zzctag", "onDataSuccess "+headImgBean.getMsg());
                // The origin url and origin id from the upload response are both handed to the
                // view in uploadImgComplete.
                String ur = headImgBean.getOrigin_url();
                String id = headImgBean.getOrigin_id();
                mRootView.uploadImgComplete(ur,id);
            }
        });
    }

    public void downloadImg(String id){
        // Fetches the image record for the given id through the model, under the same lifecycle
        // binding and error handling as the other requests.
        mModel.downloadImg(id).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<HeadImgDownBean>(mErrorHandler,mRootView,0) {
            @Override
            public void onDataSuccess(@NotNull HeadImgDownBean headImgDownBean) {
                LogUtil.e("zzctag", "onDataSuccess "+headImgDownBean.getUrl());
                String url = headImgDownBean.getUrl();
            }
        });
    }
}
