/*
 * Shows the login popup and runs three sign-in paths that each end in reqData: carrier one-key
 * login through the JVerification SDK, WeChat authorisation, and phone number plus SMS code.
 * onCreate binds the views, then initData prefetches one-key login, registers this activity with
 * LoginManager so WeChat codes can reach wxLogin, and arms the code field watcher. The WeChat,
 * get-code and one-key buttons first require the agreement checkbox. Each path builds a form map
 * and records click_login_type. reqData adds device identifiers and the channel, posts to the
 * login endpoint, stores the returned user fields, and on success calls LoginOver, which reports
 * analytics and closes the popup.
 */
package com.beldetro.gushi.login.popwin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;

import com.lx.EventBusManager;
import com.lx.music.LogUtil;
import com.lx.net.http.DefaultTransformer;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;
import com.lx.utils.DeviceUtils;
import com.umeng.analytics.MobclickAgent;
import com.beldetro.gushi.R;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.login.HelperWxReg;
import com.beldetro.gushi.login.LoginBindActivity;
import com.beldetro.gushi.login.api.LoginSeverce;
import com.beldetro.gushi.utils.AppUtils;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.utils.SnackbarUtils;
import com.beldetro.gushi.web.WebViewActivity;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 登录弹窗：一键登录、微信登录、手机验证码登录
 */
public class LoginPopActivity extends AppCompatActivity implements LoginPopInterface, View.OnClickListener {
    private ConstraintLayout clItemMobile, clPop, clItemCode;
    private TextView tvAppName, tvGetCode, tvItemTitleCode;
    private LinearLayout btnWXLogin;
    private Button btnMobileLogin;
    private EditText etMobileNumber, etCode;
    private CheckBox cbReadAgree;

    /**
     * WINDOW_WITH is the display width in pixels, read once in initData; WINDOW_HEIGHT is the
     * popup root's height, read on each oneKeyLogin call; both size and place the one-key dialog.
     */
    private int WINDOW_WITH = 0;
    private int WINDOW_HEIGHT = 0;

    /**
     * Attributes for the click_login analytics event sent by LoginOver; every login path
     * overwrites click_login_type, so the event carries the last path attempted.
     */
    private Map<String, Object> loginMap = new HashMap<>();

