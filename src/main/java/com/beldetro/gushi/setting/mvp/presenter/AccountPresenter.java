/*
 * Runs the account screen: it binds a WeChat code, reloads the user profile and logs out, each
 * through the model with results bound to the view lifecycle. Construction registers the presenter
 * with the BindManager singleton, which is the path by which onBindWx reaches it, and a successful
 * bind then calls getUserInfo(2). getUserInfo caches the phone, user id and WeChat nickname in
 * shared preferences. logout later reads those values back to build its request, so it sends
 * whatever the last profile fetch stored.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import android.content.Intent;

import com.lx.EventBusManager;
import com.lx.music.LogUtil;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;
import com.lx.utils.RxLifecycleUtils;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.login.bean.BindBean;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.main.bean.WeChatInfoBean;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.setting.AccountChangePhoneActivity;
import com.beldetro.gushi.setting.callback.BindInterface;
import com.beldetro.gushi.setting.callback.BindManager;
import com.beldetro.gushi.setting.mvp.contract.AccountContract;
import com.beldetro.gushi.utils.DateFormatUtils;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public class AccountPresenter extends BasePresenter<AccountContract.Model, AccountContract.View> implements BindInterface {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AccountPresenter(AccountContract.Model model, AccountContract.View rootView) {
        super(model, rootView);
        // The presenter hands itself to BindManager here, before the factory has injected
        // mErrorHandler. onBindWx passes that field to its subscriber, so it is ready only after
        // the factory's get() has finished.
        BindManager.getInstance().setBindInterface(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBindWx(String code) {
        mModel.bindWx(code).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BindBean>(mErrorHandler, mRootView, 0) {
            @Override
            public void onDataSuccess(@NonNull BindBean bindBean) {
                                /*绑定成功重新获取用户信息*/
                getUserInfo(2);

            }
        });
    }


    /*获取身份信息,state为1跳转到更换手机号页面，为2更新本地个人信息*/
    public void getUserInfo(int state) {
        mModel.getUserInfo().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<PersonalCenterBean>(mErrorHandler, mRootView, 0) {
            @Override
            public void onDataSuccess(@NotNull PersonalCenterBean personalCenterBean) {
                LogUtil.e("zzctag","onDataSuccess");
                UserInfoBean user = personalCenterBean.getUser();
                // If the response has no user, nothing is written to preferences and neither state
                // branch runs.
                if (user!=null){
                    final String mobile = user.getApp_user_phone();
                    String usre_ids = user.getApp_user_id();
                    /*获取用户微信昵称*/
                    WeChatInfoBean app_user_wechat_info = user.getApp_user_wechat_info();
                    // The nickname is written only when WeChat info is present, so a previously
                    // stored "app_user_wechat" value is left untouched for an account without it.
                    if (app_user_wechat_info !=null){
                        String nickname = app_user_wechat_info .getNickname();
                        DataHelper.setStringSF(mRootView.getActivity(), "app_user_wechat", nickname);
                    }
                    DataHelper.setStringSF(mRootView.getActivity(), "app_user_phone", mobile);
                    DataHelper.setStringSF(mRootView.getActivity(),"app_user_id",usre_ids);

                    // State 2 pushes the fresh user into UserInfoManager and posts 3001 on the
                    // event bus. State 1 applies the 180-day check instead. Any other value only
                    // updates preferences.
                    if (state==2){
                        UserInfoManager.getInstance().UpaDateInf(user);
                        EventBusManager.getInstance().post(3001);

                    }else if (state==1){
                        String create_time = user.getCreate_time();//注册时间
                        // create_time is turned into a long by DateFormatUtils.str2Long, and
                        // getGapCount measures from that point to the current time.
                        long l = DateFormatUtils.str2Long(create_time, false);
                        int gapCount = DateFormatUtils.getGapCount(l, System.currentTimeMillis());
                        // For example, a gap of 30 gives count 150, and the snackbar asks the user
                        // to try again in 150 days; a gap of 180 or more opens
                        // AccountChangePhoneActivity.
                        if (gapCount < 180) {
                            int count = 180 - gapCount;
                            ArmsUtils.snackbarText("每180天只能更换一次手机号，请在"+count+"天后进行更换");
                        } else {
                            /*注册满180天才可以更换手机号*/
                            mRootView.getActivity().startActivity(new Intent(mRootView.getActivity(), AccountChangePhoneActivity.class));
                        }
                    }
                }
            }
        });
    }

    /*退出登录*/
    public void logout() {
        // Both values come from preferences written by getUserInfo; a null or empty value is
        // dropped from the request by the model's isEmpty checks.
        String user_phone = DataHelper.getStringSF(mRootView.getActivity(), "app_user_phone");
        String app_user_id = DataHelper.getStringSF(mRootView.getActivity(), "app_user_id");
        mModel.logout(user_phone,app_user_id).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<TokenBean>(mErrorHandler, mRootView, 0) {
            @Override
            public void onDataSuccess(@NonNull TokenBean tokenBean) {
                mRootView.onLogoutSuccess();
            }

            // Because super is not called, a failed logout shows nothing and onLogoutSuccess is
            // not called, so the view stays as it was.
            @Override
            public void onError(@NonNull Throwable t) {
                // 失败时不做处理
            }
        });
    }
}
