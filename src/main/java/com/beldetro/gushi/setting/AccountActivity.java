/*
 * Shows the account and security screen: the stored phone number, masked to its first three and
 * last four digits, and the bound WeChat name, with buttons to close the account, bind or unbind
 * WeChat, and act on the phone. The same refresh steps read both values from DataHelper
 * shared-preference keys in onStart, on bus event 3002 and in updateInfo, and set the WeChat
 * button to bind or unbind mode from wxName. Clicks go through onViewClicked, which opens
 * confirmation dialogs or calls the presenter. The activity stays registered with UserInfoManager
 * from initData until onDestroy.
 */
package com.beldetro.gushi.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.EventBusManager;
import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;
import com.beldetro.gushi.R;
import com.beldetro.gushi.login.HelperWxReg;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.me.listener.OnChangeInfoListener;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.setting.dageger.DaggerAccountConmponent;
import com.beldetro.gushi.setting.mvp.contract.AccountContract;
import com.beldetro.gushi.setting.mvp.presenter.AccountPresenter;

import org.simple.eventbus.Subscriber;

public class AccountActivity extends BaseActivity<AccountPresenter, AccountContract.View> implements AccountContract.View, OnChangeInfoListener {
    /**
     * Display form of the stored phone: after each refresh it holds the masked value when the
     * stored one had 11 characters, and that masked form is what the unbind dialog quotes.
     */
    String phoneNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_phone_btn)
    TextView btnPhone;
    @BindView(R.id.tv_wx_btn)
    TextView btnWx;
    /**
     * WeChat name as last read from storage; empty or null selects the bind path in onViewClicked,
     * anything else the unbind path.
     */
    String wxName;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as both activity and view, then injects
        // this instance; AccountActivity_MembersInjector sets mPresenter and mView, which the
        // click handlers rely on.
        DaggerAccountConmponent
                .builder()
                .activity(getActivity())
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(true);
        setTvTitle("账号与安全", true);
        // Registered here and removed in onDestroy, so UserInfoManager can call updateInfo while
        // the activity exists without keeping it after destruction.
        UserInfoManager.getInstance().registerOnChangeInfoListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reread on every onStart, so returning from AccountUnbindWxActivity or any other screen
        // shows the current stored values.
        phoneNumber = DataHelper.getStringSF(this, "app_user_phone");
        // Only an exactly 11-character value is masked: 13812345678 becomes 138 + **** + 5678 =
        // 138****5678; shorter or longer values are shown unchanged, and null or empty shows as
        // empty.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
            phoneNumber = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        }
        tvPhone.setText(phoneNumber);
        wxName = DataHelper.getStringSF(this, "app_user_wechat");
        // The WeChat button is enabled only when a phone is shown, so an account without a phone
        // cannot start a bind or unbind.
        btnWx.setEnabled(!TextUtils.isEmpty(tvPhone.getText().toString()));
        if (TextUtils.isEmpty(wxName)) {
            tvWx.setText("未设定微信号");
            btnWx.setText("绑定");
        } else {
            tvWx.setText(wxName);
            btnWx.setText("解绑");
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLogoutSuccess() {
        // Posts event 2002 on the shared event bus before the screen closes.
        EventBusManager.getInstance().post(2002);
        finish();
    }

    @OnClick({R.id.tv_out_btn, R.id.tv_phone_btn, R.id.tv_wx_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Account closing asks for confirmation in the same dialog layout used for WeChat
            // unbinding; only the confirm button calls mPresenter.logout, and success is handled
            // in onLogoutSuccess.
            case R.id.tv_out_btn: {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                View dalertDialog = LayoutInflater.from(this).inflate(R.layout.dialog_wx_unbind, null, false);
                alertDialog.setView(dalertDialog);
                TextView tvTitle = dalertDialog.findViewById(R.id.tv_title_uwx);
                TextView tvContent = dalertDialog.findViewById(R.id.tv_msg_uwx);
                tvTitle.setText("确定要注销账号吗?");
                tvContent.setText("用户数据将注销，无法恢复，请谨慎操作");
                // The dialog is created before the listeners are attached because each lambda
                // captures alert in order to dismiss it.
                AlertDialog alert = alertDialog.create();
                dalertDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                    alert.dismiss();
                });
                dalertDialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                    mPresenter.logout();
                    alert.dismiss();
                });
                alert.show();
            }
            break;
            case R.id.tv_wx_btn:
                // With no bound name, sends a WeChat request tagged with the given state string;
                // otherwise asks for confirmation and then opens AccountUnbindWxActivity.
                if (TextUtils.isEmpty(wxName)) {
                    HelperWxReg.getInstance(this)
                            .sendReq("wechat_sdk_demo_bind");
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    View dalertDialog = LayoutInflater.from(this).inflate(R.layout.dialog_wx_unbind, null, false);
                    alertDialog.setView(dalertDialog);
                    TextView tvTitle = dalertDialog.findViewById(R.id.tv_title_uwx);
                    TextView tvContent = dalertDialog.findViewById(R.id.tv_msg_uwx);
                    tvTitle.setText("确定要解绑微信?");
                    // The message quotes phoneNumber, already masked by the latest refresh.
                    tvContent.setText("解绑后，将无法使用微信号快捷登录，您可用手机号" + phoneNumber + "继续登录");
                    AlertDialog alert = alertDialog.create();
                    dalertDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        alert.dismiss();
                    });
                    dalertDialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                        startActivity(new Intent(getActivity(), AccountUnbindWxActivity.class));
                        alert.dismiss();
                    });
                    alert.show();
                }
                break;
            case R.id.tv_phone_btn:
                // Delegates to the presenter with the argument 1; nothing else changes on this
                // screen at click time.
                mPresenter.getUserInfo(1);
                break;
            default:
                break;


        }
    }



    /**
     * Event-bus subscriber for int events; only 3002 refreshes, and only when UserInfoManager
     * already holds a user bean, otherwise the event is ignored.
     */
    @Subscriber
    public void onEvent(int event){
        if (event==3002&&UserInfoManager.getInstance().getUserInfoBean()!=null){

            phoneNumber = DataHelper.getStringSF(this, "app_user_phone");
            if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
                phoneNumber = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
            }
            tvPhone.setText(phoneNumber);
            wxName = DataHelper.getStringSF(this, "app_user_wechat");
            btnWx.setEnabled(!TextUtils.isEmpty(tvPhone.getText().toString()));
            if (TextUtils.isEmpty(wxName)) {
                tvWx.setText("未设定微信号");
                btnWx.setText("绑定");
            } else {
                tvWx.setText(wxName);
                btnWx.setText("解绑");
            }

        }
    }

    @Override
    public void updateInfo(UserInfoBean bean) {
        phoneNumber = DataHelper.getStringSF(this, "app_user_phone");
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
            phoneNumber = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        }
        tvPhone.setText(phoneNumber);
        wxName = DataHelper.getStringSF(this, "app_user_wechat");
        btnWx.setEnabled(!TextUtils.isEmpty(tvPhone.getText().toString()));
        if (TextUtils.isEmpty(wxName)) {
            tvWx.setText("未设定微信号");
            btnWx.setText("绑定");
        } else {
            tvWx.setText(wxName);
            btnWx.setText("解绑");
        }
        ArmsUtils.snackbarText("微信绑定成功");
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the manager stops referring to this activity.
        UserInfoManager.getInstance().unregisterOnChangeInfoListener(this);
        super.onDestroy();
    }
}
