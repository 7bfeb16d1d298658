package com.beldetro.gushi.audio_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.MainScreens;
import com.beldetro.gushi.PlayerRun;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.music.MusicAutoOffManger;
import com.lx.music.MusicPlayerManager;
import com.lx.music.bean.MediaSessionManager;
import com.lx.music.bean.MusicService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest extends WithStubServer {
    /**
     * J9: a track tapped in an album plays in the player screen; the play report reaches the
     * server, progress is kept; pause, seek, speed, next, previous, play mode, the play list and the
     * auto-off timer act on the player, and so does the media session's stop.
     */
    @Test
    public void playsAlbumTracks() throws ReflectiveOperationException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedXmlUtil.getInstance(RuntimeEnvironment.getApplication()).write("has_privacy_permission", true);
        PlayerRun.onWifi();
        PlayerRun player = PlayerRun.start();
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Intent album = new Intent(RuntimeEnvironment.getApplication(), AyduiDetailsActivity.class).putExtra("album_id", "101");
        AyduiDetailsActivity details = Robolectric.buildActivity(AyduiDetailsActivity.class, album).setup().get();
        List<TextView> tracks = new ArrayList<>();
        PlayerRun.waitUntil(() -> {
            tracks.clear();
            return find(details.getWindow().getDecorView(), R.id.tv_list_title, tracks).size() > 1;
        });
        String first = tracks.get(0).getText().toString(), second = tracks.get(1).getText().toString();

        rowOf(tracks.get(0)).performClick();
        player.serviceStarted();
        AudioMusicActivity screen = AppRun.next(AudioMusicActivity.class);
        MusicPlayerManager mp = MusicPlayerManager.get();
        assertTrue(PlayerRun.waitUntil(() -> first.equals(text(screen, R.id.tv_music_title)) && mp.isPlaying()));
        assertTrue(PlayerRun.waitUntil(() -> server.answeredPaths().contains("/api/media/audio/play-report")));
        String id = mp.getPlayingSong().getId();

        idle(3000);         // progress shows and is kept as the track's play record
        assertTrue(mp.getCurrentPosition() >= 2000);
        assertTrue(((android.widget.SeekBar) MainScreens.shown(screen.getWindow().getDecorView(), R.id.progress)).getProgress() >= 2000);
        assertTrue(LitePal.where("songId = ?", id).find(AudioPlaybackRecord.class).get(0).getSoFarBytes() >= 2000);
        tap(screen, R.id.iv_backward);
        idle(100);
        assertTrue(mp.getCurrentPosition() < 1000);

        tap(screen, R.id.iv_music_status);
        assertFalse(mp.isPlaying());
        tap(screen, R.id.iv_music_status);
        assertTrue(mp.isPlaying());

        tap(screen, R.id.tv_speed_btn);
        clickText(latestPopup(), "1.5x");
        assertEquals(1.5f, mp.getSpeed(), 0f);
        assertEquals("1.5x", text(screen, R.id.tv_speed_flag));

        tap(screen, R.id.iv_music_next);
        assertTrue(PlayerRun.waitUntil(() -> second.equals(text(screen, R.id.tv_music_title)) && mp.isPlaying()));
        tap(screen, R.id.iv_music_pre);
        assertTrue(PlayerRun.waitUntil(() -> first.equals(text(screen, R.id.tv_music_title)) && mp.isPlaying()));

        tap(screen, R.id.iv_play_list);
        PopupWindow list = latestPopup();
        int mode = mp.getPlayMode();
        tap(list.getContentView().findViewById(R.id.ll_play));
        assertEquals(MusicPlayerManager.SINGLE_TYPE, mp.getPlayMode());
        assertEquals("单曲播放", ((TextView) list.getContentView().findViewById(R.id.tv_stor)).getText().toString());
        tap(list.getContentView().findViewById(R.id.ll_play));
        tap(list.getContentView().findViewById(R.id.ll_play));
        tap(list.getContentView().findViewById(R.id.ll_play));
        assertEquals(mode, mp.getPlayMode());
        clickText(list, second);
        assertTrue(PlayerRun.waitUntil(() -> second.equals(text(screen, R.id.tv_music_title)) && mp.isPlaying()));
        // In reversed order a tap plays the tapped row's track.
        tap(list.getContentView().findViewById(R.id.ll_sort));
        RecyclerView rows = list.getContentView().findViewById(R.id.rv_list);
        String top = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_list_title)).getText().toString();
        clickText(list, top);
        assertTrue(PlayerRun.waitUntil(() -> top.equals(text(screen, R.id.tv_music_title)) && mp.isPlaying()));
        // One play report for each of the five starts.
        assertTrue(PlayerRun.waitUntil(() -> MainScreens.count(server, "/api/media/audio/play-report") >= 5));
        idle(500);
        assertEquals(5, MainScreens.count(server, "/api/media/audio/play-report"));

        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            tap(screen, R.id.iv_auto_off);
            clickText(latestPopup(), "10分钟");
            assertEquals(10, MusicAutoOffManger.getInstance().getAtutoOffTime());
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            idle(100);
            // Opened again while the timer runs, the panel shows the time left.
            tap(screen, R.id.iv_auto_off);
            PopupWindow timer = latestPopup();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle(100);
            assertEquals("8分59秒", ((TextView) timer.getContentView().findViewById(R.id.tv_last_time)).getText().toString());
            timer.dismiss();
            clock.advanceTimeBy(9 * 60, TimeUnit.SECONDS);
            idle(100);
            assertFalse(mp.isPlaying());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }

        // The media session's stop (as a headset's stop key sends it) stops the player. Robolectric's
        // media controller reaches no session, so the session's callback is called as it would be.
        sessionCallback(player).onStop();
        idle(1000);
        assertFalse(mp.isPlaying());
        assertEquals(PlaybackStateCompat.STATE_STOPPED, mp.getState());
    }

    /** The callback the player service's media session was given. */
    private static MediaSessionCompat.Callback sessionCallback(PlayerRun player) throws ReflectiveOperationException {
        Field manager = MusicService.class.getDeclaredField("mediaSessionManager");
        manager.setAccessible(true);
        Field callback = MediaSessionManager.class.getDeclaredField("callback");
        callback.setAccessible(true);
        return (MediaSessionCompat.Callback) callback.get(manager.get(player.service()));
    }

    private static void idle(long ms) {
        PlayerRun.play(ms);
    }

    /** A tap, then a frame: ButterKnife's click listeners take one tap per frame. */
    private static void tap(android.app.Activity a, int id) {
        // While a track's steps load, a loading view stands in place of the screen.
        tap(MainScreens.shown(a.getWindow().getDecorView(), id));
    }

    private static void tap(View v) {
        v.performClick();
        idle(16);
    }

    /** The view's text, or null while it is not shown (the title sits in a list item that rebinds on a track change). */
    private static String text(android.app.Activity a, int id) {
        TextView t = a.findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    private static PopupWindow latestPopup() {
        idle(100);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void clickText(PopupWindow popup, String text) {
        List<TextView> all = new ArrayList<>();
        find(popup.getContentView(), View.NO_ID, all);
        for (TextView t : all) {
            if (text.equals(t.getText().toString())) {
                View row = t;
                while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
                row.performClick();
                idle(100);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the popup");
    }

    /** TextViews under root, in layout order; only those with the id unless it is NO_ID. */
    private static List<TextView> find(View root, int id, List<TextView> out) {
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && (id == View.NO_ID || root.getId() == id)) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), id, out);
        }
        return out;
    }

    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
