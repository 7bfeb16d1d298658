package com.beldetro.gushi.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web page's finish call reaches every page still listening, and none that left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebListenerManagerTest {

    @Test
    public void finishReachesRegisteredPagesOnly() {
        final Activity open = Robolectric.buildActivity(Activity.class).setup().get();
        final Activity left = Robolectric.buildActivity(Activity.class).setup().get();
        WebInterfaceListener openListener = open::finish;
        WebInterfaceListener leftListener = left::finish;
        WebListenerManager manager = WebListenerManager.getInstance();
        manager.addListener(openListener);
        manager.addListener(leftListener);
        manager.removeListener(leftListener);

        manager.addFinish();

        assertTrue(open.isFinishing());
        assertFalse(left.isFinishing());
        manager.removeListener(openListener);
    }
}
