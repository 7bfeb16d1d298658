/*
 * Starts the app from a launcher intent through SplashActivity under Robolectric, with
 * WithStubServer answering the app's server calls. Each following screen is taken by class from
 * AppRun.next. The first test accepts the consent dialog, passes the child-setup screen and
 * reaches MainActivity. It then checks the stored ad switch and the config paths the server
 * answered, and starts again to see the main screen come straight up. The second test refuses
 * consent.
 */
package com.beldetro.gushi.splash;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.PrivacyActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.child.ChildSetActivity;
import com.beldetro.gushi.utils.SharedXmlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J1: from the launcher, consent is asked once, the server's config arrives and the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest extends WithStubServer {
    /**
     * Built fresh for each start. ACTION_MAIN with CATEGORY_LAUNCHER is what a home-screen
     * launcher sends.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void consentGivenOnceThenMainScreen() {
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        PrivacyActivity privacy = AppRun.next(PrivacyActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        // Giving consent is what lets the start go on to the child-setup screen.
        consent.findViewById(R.id.privacy_yes).performClick();
        ChildSetActivity child = AppRun.next(ChildSetActivity.class);
        // The child-setup screen is passed through its tv_jump button rather than filled in.
        child.findViewById(R.id.tv_jump).performClick();
        MainActivity main = AppRun.next(MainActivity.class);
        // The privacy screen must have closed itself once consent was given.
        assertTrue(privacy.isFinishing());
        // The server turned the splash ad on, and its stand-in's "no ad" let the start go on.
        assertTrue(SharedXmlUtil.getInstance(main).read(SplashActivity.ENABLE_SHOW_AD, false));
        // Both config requests must have reached the server during this first start.
        assertTrue(server.answeredPaths().contains("/api/init/config/global-config-info"));
        assertTrue(server.answeredPaths().contains("/api/init/config/ad-switch"));

        // The next start skips the consent.
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        // Only the main screen is expected next, which shows that the consent stored above holds.
        AppRun.next(MainActivity.class);
    }

    @Test
    public void consentRefusedLeavesTheApp() {
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        PrivacyActivity privacy = AppRun.next(PrivacyActivity.class);
        // The refusal button is on the same latest dialog, and no other screen is taken after it.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_no).performClick();
        assertTrue(privacy.isFinishing());
    }
}
