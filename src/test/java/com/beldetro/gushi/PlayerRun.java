package com.beldetro.gushi;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.lx.music.MusicNotification;
import com.lx.music.MusicPlayerManager;
import com.lx.music.bean.MusicService;

import org.litepal.crud.Tables;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * What Android does around the app's player that Robolectric leaves to the test: it runs
 * MusicService when the app starts and binds it (and reports it as running from then on), the
 * platform player learns each source's length from the source itself (here the stub server's WAV
 * tones, over HTTP or from a downloaded file), and, when asked, the device is on Wi-Fi. Time moves
 * only as the test lets it (waitUntil, play), so tracks of a few seconds don't run out meanwhile.
 */
public final class PlayerRun {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServiceController<MusicService> service;
    private boolean running;

    private PlayerRun() {
        freshProcess();
        Intent intent = new Intent(app, MusicService.class);
        service = Robolectric.buildService(MusicService.class, intent);
        // Binding hands over the service's own binder, as the system would after creating it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, MusicService.class), service.get().onBind(intent));
        // Frames come only as the test's clock moves: a running animation (the playing-track marks,
        // the mini player's spinning cover) would otherwise move the clock on by itself.
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(wavMillis(source), 0));
    }

    /** Sets up the service host and the media lengths; call before the app plays anything. */
    public static PlayerRun start() {
        return new PlayerRun();
    }

    /** The active network is a connected Wi-Fi network. */
    public static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    /**
     * Call right after a user action that may start playback, before the looper turns: once the
     * app has started MusicService, it is created and started, and ActivityManager lists it (the
     * other services the app started on the way are passed over).
     */
    public void serviceStarted() {
        if (running) {
            return;
        }
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
            if (started == null) {
                return;
            }
        } while (started.getComponent() == null
                || !MusicService.class.getName().equals(started.getComponent().getClassName()));
        // Listed first: creating it turns the main looper, which delivers the app's binding.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, MusicService.class);
        info.started = true;
        info.foreground = true;
        info.pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setServices(Collections.singletonList(info));
        running = true;
        service.create().startCommand(0, 1);
    }

    /** The player service the app started and bound. */
    public MusicService service() {
        return service.get();
    }

    /**
     * Like AppRun.waitUntil, but the clock moves one frame (16 ms) per turn, so a playing track
     * doesn't run on while the test waits for the server.
     */
    public static boolean waitUntil(BooleanSupplier condition) {
        return AppRun.waitUntil(condition, Duration.ofMillis(16));
    }

    /**
     * Lets the given time pass frame by frame: idleFor moves the clock in one step, so a handler
     * that re-posts itself (the player's one-second tick) would run only once per call.
     */
    public static void play(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - t)));
        }
    }

    /**
     * A fresh process, as when Android starts the app: no player, notification or open database
     * left in static fields by an earlier test's application in this JVM (that database is the
     * earlier test's file; this test's application has its own, empty one).
     */
    public static void freshProcess() {
        clearStatic(MusicPlayerManager.class, "instance");
        clearStatic(MusicNotification.class, "instance");
        try {
            Field db = Tables.class.getDeclaredField("db");
            db.setAccessible(true);
            SQLiteDatabase open = (SQLiteDatabase) db.get(null);
            if (open != null && open.isOpen()) {
                open.close();
            }
            db.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearStatic(Class<?> type, String field) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Length in ms of a PCM WAV: its data size over its byte rate, read from the 44-byte header. */
    private static int wavMillis(DataSource source) {
        String where = sourceString(source);
        byte[] h = new byte[44];
        try (InputStream in = open(where)) {
            int n = 0;
            for (int r; n < h.length && (r = in.read(h, n, h.length - n)) > 0; ) n += r;
            if (n < h.length || h[0] != 'R' || h[8] != 'W') throw new IllegalArgumentException("not a WAV: " + where);
        } catch (IOException e) {
            throw new IllegalArgumentException("can't read " + where, e);
        }
        long byteRate = le(h, 28), size = le(h, 40);
        return (int) (size * 1000 / byteRate);
    }

    private static InputStream open(String where) throws IOException {
        if (where.startsWith("http://")) {
            HttpURLConnection c = (HttpURLConnection) new URL(where).openConnection();
            c.setRequestProperty("Range", "bytes=0-43");
            return c.getInputStream();
        }
        return new FileInputStream(where.startsWith("file://") ? where.substring(7) : where);
    }

    private static long le(byte[] b, int at) {
        return (b[at] & 0xffL) | (b[at + 1] & 0xffL) << 8 | (b[at + 2] & 0xffL) << 16 | (b[at + 3] & 0xffL) << 24;
    }

    /** DataSource keeps the URI or path it was made from in a private field and has no getter. */
    private static String sourceString(DataSource source) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            return (String) f.get(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
