/*
 * Binds a phone number to the current account through an SMS code. The get-code tap checks for an
 * 11-character number and calls bindPhone with state "0"; once the server accepts, smsDistip runs
 * a 60-second countdown on the get-code label. A non-empty code enables the bind button, which
 * calls bindPhone with state "1"; on success the token is saved and getUserInfo caches profile
 * fields before LoginOver closes the screen. Cancel goes straight to LoginOver.
 */
package com.beldetro.gushi.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.music.LogUtil;
import com.lx.net.http.DefaultTransformer;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;
import com.umeng.analytics.MobclickAgent;
import com.beldetro.gushi.R;
import com.beldetro.gushi.login.api.LoginSeverce;
import com.beldetro.gushi.login.bean.BindBean;
import com.beldetro.gushi.main.api.UserInfoApi;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.main.bean.UserInfoBean;
import com.beldetro.gushi.main.bean.WeChatInfoBean;
import com.beldetro.gushi.utils.SnackbarUtils;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginBindActivity extends BaseActivity {


    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.et_mobile_number_bind)
    EditText etMobileNumberBind;
    @BindView(R.id.et_code_bind)
    EditText etCodeBind;
    @BindView(R.id.tv_get_code_bind)
    TextView tvGetCodeBind;
    /**
     * Holds the countdown from smsDistip so onDestroy can stop it from updating the label after
     * the screen is gone.
     */
    private Disposable mCountdownDisposable;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setShowToobar(true);
        setTvTitle("绑定手机",true);
        // Bind starts disabled, and the code field stays disabled until a code has been requested.
        btnBind.setEnabled(false);
        etCodeBind.setEnabled(false);
        etCodeBind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String codeStr = s.toString();
                // Only emptiness is checked; any non-blank text enables the bind button.
                btnBind.setEnabled(!TextUtils.isEmpty(codeStr));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    @OnClick({R.id.tv_get_code_bind,  R.id.btn_bind,R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code_bind://获取验证吗
                String mobile = etMobileNumberBind.getText().toString().trim();
                // After trimming, only the length is checked, so any 11 characters pass.
                if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
                    SnackbarUtils.snackbarText(etMobileNumberBind,"请输入正确手机号");
                    return;
                }
                bindPhone("0", mobile,null,tvGetCodeBind);
                // The code field opens as soon as the request is sent, without waiting for the
                // server's reply.
                etCodeBind.setEnabled(true);
                break;
            case R.id.btn_bind:
                // The phone is read again here, so the bind uses whatever the field holds now, not
                // the number the code was requested for.
                String phone = etMobileNumberBind.getText().toString().trim();
                String code = etCodeBind.getText().toString().trim();
                LogUtil.e("zzctag","login "+phone);
                bindPhone("1", phone,code, tvGetCodeBind);
                break;
            case R.id.btn_cancel:
                LoginOver();
                break;
        }
    }
    /**
     * login_state "0" asks the server to send an SMS code, and "1" submits the code to bind. Any
     * other value sends nothing. Network errors in both paths are reported with a short message.
     */
    public  void bindPhone(String login_state,String phone,String login_code,TextView mTextView){
        // Both requests share app_id, login_state and the phone; only state "1" also sends
        // login_code.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        params.put("login_state", login_state);
        params.put("app_user_phone", phone);

        if ("1".equals(login_state)){
            //需要传递code值
            params.put("login_code",login_code);
            ArmsUtils.obtainAppComponentFromContext(this).
                    repositoryManager().
                    obtainRetrofitService(LoginSeverce.class).
                    BindPhone(params).compose(new DefaultTransformer<BindBean>()).subscribe(new Observer<BindBean>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull BindBean bindBean) {
                    String token = bindBean.getToken();
                    // The token is stored only when present, but getUserInfo runs either way.
                    if (token!=null){
                        DataHelper.setStringSF(getBaseContext(),"token",token);
                    }
                    getUserInfo();
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    // A refusal from the server has already shown its own message.
                    if (e instanceof IOException || e instanceof HttpException) {
                        SnackbarUtils.snackbarText(btnBind,"绑定失败，请重试");
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
        else if ("0".equals(login_state)){
            //需要发送验证码发送
            ArmsUtils.obtainAppComponentFromContext(this).
                    repositoryManager().
                    obtainRetrofitService(LoginSeverce.class).
                    BindPhone(params).compose(new DefaultTransformer<BindBean>()).subscribe(new Observer<BindBean>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull BindBean bindBean) {
                    // The countdown starts only after the server has accepted the code request.
                    smsDistip(mTextView);
                }
                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                    // As on the bind path, only network and HTTP failures show a message here.
                    if (e instanceof IOException || e instanceof HttpException) {
                        SnackbarUtils.snackbarText(etMobileNumberBind,"验证码发送失败，请重试");
                    }
                }
                @Override
                public void onComplete() {

                }
            });
        }
    }
    /**
     * Caches phone, user id and WeChat nickname in preferences, then closes the screen. If the
     * user is null, the screen stays open; if the request fails, only the entered phone is cached.
     */
    public void getUserInfo(){
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1");
        params.put("app_type", "2");
        ArmsUtils.obtainAppComponentFromContext(this).
                repositoryManager().
                obtainRetrofitService(UserInfoApi.class).
                getUserInfo(params).compose(new DefaultTransformer<PersonalCenterBean>()).subscribe(new Observer<PersonalCenterBean>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull PersonalCenterBean personalCenterBean) {
                UserInfoBean user = personalCenterBean.getUser();
                // With a null user nothing is cached and LoginOver is not called, so the screen
                // stays open.
                if (user!=null){
                    String app_user_phone = user.getApp_user_phone();
                    String app_user_id = user.getApp_user_id();
                    WeChatInfoBean app_user_wechat_info = user.getApp_user_wechat_info();
                    // The nickname is stored only when WeChat info exists; phone and id are stored
                    // either way, even if null.
                    if (app_user_wechat_info!=null){
                        String nickname = app_user_wechat_info.getNickname();
                        DataHelper.setStringSF(getBaseContext(),"app_user_wechat",nickname);
                    }
                    DataHelper.setStringSF(getBaseContext(),"app_user_phone",app_user_phone);
                    DataHelper.setStringSF(getBaseContext(),"app_user_id",app_user_id);
                    LoginOver();
                }
            }
            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // The bind itself succeeded, so the entered phone is cached and the screen closes.
                DataHelper.setStringSF(getBaseContext(),"app_user_phone",etMobileNumberBind.getText().toString().trim());
                LoginOver();
            }
            @Override
            public void onComplete() {
            }
        });
    }
    public void smsDistip(TextView tv) {
        // Disabling the label during the countdown blocks a second code request until it ends.
        tv.setTextColor(Color.parseColor("#4C98FF"));
        tv.setClickable(false);
        tv.setEnabled(false);
        // Emits 0 through 59, the first at once and then one a second; the timer runs on a
        // background scheduler, so ticks are moved to the main thread before they touch the label.
        mCountdownDisposable = Flowable.intervalRange(0,60,0,1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                // Shows 60 minus the tick: tick 0 shows 60 and tick 59 shows 1.
                tv.setText("倒计时 " + String.valueOf(60-aLong) + " 秒");
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                // Once the 60 ticks are done, the label's color, text and clickability are
                // restored so a new code can be requested.
                tv.setTextColor(Color.parseColor("#636465"));
                tv.setText("获取验证码 ");
                tv.setClickable(true);
                tv.setEnabled(true);
            }
        }).subscribe();
    }
    public void LoginOver() {
        // The analytics event is logged only if a phone is cached, which holds after a successful
        // bind; cancel also logs it if a phone was cached earlier.
        String app_user_phone = DataHelper.getStringSF(getBaseContext(), "app_user_phone");
        if (!TextUtils.isEmpty(app_user_phone)) {
            // 友盟统计
            Map<String, Object> map = new HashMap<>();
            map.put("bind_phone", "绑定手机号");
            MobclickAgent.onEventObject(this, "click_login_bind", map);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mCountdownDisposable != null) {
            // Stops the countdown so its callbacks no longer touch the label.
            mCountdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

}
