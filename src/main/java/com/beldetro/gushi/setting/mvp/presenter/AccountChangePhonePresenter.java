/*
 * Drives the change-phone screen. changePhone forwards the request to the model, bound to the
 * view's lifecycle. On success it either starts a resend countdown on the supplied TextView (state
 * "0") or stores the new number in shared preferences and tells the view the change succeeded
 * (state "1"). The countdown's Disposable is kept in a field so that onDestroy can stop it before
 * the base presenter tears down.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import android.graphics.Color;
import android.widget.TextView;

import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.login.bean.BindBean;
import com.beldetro.gushi.setting.mvp.contract.AccountChangePhoneContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class AccountChangePhonePresenter extends BasePresenter<AccountChangePhoneContract.Model, AccountChangePhoneContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Holds the running countdown so it can be disposed; it stays null until smsDistip has run at
     * least once, which is why onDestroy checks for null.
     */
    private Disposable mCountdownDisposable;

    @Inject
    public AccountChangePhonePresenter(AccountChangePhoneContract.Model model, AccountChangePhoneContract.View rootView) {
        super(model, rootView);
    }



    public  void changePhone(String state, String app_user_phone, String new_phone, String change_phone_code, TextView mTvCore) {
        mModel.changePhone(state,app_user_phone,new_phone,change_phone_code).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BindBean>(mErrorHandler,mRootView,0) {
            @Override
            public void onDataSuccess(@NonNull BindBean bindBean) {
                // A state other than "0" or "1" falls through both branches, so a success then
                // changes nothing on screen.
                if ("0".equals(state)){
                    smsDistip(mTvCore);
                }else if ("1".equals(state)){
                    DataHelper.setStringSF(mRootView.getActivity(),"app_user_phone",new_phone);

                    mRootView.changeSuccess();


                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // This override does not call the superclass handler, so a failure shows only the
                // throwable's message in a snackbar.
                ArmsUtils.snackbarText(t.getMessage());
            }
        });

    }
    public void smsDistip(TextView mTvCore) {
        mTvCore.setTextColor(Color.parseColor("#4C98FF"));
        mTvCore.setClickable(false);
        mTvCore.setEnabled(false);
        // intervalRange(0, 60, 0, 1 s) emits 0 through 59, the first at once and the rest one per
        // second, so the label reads 60, 59 … 1. After the 60th tick, doOnComplete restores the
        // colour and text and makes the view clickable again. Ticks are observed on the main
        // thread because they change the TextView.
        mCountdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(second -> {
                    mTvCore.setText(String.format("%d 秒后重新发送", 60-second));
                })
                .doOnComplete(() -> {
                    mTvCore.setTextColor(Color.parseColor("#6D6D6D"));
                    mTvCore.setText("获取验证码 ");
                    mTvCore.setClickable(true);
                    mTvCore.setEnabled(true);
                })
                .subscribe();
    }

    @Override
    public void onDestroy() {
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        super.onDestroy();
    }
}
