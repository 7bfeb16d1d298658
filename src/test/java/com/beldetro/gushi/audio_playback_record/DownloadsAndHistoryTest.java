/*
 * Checks the downloads list and the play history against the stub server. The first test signs a
 * user in over plain HTTP and subscribes to a recommended album from the empty downloads screen.
 * It then downloads three tracks from two albums straight through DownManager and checks album
 * sizes, the album screen, deleting an album, play-all and the day headers of the history. The
 * second test seeds one audio record and one video record in LitePal, then clears the history and
 * checks that only the audio records go. Helpers post forms to the server, turn its list answers
 * into Songs and collect visible views by id.
 */
package com.beldetro.gushi.audio_playback_record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.DownloadRun;
import com.beldetro.gushi.PlayerRun;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.audio_details.AudioMusicActivity;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.msusic.entiy.VideoPlayRecord;
import com.lx.music.DownManager;
import com.lx.music.MusicPlayerManager;
import com.lx.music.bean.Song;
import com.lx.utils.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class DownloadsAndHistoryTest extends WithStubServer {
    /**
     * J11: with nothing downloaded, "my downloads" recommends albums and one is subscribed; after
     * downloads it lists the albums with their sizes, opens one, deletes another, and plays the
     * downloaded tracks, which then show in the audio play history under today's header, above
     * yesterday's.
     */
    @Test
    public void downloadsAndPlayHistory() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedXmlUtil.getInstance(app).write("has_privacy_permission", true);
        // The token is stored under the "token" key before any screen is built, so every later
        // screen starts with it already in place.
        DataHelper.setStringSF(app, "token", signIn("13800005678"));
        DownloadRun.start();
        PlayerRun player = PlayerRun.start();

        // Nothing is downloaded yet, so this screen shows the empty text together with the
        // recommended albums.
        AudioPlaybackRecordActivity downs = open();
        assertTrue(AppRun.waitUntil(() -> texts(downs, R.id.tv_subscribe).size() > 0));
        assertTrue(texts(downs, R.id.tv_text).contains("没有下载记录"));
        // The first recommended title is kept, to be found later in the subscription list that the
        // server returns.
        String recommended = texts(downs, R.id.tv_title).get(0);
        tap(views(downs, R.id.tv_subscribe).get(0));
        assertTrue(AppRun.waitUntil(() -> server.answeredPaths().contains("/api/subscription/subscription/album-subscription")));
        assertEquals("已订阅", texts(downs, R.id.tv_subscribe).get(0));
        // The subscription is checked on the server with a direct post, not through the app's
        // screens.
        assertTrue(post("/api/user/user/my-subscription", "app_type=2").contains(recommended));

        // Album 101 gives one track and album 103 gives two, so three downloads are started in
        // all.
        JsonArray bear = list("101"), songs = list("103");
        download(bear.get(0).getAsJsonObject(), "101");
        download(songs.get(0).getAsJsonObject(), "103");
        download(songs.get(1).getAsJsonObject(), "103");
        // The download callbacks are empty, so completion is seen only by polling the database
        // until all three records have status 3.
        assertTrue(AppRun.waitUntil(() -> LitePal.where("status = ?", "3").find(AudioDownRecord.class).size() == 3));

        // A new screen instance is opened, so that it reads the records that now exist.
        AudioPlaybackRecordActivity albums = open();
        assertTrue(AppRun.waitUntil(() -> texts(albums, R.id.tv_name).size() == 2));
        List<String> names = texts(albums, R.id.tv_name), sizes = texts(albums, R.id.tv_size);
        // Each album is found by its name, not by its row position, so the checks below do not
        // depend on the order of the two rows.
        int kids = names.indexOf("宝宝儿歌精选"), bears = names.indexOf("小熊晚安故事");
        // The expected size is the sum of the album's file lengths on disk, formatted the same
        // way; for example, files of 1,000 and 2,000 bytes give 3,000 bytes before formatting.
        assertEquals(Formatter.formatFileSize(app, sizeOf("103")), sizes.get(kids));
        assertEquals(Formatter.formatFileSize(app, sizeOf("101")), sizes.get(bears));

        tap(views(albums, R.id.tv_size).get(kids));
        VideoAlbumListShowActivity album = AppRun.next(VideoAlbumListShowActivity.class);
        assertEquals("已下载2集", ((TextView) album.findViewById(R.id.tv_down_num)).getText().toString());

        // The file path is read before the delete, because the record that holds it is removed by
        // the delete.
        File bearFile = new File(LitePal.where("mediaId = ?", "101").find(AudioDownRecord.class).get(0).getPath());
        // One tap on the delete icon must remove the row, the album's records and the file on
        // disk.
        tap(views(albums, R.id.iv_delet).get(bears));
        assertEquals(1, texts(albums, R.id.tv_name).size());
        assertTrue(LitePal.where("mediaId = ?", "101").find(AudioDownRecord.class).isEmpty());
        assertFalse(bearFile.exists());

        tap(albums.findViewById(R.id.tv_audio));
        assertEquals(2, texts(albums, R.id.tv_name).size());
        // Play-all starts the player service, so player.serviceStarted() has to follow this click
        // and come before waiting for the player screen.
        albums.findViewById(R.id.tv_play_all).performClick();
        player.serviceStarted();
        AppRun.next(AudioMusicActivity.class);
        assertTrue(PlayerRun.waitUntil(MusicPlayerManager.get()::isPlaying));
        // The playing title is kept, so it can be looked for later among the history names.
        String playing = MusicPlayerManager.get().getPlayingSong().getTitle();
        // Playback runs for two seconds so that a play record of today exists.
        PlayerRun.play(2000);
        // A second record is dated yesterday by hand; its data field holds the epoch day, for
        // example today's epoch day minus 1.
        AudioPlaybackRecord yesterday = new AudioPlaybackRecord();
        yesterday.setSongId("10102");
        yesterday.setName("小熊晚安故事第2集");
        yesterday.setData((int) LocalDate.now().minusDays(1).toEpochDay());
        assertTrue(yesterday.save());

        VideoPlaybackRecordActivity history = Robolectric.buildActivity(VideoPlaybackRecordActivity.class,
                new Intent(app, VideoPlaybackRecordActivity.class)).setup().get();
        // The history opens on the video tab, and that tab is empty in this test.
        assertTrue(AppRun.waitUntil(() -> texts(history, R.id.tv_text).contains("还没有你观看的播放记录哦～")));
        tap(history.findViewById(R.id.ll_audio));
        assertTrue(AppRun.waitUntil(() -> texts(history, R.id.tv_name).contains(playing)));
        // The day headers must come in order: today's first, then yesterday's.
        assertEquals(Arrays.asList("今天", "昨天"), texts(history, R.id.tv_day));
    }

    /** With the video tab hidden, "clear" empties the audio history on screen and keeps the video history. */
    @Test
    public void audioOnlyHistoryClearKeepsVideoHistory() {
        // No sign-in and no download runner are needed here; the records are written straight to
        // the database.
        Application app = RuntimeEnvironment.getApplication();
        SharedXmlUtil.getInstance(app).write("has_privacy_permission", true);
        SharedXmlUtil.getInstance(app).write("enable_show_ad", false);
        AudioPlaybackRecord heard = new AudioPlaybackRecord();
        heard.setSongId("10101");
        heard.setName("小熊晚安故事第1集");
        // save() returns true only when LitePal has stored the row, so a failed insert stops the
        // test at this line.
        assertTrue(heard.save());
        VideoPlayRecord seen = new VideoPlayRecord();
        seen.setVideoId("20101");
        seen.setName("小熊动画第1集");
        assertTrue(seen.save());

        VideoPlaybackRecordActivity history = Robolectric.buildActivity(VideoPlaybackRecordActivity.class,
                new Intent(app, VideoPlaybackRecordActivity.class)).setup().get();
        // The audio record shows without any tab being tapped.
        assertTrue(AppRun.waitUntil(() -> texts(history, R.id.tv_name).contains("小熊晚安故事第1集")));
        tap(history.findViewById(R.id.tv_clear));
        // Clearing removes every audio record, while the single video record stays in the
        // database.
        assertTrue(LitePal.findAll(AudioPlaybackRecord.class).isEmpty());
        assertEquals(1, LitePal.findAll(VideoPlayRecord.class).size());
    }

    /** "My downloads" as the Me tab opens it. */
    private static AudioPlaybackRecordActivity open() {
        // Each call builds a new activity, so it reads the downloads as they stand at that moment.
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(AudioPlaybackRecordActivity.class,
                new Intent(app, AudioPlaybackRecordActivity.class).putExtra("isDown", true)).setup().get();
    }

    /** A track downloaded through the app's DownManager, as the batch download screen asks it. */
    private static void download(JsonObject audio, String albumId) {
        // The Song is filled from the keys of the list item; the audio id is set twice, and the
        // album id comes from the caller, not from the item.
        Song song = new Song();
        song.setCoverUrl(audio.get("audio_cover_origin_url").getAsString());
        song.setTitle(audio.get("audio_name").getAsString());
        song.setUrl(audio.get("audio_origin_url").getAsString());
        song.setId(audio.get("audio_id").getAsString());
        song.setAudio_id(song.getId());
        song.setDescription(audio.get("audio_duration").getAsString());
        song.setAlbumName(audio.get("audio_description").getAsString());
        song.setAlbum_id(albumId);
        // The callbacks do nothing, so progress is only visible through the AudioDownRecord rows
        // that LitePal stores.
        DownManager.getInstance().createDownloadTask(song, new DownManager.DownProgress() {
            @Override public void pending(AudioDownRecord r) { }
            @Override public void progress(AudioDownRecord r, int p) { }
            @Override public void completed(AudioDownRecord r) { }
            @Override public void paused(AudioDownRecord r) { }
            @Override public void error(AudioDownRecord r) { }
        });
    }

    /**
     * Adds up the file lengths of every record of the album; File.length gives 0 for a file that
     * no longer exists.
     */
    private static long sizeOf(String albumId) {
        long n = 0;
        for (AudioDownRecord r : LitePal.where("mediaId = ?", albumId).find(AudioDownRecord.class)) n += new File(r.getPath()).length();
        return n;
    }

    /**
     * Returns the data.list array of the album's list answer, requested with order_type 1.
     */
    private static JsonArray list(String albumId) throws IOException {
        return JsonParser.parseString(post("/api/media/audio/list", "album_id=" + albumId + "&order_type=1"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list");
    }

    /** A user signed in with a phone and SMS code (J14 covers the screens); the app keeps its token. */
    private static String signIn(String phone) throws IOException {
        // The first login post must come before the second, because the second post carries the
        // code that the stub server gives for this phone.
        post("/api/user/user/login", "login_type=1&login_state=0&app_user_phone=" + phone);
        String answer = post("/api/user/user/login", "login_type=1&login_state=1&app_user_phone=" + phone
                + "&login_code=" + server.smsCode(phone));
        // The token is read from data.user.token; an answer without these keys would throw here.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user").get("token").getAsString();
    }

    private static String post(String path, String form) throws IOException {
        // setDoOutput makes this a POST, and app_id=1 is added to every form before it is sent as
        // UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + "&app_id=1").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // With "\\A" as the delimiter, the whole body is read as one token; an empty body
            // would throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    private static void tap(View v) {
        v.performClick();
        // The condition is already true, so this wait serves only to let queued work run after the
        // click.
        AppRun.waitUntil(() -> true);
    }

    private static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        // Every view with the id is cast to TextView, so ids passed here must belong to TextViews.
        for (View v : views(a, id)) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static List<View> views(Activity a, int id) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // Hidden subtrees are skipped entirely; the id is matched on any View, not only on
        // TextViews.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
