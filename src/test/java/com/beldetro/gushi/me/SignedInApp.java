package com.beldetro.gushi.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.login.popwin.LoginManager;
import com.beldetro.gushi.login.popwin.LoginPopActivity;
import com.beldetro.gushi.splash.SplashActivity;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.lx.utils.DataHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Scanner;

import server.StubServer;

/**
 * Starts the app from its launcher with the privacy consent already given, and signs in through
 * the app's own login screen with the SMS code the stub server "sent".
 */
public final class SignedInApp {

    private SignedInApp() {
    }

    /** The launcher start of a device where consent was given: splash, then the main screen. */
    public static MainActivity launch() {
        SharedXmlUtil.getInstance(RuntimeEnvironment.getApplication()).write("has_privacy_permission", true);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        return AppRun.next(MainActivity.class);
    }

    /** Fills the login screen the app just opened: agree, phone, ask for the code, type it in. */
    public static void signIn(StubServer server, String phone) {
        LoginPopActivity login = AppRun.next(LoginPopActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_read)).setChecked(true);
        login.findViewById(R.id.btn_mobile_login).performClick();
        ((EditText) login.findViewById(R.id.et_mobile_number)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        assertTrue("no SMS code was sent", AppRun.waitUntil(() -> server.smsCode(phone) != null));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        assertTrue("not signed in", AppRun.waitUntil(() -> LoginManager.getInstance().isLogin(login)));
    }

    /** A form POST straight to the stub server, for a step taken on a screen outside the job; its answer. */
    public static String post(StubServer server, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, c.getResponseCode());
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                String answer = in.useDelimiter("\\A").next();
                assertTrue(answer, answer.startsWith("{\"code\":0,"));
                return answer;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The signed-in user looks at album 103 (its details request, as the album screen sends it);
     * the me tab, shown again, lists it as its one look record.
     */
    public static RecyclerView lookedAtAlbum(StubServer server, MainActivity main) {
        post(server, "/api/album/album/audio-album-info", "app_id=1&album_id=103&token="
                + DataHelper.getStringSF(main, "token"));
        main.findViewById(R.id.tv_home_companion).performClick();
        pause();
        main.findViewById(R.id.tv_home_me).performClick();
        RecyclerView record = main.findViewById(R.id.rv_record_look);
        assertTrue(AppRun.waitUntil(() -> record.getVisibility() == View.VISIBLE && record.getChildCount() == 1));
        return record;
    }

    /** Whether the activity shows the text in a Snackbar, or the latest Toast says it. */
    public static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.getId() == com.google.android.material.R.id.snackbar_text) {
                return true;
            }
        }
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits as a user does between two taps: ClickUtils takes taps less than 800 ms apart (on the
     * wall clock) for a double tap, and ButterKnife drops a tap until the main looper has run.
     */
    public static void pause() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
