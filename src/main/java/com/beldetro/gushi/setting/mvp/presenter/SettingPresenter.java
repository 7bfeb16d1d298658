/*
 * Handles logout for the settings screen. logout reads the stored phone and user id, passes them
 * to the model, and calls onLogoutSuccess on the view once the reply succeeds. The request is
 * bound to the view's lifecycle, and failures go to the ErrorHandleSubscriber built with the
 * injected handler.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.DataHelper;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.setting.mvp.contract.SettingContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;


    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }



    public void logout() {
        // Both values come from shared preferences under fixed keys and are passed on exactly as
        // returned, with no check for a missing entry.
        String userName = DataHelper.getStringSF(mRootView.getActivity(), "app_user_phone");
        String userId = DataHelper.getStringSF(mRootView.getActivity(), "app_user_id");
        mModel.logout(userName,userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TokenBean>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull TokenBean tokenBean) {
                        // Only a successful response reports logout to the view. The TokenBean content is
                        // not used.
                        mRootView.onLogoutSuccess();

                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
