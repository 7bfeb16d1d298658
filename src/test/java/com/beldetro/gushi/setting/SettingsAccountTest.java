package com.beldetro.gushi.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.login.popwin.LoginPopActivity;
import com.beldetro.gushi.me.SignedInApp;
import com.beldetro.gushi.web.WebViewActivity;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.net.api.Api;
import com.lx.utils.DataHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J18: settings' toggles, cache, version, sign-in row; the account screen, WeChat unbind, phone change; logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsAccountTest extends WithStubServer {
    /** Static state the app keeps for its process would outlive this test: put it back. */
    @After
    public void reset() {
        AppRun.reset();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsAndAccount() throws IOException {
        // A downloaded track waiting in the music folder of the mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File song = new File(Api.STORAGE_SONG_FILE, "beldetro_songid_10101.mp3");
        assertTrue(song.getParentFile().mkdirs() || song.getParentFile().isDirectory());
        try (FileOutputStream out = new FileOutputStream(song)) {
            out.write(new byte[2048]);
        }
        // Its record, as DownManager keeps one per downloaded track.
        AudioDownRecord record = new AudioDownRecord();
        record.setSongId("10101");
        record.setMediaId("101");
        record.setPath(song.getPath());
        record.setDownload(true);
        assertTrue(record.save());

        MainActivity main = SignedInApp.launch();
        main.findViewById(R.id.tv_home_me).performClick();
        SignedInApp.pause();
        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity setting = AppRun.next(SettingActivity.class);
        RecyclerView tb = setting.findViewById(R.id.rv_setting_tb);
        RecyclerView user = setting.findViewById(R.id.rv_setting_user);
        RecyclerView about = setting.findViewById(R.id.rv_setting_about);

        // Toggles are kept.
        ((ToggleButton) tb.getChildAt(0).findViewById(R.id.toggle_btn)).performClick();
        ((ToggleButton) tb.getChildAt(1).findViewById(R.id.toggle_btn)).performClick();
        assertTrue(DataHelper.getBooleanSF(setting, "enable_use_234g", false));
        assertFalse(DataHelper.getBooleanSF(setting, "music_debug", true));

        // Cache size, then cleared after confirming.
        assertEquals("2.00KB", text(user.getChildAt(2), R.id.tv_end));
        user.getChildAt(2).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertFalse(song.exists());
        assertTrue(LitePal.findAll(AudioDownRecord.class).isEmpty());
        assertTrue(AppRun.waitUntil(() -> "0.0Byte".equals(text(user.getChildAt(2), R.id.tv_end))));
        assertTrue(SignedInApp.shows(setting, "清除音频缓存成功"));

        // The about rows open the server's pages.
        String[][] pages = {{"0", "privacy_agreement"}, {"1", "user_agreement"}, {"3", "about_us"}};
        for (String[] p : pages) {
            SignedInApp.pause();
            about.getChildAt(Integer.parseInt(p[0])).performClick();
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(server.url() + "/pages/" + p[1] + ".html", page.getStringExtra("url"));
        }

        // Version: this build is the latest the server knows; contact rows from the server's config.
        assertEquals("V1.0", text(about.getChildAt(2), R.id.tv_end));
        SignedInApp.pause();
        about.getChildAt(2).performClick();
        VersionActivity version = AppRun.next(VersionActivity.class);
        assertEquals("V1.0", ((TextView) version.findViewById(R.id.app_version)).getText().toString());
        assertEquals(View.VISIBLE, version.findViewById(R.id.tv_update_end).getVisibility());
        RecyclerView contact = version.findViewById(R.id.rv_version_list);
        assertEquals("工作日 9:00-18:00 在线客服", text(contact.getChildAt(0), R.id.tv_end));
        assertEquals(server.url() + "/pages/about_us.html", text(contact.getChildAt(1), R.id.tv_end));
        version.finish();

        // Before sign-in, the purchase records row asks for it and does not open the records.
        SignedInApp.pause();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        user.getChildAt(1).performClick();
        List<String> opened = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) opened.add(i.getComponent().getClassName());
        }
        assertEquals(Collections.singletonList(LoginPopActivity.class.getName()), opened);

        // The last row signs in, then reads "退出登录".
        View login = about.getChildAt(4).findViewById(R.id.btn_logout);
        assertEquals("登录", ((TextView) login).getText().toString());
        SignedInApp.pause();
        login.performClick();
        SignedInApp.signIn(server, "13800000018");
        assertTrue(AppRun.waitUntil(() -> "退出登录".equals(((TextView) about.getChildAt(4).findViewById(R.id.btn_logout)).getText().toString())));

        // Account: masked phone, no WeChat (and no WeChat app here); the phone can't change before 180 days.
        SignedInApp.pause();
        user.getChildAt(0).performClick();
        AccountActivity account = AppRun.next(AccountActivity.class);
        assertEquals("138****0018", ((TextView) account.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("未设定微信号", ((TextView) account.findViewById(R.id.tv_wx)).getText().toString());
        assertEquals("绑定", ((TextView) account.findViewById(R.id.tv_wx_btn)).getText().toString());
        account.findViewById(R.id.tv_wx_btn).performClick();
        assertTrue(AppRun.waitUntil(() -> SignedInApp.shows(account, "您的设备未安装微信客户端")));
        // WeChat can't answer here: its bind request goes to the server as WeChat's answer would have
        // led the app to send it. The phone button's refresh then keeps the WeChat name.
        SignedInApp.post(server, "/api/user/user/bind-wechat", "app_id=1&code=auth0018&token=" + DataHelper.getStringSF(account, "token"));
        SignedInApp.pause();
        account.findViewById(R.id.tv_phone_btn).performClick();
        assertTrue(AppRun.waitUntil(() -> SignedInApp.shows(account, "每180天只能更换一次手机号，请在180天后进行更换")));
        account.finish();

        // Unbind WeChat with a code sent to the account's phone.
        SignedInApp.pause();
        user.getChildAt(0).performClick();
        AccountActivity bound = AppRun.next(AccountActivity.class);
        assertEquals("微信用户0018", ((TextView) bound.findViewById(R.id.tv_wx)).getText().toString());
        assertEquals("解绑", ((TextView) bound.findViewById(R.id.tv_wx_btn)).getText().toString());
        bound.findViewById(R.id.tv_wx_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AccountUnbindWxActivity unbind = AppRun.next(AccountUnbindWxActivity.class);
        assertEquals("138****0018", ((TextView) unbind.findViewById(R.id.tv_unbind_phone)).getText().toString());
        unbind.findViewById(R.id.tv_get_code_unbind).performClick();
        assertTrue(AppRun.waitUntil(() -> server.smsCode("13800000018") != null));
        ((EditText) unbind.findViewById(R.id.et_code_unbind)).setText(server.smsCode("13800000018"));
        SignedInApp.pause();
        unbind.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppRun.waitUntil(unbind::isFinishing));
        assertTrue(SignedInApp.shows(unbind, "微信解绑成功"));
        assertEquals(null, DataHelper.getStringSF(unbind, "app_user_wechat"));

        // The change-phone screen (as the account screen opens it after 180 days): code to the new phone, then saved.
        AccountChangePhoneActivity change = Robolectric.buildActivity(AccountChangePhoneActivity.class,
                new Intent(bound, AccountChangePhoneActivity.class)).setup().get();
        ((EditText) change.findViewById(R.id.et_new_phone)).setText("13900000018");
        change.findViewById(R.id.tv_get_code_change).performClick();
        assertTrue(AppRun.waitUntil(() -> server.smsCode("13900000018") != null));
        ((EditText) change.findViewById(R.id.et_code_change)).setText(server.smsCode("13900000018"));
        SignedInApp.pause();
        change.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppRun.waitUntil(change::isFinishing));
        assertEquals("13900000018", DataHelper.getStringSF(change, "app_user_phone"));

        // An album the user looked at shows in the me tab's look record.
        RecyclerView looked = SignedInApp.lookedAtAlbum(server, main);

        // Logout from settings: the token is gone, the me tab reads "未登录" and shows no look record.
        bound.finish();
        SignedInApp.pause();
        about.getChildAt(4).findViewById(R.id.btn_logout).performClick();
        assertTrue(AppRun.waitUntil(setting::isFinishing));
        assertTrue(AppRun.waitUntil(() -> "未登录".equals(((TextView) main.findViewById(R.id.tv_user_name)).getText().toString())));
        assertEquals(View.GONE, looked.getVisibility());
        assertTrue(server.answeredPaths().contains("/api/user/user/logout"));
    }
}
