package com.beldetro.gushi;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.beldetro.gushi.utils.SharedXmlUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Runs the app in its host, Robolectric, against the stub server: the main looper turns with the
 * clock while the network threads answer, and each screen the app starts is created as Android would.
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Puts back what outlives a test in static fields, so the next test starts as a fresh process
     * would: the app-wide preferences singleton (SharedXmlUtil) still holds the previous test's
     * preferences, and ButterKnife's click handlers ignore clicks until a message they post to the
     * main looper has run, which Robolectric drops when a test ends right after a click.
     */
    public static void reset() {
        try {
            Field prefs = SharedXmlUtil.class.getDeclaredField("instance");
            prefs.setAccessible(true);
            prefs.set(null, null);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stub server on a free port and points the app's Retrofit base URL at it. */
    public static StubServer startServer() {
        StubServer server = StubServer.start(0);
        System.setProperty("gushi.server", server.url());
        return server;
    }

    /** Turns the main looper, 50 ms at a time, until the condition holds or 15 s have passed. */
    public static boolean waitUntil(BooleanSupplier condition) {
        return waitUntil(condition, Duration.ofMillis(50));
    }

    /** Turns the main looper, moving its clock by step each turn, until the condition holds or 15 s have passed. */
    public static boolean waitUntil(BooleanSupplier condition, Duration step) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits for the app to start an activity of the given class, then creates, starts and resumes it. */
    public static <T extends Activity> T next(Class<T> type) {
        reset();
        final Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        assertNotNull("the app did not start " + type.getSimpleName(), started[0]);
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