    /**
     * Kept so onDestroy can stop the resend countdown before this activity's views are gone.
     */
    private Disposable smsDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_login_layout);
        initView();
        initData();
    }

    private void initView() {
        clPop = findViewById(R.id.cl_pop);
        // A clickable root consumes touches on the popup body, so only touches outside it reach
        // onTouchEvent and close the popup.
        clPop.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        btnWXLogin = (LinearLayout) findViewById(R.id.btn_wx_login);
        btnWXLogin.setOnClickListener(this);
        btnMobileLogin = (Button) findViewById(R.id.btn_mobile_login);
        btnMobileLogin.setOnClickListener(this);

        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        findViewById(R.id.tv_privacy_agreement).setOnClickListener(this);

        // Checked before the WeChat, get-code and one-key actions; when unchecked they stop with a
        // hint.
        cbReadAgree = (CheckBox) findViewById(R.id.cb_read);


        tvAppName = (TextView) findViewById(R.id.tv_app_name);

        /**验证码登陆**/
        tvItemTitleCode = (TextView) findViewById(R.id.tv_item_title_code);
        clItemCode = (ConstraintLayout) findViewById(R.id.include_item_code);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.iv_number_clean).setOnClickListener(this);
        findViewById(R.id.tv_wx_login_way_code).setOnClickListener(this);
        findViewById(R.id.tv_wx_login_way_mobile).setOnClickListener(this);
        etMobileNumber = (EditText) findViewById(R.id.et_mobile_number);
        etCode = (EditText) findViewById(R.id.et_code);


        /**手机号登陆**/
        clItemMobile = (ConstraintLayout) findViewById(R.id.include_item_mobile);
        findViewById(R.id.tv_oauth).setOnClickListener(this);


    }

    private void initData() {

        // Prefetches carrier data for one-key login with a 5000 ms timeout; the result is only
        // logged, and oneKeyLogin checks availability again on its own.
        JVerificationInterface.preLogin(this, 5000, (code, content) -> {
            LogUtil.e("zzc", "codePre " + code + " content " + content);
        });

        //获得window的宽

        WINDOW_WITH = getWindowManager().getDefaultDisplay().getWidth();

        // Registers this popup so LoginManager.wxLogin forwards WeChat codes to wxLogin here.
        LoginManager.getInstance().setPopupWin(this);
        visibleInit();
        // The code field stays disabled until a code has been requested for a valid number.
        etCode.setEnabled(false);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = s.toString();
                // Fires each time the text becomes exactly six characters, for example on typing
                // the sixth digit; five or seven characters do nothing.
                if (!TextUtils.isEmpty(code) && code.length() == 6) {
                    // The number is read from the field at this moment, so a number edited after
                    // requesting the code is the one sent.
                    String phone = etMobileNumber.getText().toString().trim();
                    LogUtil.e("zzctag", "login " + phone);
                    smsLogin(phone, code);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /***
     * 极光一键登陆
     */
    public void oneKeyLogin() {
        // Read at click time, after layout, so the popup's real height is known.
        WINDOW_HEIGHT = clPop.getHeight();
        LogUtil.e("zzc", "WINDOW_WITH " + WINDOW_WITH + " WINDOW_HEIGHT " + WINDOW_HEIGHT);

        // When the SDK reports it is not initialised nothing happens; when one-key login is
        // unavailable the code panel is shown instead.
        if (JVerificationInterface.isInitSuccess()) {
            if (JVerificationInterface.checkVerifyEnable(this)) {
                View view = View.inflate(this, R.layout.item_view_login_other_way, null);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 660, 0, 0);
                view.setLayoutParams(params);

                ImageView closeView = new ImageView(this);
                closeView.setImageResource(R.mipmap.icon_close);
                RelativeLayout.LayoutParams paramsClose = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Places the close icon from the right edge, for example a 1080 px wide display
                // gives a 972 px left margin.
                paramsClose.setMargins(WINDOW_WITH - 108, 78, 0, 0);
                closeView.setLayoutParams(paramsClose);

                TextView tvTitle = new TextView(this);
                tvTitle.setText("新用户登录送7天会员");
                tvTitle.setTextSize(22);
                tvTitle.setTextColor(getResources().getColor(R.color.color5A5A5A));
                RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsTitle.setMargins(225, 120, 0, 0);
                tvTitle.setLayoutParams(paramsTitle);

                // Sizes the dialog in dip from the display width and from the popup height plus
                // the navigation bar height, so it covers the popup's area.
                JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                        .setDialogTheme(ArmsUtils.pix2dip(this, WINDOW_WITH), ArmsUtils.pix2dip(this, WINDOW_HEIGHT + AppUtils.getNavigationBarHeight(this)), 0, 0, true)
                        .setAppPrivacyOne("用户协议", AppFun.getUserAgreementUrl(this))
                        .setAppPrivacyTwo("隐私协议", AppFun.getPrivacyAgreementUrl(this))
                        .setPrivacyText("我已阅读并同意", "和", "、", null)
                        .setPrivacyTextSize(11)
                        .setNumberColor(0xff464646)
                        .setPrivacyCheckboxSize(15)
                        .setSloganBottomOffsetY(10)
                        .setLogBtnOffsetY(150)
                        .setNumFieldOffsetY(100)
                        .setLogoHidden(true)
                        .setAuthBGImgPath("drawable/shape_pop_login_bg")
                        .enableHintToast(true, null)
                        .addCustomView(view, true, new JVerifyUIClickCallback() {
                            @Override
                            public void onClicked(Context context, View view) {
                            }
                        })
                        .addCustomView(closeView, true, null)
                        .addCustomView(tvTitle, false, null)
                        .build();
                // The custom UI has to be set before loginAuth so the authorisation page uses it.
                JVerificationInterface.setCustomUIWithConfig(uiConfig);
                LoginSettings loginSettings = new LoginSettings();
                loginSettings.setAutoFinish(true);
                // The authorisation attempt gives up after 15000 ms.
                loginSettings.setTimeout(15000);
                loginSettings.setAuthPageEventListener(new AuthPageEventListener() {
                    @Override
                    public void onEvent(int cmd, String msg) {
                    }
                });
                JVerificationInterface.loginAuth(this, loginSettings, (code, content, operator) -> {
                    // Only code 6000 forwards content as the login token to the server.
                    if (code == 6000) {
                        Log.e("zzctag", "code=" + code + " ,operator=" + operator);
                        oneKeyLogin(content);
                    } else {
                        Log.e("zzctag", "code=" + code + ", message=" + content);
                        // 6002 为用户取消，其他失败转为验证码登录
                        if (code != 6002) {
                            visibleCode();
                        }
                    }
                    // Cleared after every result, so a later attempt does not reuse this prefetch.
                    JVerificationInterface.clearPreLoginCache();
                });
            } else {
                visibleCode();
            }
        }
    }

    /**
     * Three mutually exclusive layouts: this initial one with app name and buttons, the SMS code
     * panel, and the mobile panel.
     */
    private void visibleInit() {
        tvAppName.setVisibility(View.VISIBLE);
        btnWXLogin.setVisibility(View.VISIBLE);
        btnMobileLogin.setVisibility(View.VISIBLE);

        clItemCode.setVisibility(View.GONE);
        clItemMobile.setVisibility(View.GONE);
    }

    private void visibleCode() {
        tvAppName.setVisibility(View.GONE);
        btnWXLogin.setVisibility(View.GONE);
        btnMobileLogin.setVisibility(View.GONE);

        clItemCode.setVisibility(View.VISIBLE);
        clItemMobile.setVisibility(View.GONE);
    }

    private void visiblePhone() {
        tvAppName.setVisibility(View.GONE);
        btnWXLogin.setVisibility(View.GONE);
        btnMobileLogin.setVisibility(View.GONE);

        clItemCode.setVisibility(View.GONE);
        clItemMobile.setVisibility(View.VISIBLE);

    }

    /*触屏退出弹窗*/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Called only for touches no view consumed, so tapping outside the popup closes it.
        finish();
        return true;
    }


    /**
     * Sends login_type "3" with the token from the one-key callback.
     */
    public void oneKeyLogin(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("login_type", "3");
        map.put("token", token);
        reqData(map);
        loginMap.put("click_login_type", "一键登录");
    }

    /**
     * @param phone 手机号
     */
    public void getCode(String phone, TextView tvCode) {
        // Requests an SMS code through the login endpoint with login_state "0" and no login_code.
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("login_type", "1");
        map.put("app_user_phone", phone);
        map.put("login_state", "0");
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(LoginSeverce.class).
                LoginSms(map).compose(new DefaultTransformer<>())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object data) {
                        // The countdown starts only after the server accepts the request; an error
                        // leaves the button usable.
                        smsDistip(tvCode);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ArmsUtils.snackbarText(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 手机号登陆
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public void smsLogin(String phone, String code) {
        // Same endpoint as getCode but with login_state "1" and the entered code, so the server
        // signs in instead of sending a code.
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("login_type", "1");
        map.put("app_user_phone", phone);
        map.put("login_state", "1");
        map.put("login_code", code);
        reqData(map);
        loginMap.put("click_login_type", "手机验证码登录");
    }

    /***
     * 微信授权登陆
     * @param code
     */
    @Override
    public void wxLogin(String code) {
        // Sends login_type "2" with the authorisation code forwarded from LoginManager.
        Map<String, String> map = new HashMap<>();
        map.put("app_id", "1");
        map.put("login_type", "2");
        map.put("code", code);

        reqData(map);
        loginMap.put("click_login_type", "微信登录");
    }


    public void smsDistip(TextView tvSms) {
        tvSms.setTextColor(Color.parseColor("#4C98FF"));
        tvSms.setClickable(false);
        tvSms.setEnabled(false);

        // Emits 0 to 59 once a second, starting at once: the label shows 60 first and 1 at the
        // 59th second, then the completion below restores it.
        smsDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> tvSms.setText("倒计时 " + String.valueOf(60 - aLong) + " 秒"))
                .doOnComplete(new Action() {
                    // Restores the label, colour and clickability so a new code can be requested.
                    @Override
                    public void run() throws Exception {
                        tvSms.setTextColor(Color.parseColor("#636465"));
                        tvSms.setText("获取验证码 ");
                        tvSms.setClickable(true);
                        tvSms.setEnabled(true);
                    }
                }).subscribe();

    }

    public void reqData(Map<String, String> map) {
        // Device identifiers stored by other parts of the app, each read with an empty default.
        String oaid = SharedXmlUtil.getInstance(this).read("device_oaid", "");
        String imei = SharedXmlUtil.getInstance(this).read("device_imei", "");
        String uuid = SharedXmlUtil.getInstance(this).read("device_uuid", "");
        String androidId = SharedXmlUtil.getInstance(this).read("device_android_id", "");
        // Identifiers are added only when non-empty, so absent ones are not sent as empty fields.
        if (!TextUtils.isEmpty(oaid)) {
            map.put("oaid", oaid);
        }
        if (!TextUtils.isEmpty(imei)) {
            map.put("imei", imei);
        }
        if (!TextUtils.isEmpty(uuid)) {
            map.put("uuid", uuid);
        }
        if (!TextUtils.isEmpty(androidId)) {
            map.put("androidid", androidId);
        }
        // The channel id is always sent, whatever the login path.
        map.put("app_channel_id", DeviceUtils.getChannelId(this));

        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(LoginSeverce.class).
                LoginSms(map).compose(new DefaultTransformer<>())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object response) {
                        // The cast assumes the transformer emits the unwrapped TokenBean.
                        TokenBean tokenBean = (TokenBean) response;
                        TokenBean.UserBean userBean = tokenBean.getUser();
                        LogUtil.e("zzctag", "tokenBean " + tokenBean.getMsg());
                        // With no user in the response nothing is stored and the popup stays open.
                        if (userBean != null) {
                            LogUtil.e("zzctag", "UserBean" + userBean.toString());
                            String phone = userBean.getApp_user_phone();
                            String token = userBean.getToken();
                            String userId = userBean.getApp_user_id();
                            // The stored token is what LoginManager.isLogin checks to treat the
                            // user as logged in.
                            DataHelper.setStringSF(getBaseContext(), "token", token);
                            DataHelper.setStringSF(getBaseContext(), "app_user_phone", phone);
                            DataHelper.setStringSF(getBaseContext(), "app_user_id", userId);
                            // A user with no phone is sent to the bind screen; LoginOver still
                            // runs and closes this popup.
                            if (TextUtils.isEmpty(phone)) {
                                startActivity(new Intent(LoginPopActivity.this, LoginBindActivity.class));
                            }
                            LoginOver();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Failures are printed and shown to the user; the popup stays open.
                        e.printStackTrace();
                        ArmsUtils.snackbarText(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /***
     * 登陆成功之后刷新界面
     */
    public void LoginOver() {
        // Reports the login with the last recorded click_login_type, posts 2001 through
        // EventBusManager, then closes the popup.
        MobclickAgent.onEventObject(this, "click_login", loginMap);
        ArmsUtils.snackbarText("登录成功");
        EventBusManager.getInstance().post(2001);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops any pending prefetch and the countdown so neither outlives the popup.
        JVerificationInterface.clearPreLoginCache();
        if (smsDisposable != null && !smsDisposable.isDisposed()) {
            smsDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_wx_login:
                if (!cbReadAgree.isChecked()) {
                    SnackbarUtils.snackbarText(cbReadAgree, "请先同意相关协议");
                    return;
                }
                // wxLogin is not called here; it runs when a code reaches LoginManager.wxLogin
                // while this popup is registered.
                HelperWxReg.getInstance(this).sendReq("wechat_sdk_demo_login");
                break;
            case R.id.iv_number_clean:
                etMobileNumber.setText("");

                break;
            case R.id.tv_get_code:
                LogUtil.e("zzctag", "tv_get_code");
                if (!cbReadAgree.isChecked()) {
                    SnackbarUtils.snackbarText(cbReadAgree, "请先同意相关协议");
                    return;
                }
                String phone = etMobileNumber.getText().toString().trim();
                // Accepts any text of exactly 11 characters after trimming; 10 or 12 are rejected
                // with a hint.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    getCode(phone, tvGetCode);
                    // The code field is enabled as soon as the request is sent, before the server
                    // answers.
                    etCode.setEnabled(true);
                } else {
                    SnackbarUtils.snackbarText(etMobileNumber, "请输入正确手机号");
                    return;
                }
                break;

            case R.id.btn_mobile_login:
                if (!cbReadAgree.isChecked()) {
                    SnackbarUtils.snackbarText(cbReadAgree, "请先同意相关协议");
                    return;
                }
                // Starts carrier one-key login, which may fall back to the SMS code panel.
                oneKeyLogin();
                break;
            case R.id.tv_user_agreement:
                WebViewActivity.startWebViewActivity(this, AppFun.getUserAgreementUrl(this), "用户协议", true);
                break;
            case R.id.tv_privacy_agreement:
                WebViewActivity.startWebViewActivity(this, AppFun.getPrivacyAgreementUrl(this), "隐私协议", true);
                break;
            default:
                break;
        }
    }
}
