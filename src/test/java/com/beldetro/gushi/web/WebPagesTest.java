/*
 * Starts the app past consent and opens two web screens with URLs from the server's config: the
 * help page and the user agreement. Robolectric's WebView fetches nothing, so each last-loaded URL
 * is fetched again with OkHttp to check what the server serves there. On the agreement screen the
 * test calls the callAndroid bridge object itself, as the page's script would. It checks that the
 * bridge starts the order-records screen and that the finish call closes that screen alone.
 */
package com.beldetro.gushi.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.me.BuyRecordActivity;
import com.beldetro.gushi.splash.SplashActivity;
import com.beldetro.gushi.utils.SharedXmlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends WithStubServer {
    /**
     * J19: the agreement and help pages load the server's pages; the page's bridge opens the order
     * records, and its finish call closes the pages that listen for it (the help page does not).
     */
    @Test
    public void j19PagesLoadAndBridgeReachesTheApp() throws IOException {
        SharedXmlUtil.getInstance(RuntimeEnvironment.getApplication()).write("has_privacy_permission", true);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MainActivity main = AppRun.next(MainActivity.class);
        // Only the agreement URL is awaited. The help URL read next comes from the same config and
        // is taken as present by then.
        AppRun.waitUntil(() -> !AppFun.getUserAgreementUrl(main).isEmpty());

        WebViewTitleActivity.startWebViewTitleActivity(main, AppFun.getAdviceFeedbackUrl(main), "帮助与反馈", true, true, false, "", "");
        WebViewTitleActivity help = AppRun.next(WebViewTitleActivity.class);
        assertEquals("帮助与反馈", ((TextView) help.findViewById(R.id.tv_web_title)).getText().toString());
        assertTrue(page(web(help, R.id.web_view).getLastLoadedUrl()).contains("<h1>帮助与反馈</h1>"));

        WebViewActivity.startWebViewActivity(main, AppFun.getUserAgreementUrl(main), "用户协议", true);
        WebViewActivity agreement = AppRun.next(WebViewActivity.class);
        // This title id comes from the com.lx.lxcore module's resources, not the app's R.
        assertEquals("用户协议", ((TextView) agreement.findViewById(com.lx.lxcore.R.id.tv_title)).getText().toString());
        ShadowWebView web = web(agreement, R.id.web);
        assertTrue(page(web.getLastLoadedUrl()).contains("<h1>用户协议</h1>"));

        AndroidJs js = (AndroidJs) web.getJavascriptInterface("callAndroid");
        js.goBuyRecord();
        // getNextStartedActivity reads the intent off the shadow; the order-records screen itself
        // is not run.
        assertEquals(BuyRecordActivity.class.getName(),
                shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        js.onFinishJs();
        // The finish call closes the agreement screen, while the help screen opened before it
        // stays open.
        assertTrue(agreement.isFinishing());
        assertFalse(help.isFinishing());
    }

    /**
     * The shadow gives the last loaded URL and the bridge objects the screen added to its WebView.
     */
    private static ShadowWebView web(android.app.Activity screen, int id) {
        return shadowOf((WebView) screen.findViewById(id));
    }

    /** What the server serves at the page's address. */
    private static String page(String url) throws IOException {
        // A new client for each call. The response is closed by try-with-resources, and a non-200
        // fails the test before the body is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }
}
