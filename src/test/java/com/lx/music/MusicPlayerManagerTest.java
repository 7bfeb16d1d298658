/*
 * Fetches an album's audio list from the stub server, downloads the first two tones to files and
 * builds Song objects that point at those files. It then plays them as a MusicPlaylist through the
 * MusicPlayerManager singleton, while PlayerRun runs the player service and moves playback time
 * on. Events turns the listener callbacks into strings, so the test can check the order and count
 * of prepared, start and complete events. Registering one listener twice and removing it once
 * checks that a duplicate is not called twice and that removal stops all calls.
 */
package com.lx.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldetro.gushi.PlayerRun;
import com.beldetro.gushi.WithStubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lx.music.bean.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerManagerTest extends WithStubServer {
    /**
     * A playlist of two songs kept on the device (the server's tones, saved to files): the first
     * is prepared and plays, and when it completes the player goes on to the second. A listener
     * registered twice hears each event once, and none once it is unregistered.
     */
    @Test
    public void playsLocalPlaylistThenTheNextTrack() throws IOException {
        PlayerRun player = PlayerRun.start();
        // The reply is read as data.list, and album 103 must give at least two entries for get(1)
        // below.
        JsonArray list = JsonParser.parseString(post("/api/media/audio/list", "album_id=103&order_type=1&app_id=1"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
        Song first = saved(list.get(0).getAsJsonObject()), second = saved(list.get(1).getAsJsonObject());
        List<String> events = new ArrayList<>();
        XBMediaPlayListener listener = new Events(events);
        MusicPlayerManager.get().registerMediaPlayListener(listener);
        // Same object a second time. The single prepared event counted below shows it is still
        // called once.
        MusicPlayerManager.get().registerMediaPlayListener(listener);

        // Arrays.asList is fixed-size, so it is copied into an ArrayList before it goes to the
        // playlist. Index 0 starts with the first song.
        MusicPlayerManager.get().playQueue(new MusicPlaylist(new ArrayList<>(Arrays.asList(first, second))), 0);
        // Called only after playQueue, so the playlist is already queued when the service is
        // reported started.
        player.serviceStarted();
        assertTrue(PlayerRun.waitUntil(() -> MusicPlayerManager.get().isPlaying()));
        // There is one prepared event despite the double registration, and start must come last.
        assertEquals(1, Collections.frequency(events, "prepared " + first.getTitle()));
        assertEquals("start " + first.getTitle(), events.get(events.size() - 1));
        // This is the first song's length in milliseconds. 6100 below is that plus 100 ms, which
        // runs it past its end.
        assertEquals(6000, MusicPlayerManager.get().getCurrentMaxDuration());

        // Cleared so that index 0 is the first event after playback time moves on.
        events.clear();
        PlayerRun.play(6100);
        // Completion of the first song must come before anything about the second.
        assertEquals("complete " + first.getTitle(), events.get(0));
        assertTrue(events.contains("prepared " + second.getTitle()));
        assertEquals(second, MusicPlayerManager.get().getPlayingSong());
        assertTrue(MusicPlayerManager.get().isPlaying());

        MusicPlayerManager.get().unregisterMediaPlayListener(listener);
        events.clear();
        // The same 6100 ms again. With the listener removed, nothing may be recorded.
        PlayerRun.play(6100);
        assertTrue(events.isEmpty());
    }

    /** The track's tone, downloaded to the app's files as the download screens keep them. */
    private static Song saved(JsonObject audio) throws IOException {
        // The file is named from audio_id under the app's files dir. REPLACE_EXISTING overwrites a
        // copy left by an earlier run.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), audio.get("audio_id").getAsString() + ".wav");
        try (InputStream in = new URL(audio.get("audio_origin_url").getAsString()).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Song song = new Song();
        song.setId(audio.get("audio_id").getAsString());
        // Both ids carry the server's audio_id.
        song.setAudio_id(song.getId());
        song.setTitle(audio.get("audio_name").getAsString());
        song.setPath(file.getPath());
        return song;
    }

    /**
     * A plain form POST to the stub server. The body is written first, and getInputStream then
     * reads the reply; on an error status it throws an IOException.
     */
    private static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    /**
     * Copies the stream in 8 KB chunks until read stops giving bytes.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * Records only prepared, complete and start as "event title" strings in the test's list and
     * ignores the other callbacks.
     */
    private static final class Events implements XBMediaPlayListener {
        private final List<String> events;

        Events(List<String> events) {
            this.events = events;
        }

        @Override public void onListPlayCompletion(MusicPlaylist curList) { }
        @Override public void onSongPlayPrepared(Song song) { events.add("prepared " + song.getTitle()); }
        @Override public void onSongPlayCompletion(Song song) { events.add("complete " + song.getTitle()); }
        @Override public void onSongStart(Song song) { events.add("start " + song.getTitle()); }
        @Override public void onSongStop(Song song) { }
        @Override public void onSongPause(Song song) { }
        @Override public void onSongChanged(Song lastSong, Song curSong) { }
        @Override public void onSongProgress(Song song, int curpos, int maxduration) { }
        @Override public void onSongPlayModelChanged(int model) { }
    }
}
