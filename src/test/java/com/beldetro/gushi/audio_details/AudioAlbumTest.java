package com.beldetro.gushi.audio_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.me.SignedInApp;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.lx.music.MusicPlayerManager;
import com.lx.music.bean.Song;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioAlbumTest extends WithStubServer {
    /** Opens an album as the album lists do: its id in the intent, its VIP flag in the static field. */
    private static AyduiDetailsActivity open(String albumId, int needVip) {
        SharedXmlUtil.getInstance(RuntimeEnvironment.getApplication()).write("has_privacy_permission", true);
        AyduiDetailsActivity.is_neet_vip = needVip;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AyduiDetailsActivity.class)
                .putExtra("album_id", albumId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(AyduiDetailsActivity.class, intent).setup().get();
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The texts of the views with the id under root, in order. */
    private static List<String> texts(View root, int id) {
        List<View> views = new ArrayList<>();
        collect(root, id, views);
        List<String> out = new ArrayList<>();
        for (View v : views) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static List<String> tracks(Activity a) {
        return texts(a.getWindow().getDecorView(), R.id.tv_list_title);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the track row with the given title. */
    private static void tapTrack(Activity a, String title) {
        List<View> rows = new ArrayList<>();
        collect(a.getWindow().getDecorView(), R.id.tv_list_title, rows);
        View row = rows.get(tracks(a).indexOf(title));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    /**
     * J8: the album screen shows the server's album and its tracks newest first; the order and the
     * page of 40 can be changed, the album subscribed and shared, and a track plays.
     */
    @Test
    public void albumTracksOrderPageSubscribeShareAndPlay() {
        AyduiDetailsActivity album = open("101", 0);
        AppRun.waitUntil(() -> tracks(album).size() > 0 && "小熊晚安故事".equals(text(album, R.id.tv_adio_title)));
        assertEquals("故事姐姐小禾", text(album, R.id.tv_user_name));
        assertEquals("共41集", text(album, R.id.tv_music_lis));
        assertEquals("小松鼠的松果", tracks(album).get(0));

        album.findViewById(R.id.iv_sort).performClick();
        AppRun.waitUntil(() -> "小熊找月亮".equals(tracks(album).get(0)));
        assertEquals("小熊找月亮", tracks(album).get(0));

        album.findViewById(R.id.tv_music_lis).performClick();
        PopupWindow pages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppRun.waitUntil(() -> texts(pages.getContentView(), R.id.tv_center).size() == 2);
        List<View> ranges = new ArrayList<>();
        collect(pages.getContentView(), R.id.tv_center, ranges);
        assertEquals("41~41", ((TextView) ranges.get(1)).getText().toString());
        ranges.get(1).performClick();
        AppRun.waitUntil(() -> "小松鼠的松果".equals(tracks(album).get(0)));
        assertEquals("41", texts(album.getWindow().getDecorView(), R.id.music_num).get(0));

        album.findViewById(R.id.tv_shard).performClick();    // signed out: the sign-in screen opens
        SignedInApp.signIn(server, "13800000008");
        album.findViewById(R.id.tv_shard).performClick();
        AppRun.waitUntil(() -> "已订阅".equals(text(album, R.id.tv_shard)));
        assertEquals("已订阅", text(album, R.id.tv_shard));
        assertTrue(server.answeredPaths().contains("/api/subscription/subscription/album-subscription"));

        // The share board opens; picking WeChat on it shares the album's page.
        album.findViewById(R.id.iv_shard).performClick();
        ShareAction board = ShareAction.getLastOpened();
        SnsPlatform weixin = new SnsPlatform();
        weixin.mShowWord = "微信";
        board.getShareboardclickCallback().onclick(weixin, SHARE_MEDIA.WEIXIN);
        assertEquals("小熊晚安故事", ShareAction.getLastShared().getWeb().getTitle());
        assertTrue(ShareAction.getLastShared().getWeb().toUrl().contains("album_id=101"));

        tapTrack(album, "小松鼠的松果");
        Song playing = MusicPlayerManager.get().getPlayingSong();
        assertEquals("小松鼠的松果", playing.getTitle());
        AppRun.next(AudioMusicActivity.class);
    }

    /**
     * A paid track stays locked for a user without VIP: tapping it only asks to open VIP. A free
     * track of the paid album plays, and it is the tapped one even in the newest-first order, where
     * the locked tracks left out of the queue come before it (it used to index past the queue).
     */
    @Test
    public void paidTrackStaysLockedAndTheTappedFreeTrackPlays() {
        AyduiDetailsActivity album = open("102", 1);
        AppRun.waitUntil(() -> tracks(album).contains("大象的鼻子"));
        assertEquals("森林运动会", tracks(album).get(0));
        assertEquals(View.VISIBLE, album.findViewById(R.id.tv_open_vip).getVisibility());
        Song before = MusicPlayerManager.get().getPlayingSong();

        tapTrack(album, "长颈鹿量身高");
        AppRun.waitUntil(() -> texts(album.getWindow().getDecorView(), R.id.snackbar_text).contains("开通会员免费听"));
        assertEquals("开通会员免费听", texts(album.getWindow().getDecorView(), R.id.snackbar_text).get(0));
        assertSame(before, MusicPlayerManager.get().getPlayingSong());

        tapTrack(album, "大象的鼻子");
        assertEquals("大象的鼻子", MusicPlayerManager.get().getPlayingSong().getTitle());
        List<String> queue = new ArrayList<>();
        for (Song song : MusicPlayerManager.get().getMusicPlaylist().getQueue()) queue.add(song.getTitle());
        assertEquals(Arrays.asList("大象的鼻子", "刺猬的礼物", "狐狸开店"), queue);
    }
}
