package com.beldetro.gushi.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.beldetro.gushi.AppRun;
import com.lx.lxlibrary.mview.TTAdManagerHolder;
import com.lx.lxtimelibrary.thread.task.AppInitTask;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MyApp's start-up as Robolectric creates the Application: AppInitTask runs the Sdk steps of
 * InitAppManager, InitAppData (grade MAX, thredid 1) first on the main thread, the thredid 257
 * steps on one background thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInitTaskTest {
    /** Every log line written while the app starts, with the thread that wrote it. */
    private static final List<Object[]> LOGS = Collections.synchronizedList(new ArrayList<Object[]>());

    @BeforeClass
    public static void recordLogThreads() {
        ShadowLog.stream = new PrintStream(new ByteArrayOutputStream()) {
            @Override
            public void println(String line) {
                LOGS.add(new Object[]{Thread.currentThread(), line});
            }
        };
    }

    @AfterClass
    public static void stopRecording() {
        ShadowLog.stream = null;
    }

    private static Thread threadOf(String tag) {
        synchronized (LOGS) {
            for (Object[] log : LOGS) {
                if (((String) log[1]).contains("/" + tag + ":")) {
                    return (Thread) log[0];
                }
            }
        }
        return null;
    }

    @Test
    public void initDataFirstOnMainThenSdkStepsOnTheirThreads() {
        assertSame(RuntimeEnvironment.getApplication(), AppInitTask.getApplication());
        // InitAppData made its Handler on the thread it ran on: the main one.
        assertNotNull(InitAppManager.getHandler());
        assertSame(Looper.getMainLooper(), InitAppManager.getHandler().getLooper());
        // The main-thread SDK step is done by the time onCreate returns.
        assertNotNull(TTAdManagerHolder.get());

        // UmengSdk (thredid 257) logs from the background thread, after InitAppData gave it a context.
        assertTrue(AppRun.waitUntil(() -> threadOf("UMLog") != null));
        assertNotSame(Looper.getMainLooper().getThread(), threadOf("UMLog"));
        assertNull(threadOf("AppInitTask"));
    }
}
