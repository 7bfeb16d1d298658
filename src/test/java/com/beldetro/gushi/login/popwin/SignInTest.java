/*
 * Plays one sign-in story against the stub server on a main screen started from the splash: phone
 * and SMS sign-in, WeChat binding on the account screen, logout from settings, then a WeChat
 * sign-in that goes on to bind a phone. The steps share the login state LoginManager keeps, so
 * they must run in this order. Binding needs the token from the first sign-in, and the last
 * sign-in needs the logout before it. smsCode reads the code the stub server recorded for a phone.
 * weChatReplies builds the reply intent that WXEntryActivity receives from WeChat, so neither
 * helper needs a real phone or app.
 */
package com.beldetro.gushi.login.popwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.login.LoginBindActivity;
import com.beldetro.gushi.setting.AccountActivity;
import com.beldetro.gushi.setting.SettingActivity;
import com.beldetro.gushi.splash.SplashActivity;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.wxapi.WXEntryActivity;
import com.lx.utils.DataHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends WithStubServer {
    /**
     * J14: one-key login is not available, so the phone and SMS code sign in and the token is kept;
     * WeChat is bound on the account screen; logout clears the token; a WeChat sign-in without a
     * phone goes on to bind one.
     */
    @Test
    public void j14SignInBindAndLogout() {
        Application app = RuntimeEnvironment.getApplication();
        SharedXmlUtil.getInstance(app).write("has_privacy_permission", true);
        // Started as the launcher starts the app; AppRun.next then returns the MainActivity the
        // splash goes on to.
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MainActivity main = AppRun.next(MainActivity.class);

        LoginManager.getInstance().login(main);
        LoginPopActivity pop = AppRun.next(LoginPopActivity.class);
        ((CheckBox) pop.findViewById(R.id.cb_read)).setChecked(true);
        pop.findViewById(R.id.btn_mobile_login).performClick();
        // The code field group being visible confirms the phone login form is open before it is
        // filled.
        assertEquals(View.VISIBLE, pop.findViewById(R.id.include_item_code).getVisibility());
        String code = smsCode(pop, R.id.et_mobile_number, R.id.tv_get_code, "13800001234");
        ((EditText) pop.findViewById(R.id.et_code)).setText(code);
        AppRun.waitUntil(pop::isFinishing);
        assertTrue(LoginManager.getInstance().isLogin(main));

        main.startActivity(new Intent(main, AccountActivity.class));
        AccountActivity account = AppRun.next(AccountActivity.class);
        account.findViewById(R.id.tv_wx_btn).performClick(); // no WeChat app: WeChat itself is played below
        // Delivers the reply with the bind state; the login further down sends the login state
        // instead, and the app takes a different path for each.
        weChatReplies("wx-code-1", "wechat_sdk_demo_bind");
        TextView wx = account.findViewById(R.id.tv_wx_btn);
        // contentEquals compares against the CharSequence directly, so a styled text still
        // matches.
        AppRun.waitUntil(() -> "解绑".contentEquals(wx.getText()));
        assertTrue(server.answeredPaths().contains("/api/user/user/bind-wechat"));
        assertEquals("解绑", wx.getText().toString());
        account.finish();

        main.startActivity(new Intent(main, SettingActivity.class));
        SettingActivity setting = AppRun.next(SettingActivity.class);
        RecyclerView about = setting.findViewById(R.id.rv_setting_about);
        // The logout button sits in the last row of the about list.
        about.getChildAt(about.getChildCount() - 1).findViewById(R.id.btn_logout).performClick();
        AppRun.waitUntil(() -> !LoginManager.getInstance().isLogin(main));
        assertTrue(server.answeredPaths().contains("/api/user/user/logout"));
        assertFalse(LoginManager.getInstance().isLogin(main));

        LoginManager.getInstance().login(main);
        AppRun.next(LoginPopActivity.class);
        weChatReplies("wx-code-2", "wechat_sdk_demo_login");
        // An account with no phone bound after the WeChat login goes on to LoginBindActivity,
        // which AppRun.next waits for.
        LoginBindActivity bind = AppRun.next(LoginBindActivity.class);
        code = smsCode(bind, R.id.et_mobile_number_bind, R.id.tv_get_code_bind, "13900005678");
        ((EditText) bind.findViewById(R.id.et_code_bind)).setText(code);
        bind.findViewById(R.id.btn_bind).performClick();
        AppRun.waitUntil(bind::isFinishing);
        // The bound number stored under app_user_phone shows that the bind step saved the phone,
        // not just a token.
        assertEquals("13900005678", DataHelper.getStringSF(app, "app_user_phone"));
        assertTrue(LoginManager.getInstance().isLogin(main));
    }

    /** Types the phone, asks for a code and returns the code the server "sent". */
    private static String smsCode(Activity screen, int phoneField, int getCode, String phone) {
        ((EditText) screen.findViewById(phoneField)).setText(phone);
        screen.findViewById(getCode).performClick();
        // Waits until the stub server has recorded a code for this phone, so the request has
        // reached it before the code is read.
        AppRun.waitUntil(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    /** WeChat's authorisation reply, sent to WXEntryActivity as the WeChat app sends it. */
    private static void weChatReplies(String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        Bundle extras = new Bundle();
        // toBundle writes the code and state into the extras under the SDK's own keys, which
        // WXEntryActivity reads back.
        resp.toBundle(extras);
        // The content, SDK version and package go both into extras and into the checksum, so
        // changing one without the others makes the checksum check fail.
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D00;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // the open SDK's own checksum of the message, which handleIntent checks
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        // Building and setting up the activity delivers the intent to it in the same way WeChat's
        // launch would.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }
}
