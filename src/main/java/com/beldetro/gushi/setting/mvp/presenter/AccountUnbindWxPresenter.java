/*
 * Drives the WeChat unbind screen. unbindWx sends the request through the model, and on success it
 * either starts a resend countdown on the given TextView or clears the stored WeChat value and
 * tells the view. The countdown subscription is kept in a field so onDestroy can stop it before
 * the base presenter is torn down.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import android.graphics.Color;
import android.widget.TextView;

import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.DataHelper;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.login.bean.BindBean;
import com.beldetro.gushi.setting.mvp.contract.AccountUnbindWxContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class AccountUnbindWxPresenter extends BasePresenter<AccountUnbindWxContract.Model, AccountUnbindWxContract.View>  {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Holds the countdown started by the latest smsDistip call, and stays null until smsDistip
     * first runs.
     */
    private Disposable mCountdownDisposable;

    @Inject
    public AccountUnbindWxPresenter(AccountUnbindWxContract.Model model, AccountUnbindWxContract.View rootView) {
        super(model, rootView);
    }

    /**
     * state decides what a successful reply does: "0" starts the countdown on tvCode, "1" clears
     * the saved WeChat entry and calls unbindSuccess, and any other value does nothing.
     */
    public void unbindWx(String state,String userId,String openId,TextView tvCode){
        mModel.unBindWx(state,userId,openId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BindBean>(mErrorHandler, mRootView, 0) {
                    @Override
                    public void onDataSuccess(@NonNull BindBean bean) {
                        if ("0".equals(state)) {
                            smsDistip(tvCode);
                        }else if ("1".equals(state)) {
                            DataHelper.setStringSF(mRootView.getActivity(), "app_user_wechat", null);
                            mRootView.unbindSuccess();
                        }
                    }
                });
    }


    //验证码界面的终点倒计时 等....
    public void smsDistip(TextView tvCode) {
        tvCode.setTextColor(Color.parseColor("#4C98FF"));
        tvCode.setClickable(false);
        tvCode.setEnabled(false); //不可点击
        // intervalRange emits 0 to 59, the first at once and then one per second, so 60 - v shows
        // 60, 59, down to 1. Once v = 59 has been emitted, completion restores the colour, the
        // text and the clickability.
        mCountdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> tvCode.setText(String.format("%d 秒后重新发送",60 - v)))
                .doOnComplete(() -> {
                    tvCode.setTextColor(Color.parseColor("#6D6D6D"));
                    tvCode.setText("获取验证码 ");
                    tvCode.setClickable(true);
                    tvCode.setEnabled(true);
                }).subscribe();
    }
    @Override
    public void onDestroy() {
        // The null check covers a presenter that is destroyed before any countdown began.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        super.onDestroy();
    }
}
