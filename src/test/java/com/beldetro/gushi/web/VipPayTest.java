/*
 * Starts the app past consent, opens the VIP centre page with the URL the server's config gave,
 * and checks that the WebView loaded it from the stub server. Robolectric's WebView runs no page
 * script, so the test acts as the page and calls the callAndroid bridge object itself. It picks
 * the first pay choice from the dialog this brings up. The result is read back from the last
 * script the app evaluated on the WebView.
 */
package com.beldetro.gushi.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.splash.SplashActivity;
import com.beldetro.gushi.utils.SharedXmlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class VipPayTest extends WithStubServer {
    /**
     * J16: the VIP page's pay call, paid with Alipay (no Alipay app here), comes back to the page as
     * not paid.
     */
    @Test
    public void j16VipPagePayEndsUnpaid() {
        // Consent is stored beforehand so that the splash goes on without the privacy dialog.
        SharedXmlUtil.getInstance(RuntimeEnvironment.getApplication()).write("has_privacy_permission", true);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MainActivity main = AppRun.next(MainActivity.class);
        // The VIP URL is only known once the server's config has come. The wait's result is not
        // asserted, but an empty URL would fail the load check below.
        AppRun.waitUntil(() -> !AppFun.getOpenVipUrl(main).isEmpty());
        WebViewVipCenterActivity.startWebViewVipCenterActivity(main, AppFun.getOpenVipUrl(main), "VIP会员中心", true, false, true, "", "");
        WebViewVipCenterActivity vip = AppRun.next(WebViewVipCenterActivity.class);
        ShadowWebView web = shadowOf((WebView) vip.findViewById(R.id.web_view));
        // The expected address is built from the stub server's own URL.
        assertEquals(server.url() + "/pages/open_vip.html", web.getLastLoadedUrl());

        // The page's "开通月度会员" link: javascript:callAndroid.showChoiceList(0,'vip_month',1)
        ((AndroidJs) web.getJavascriptInterface("callAndroid")).showChoiceList(0, "vip_month", 1);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0); // 支付宝
        // The pay result reaches the page as an evaluated script. The wait ends at the first one,
        // and that one must be the failure call.
        AppRun.waitUntil(() -> web.getLastEvaluatedJavascript() != null);
        assertEquals("javascript:pay_fail(1)", web.getLastEvaluatedJavascript());
    }
}
