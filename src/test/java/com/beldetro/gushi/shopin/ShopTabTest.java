/*
 * Opens the main screen through MainScreens, taps the shop tab, and checks that ShopinFrgment is
 * the page shown to the user. The check reads the CustomWebView's last loaded URL from its
 * Robolectric shadow, so nothing is fetched. AppRun.reset after the test puts back state the app
 * keeps for its process.
 */
package com.beldetro.gushi.shopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.MainScreens;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.web.CustomWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: the shop tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest extends WithStubServer {
    @After
    public void reset() {
        AppRun.reset();
    }

    /** J5: a tap on the shop tab shows its page, with the shop loaded in the web view. */
    @Test
    public void shopPageLoadsInTheWebView() {
        MainActivity main = MainScreens.open();
        main.findViewById(R.id.tv_home_shopin).performClick();
        // Runs the tab switch and the fragment's page load before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        ShopinFrgment shop = MainScreens.page(main, ShopinFrgment.class);
        assertTrue(shop.getUserVisibleHint());
        CustomWebView web = shop.getView().findViewById(R.id.web);
        // The fragment's web view must have been asked to load this fixed shop address.
        assertEquals("https://s.click.taobao.com/M4j2Vtu", shadowOf((WebView) web).getLastLoadedUrl());
    }
}
