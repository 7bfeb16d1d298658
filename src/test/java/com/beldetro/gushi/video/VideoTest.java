package com.beldetro.gushi.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.me.SignedInApp;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.lx.lxlibrary.videoplayer.player.VideoView;
import com.lx.msusic.entiy.VideoPlayRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/** Videos of an album from the server, played with report and record, next, lock and full screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends WithStubServer {
    @Before
    public void consentAndDecoder() {
        Context app = RuntimeEnvironment.getApplication();
        SharedXmlUtil.getInstance(app).write("has_privacy_permission", true);
        // The host has no video decoder: every source the player is given decodes as 10 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    /** J12 Video: album list, play (report and record), next, lock and full screen. */
    @Test
    public void albumVideosPlayReportedAndRecorded() {
        VideoDetailsActivity details = openVideo("201", "小画笔动画", 5, 0);
        VideoView player = details.findViewById(R.id.video_view);
        TextView title = details.findViewById(R.id.tv_video_name);
        assertTrue(AppRun.waitUntil(player::isPlaying));
        assertEquals("画一只小猫", title.getText().toString());
        assertTrue(AppRun.waitUntil(() -> server.answeredPaths().contains("/api/media/video/play-report")));
        List<VideoPlayRecord> records = LitePal.where("songId = ?", "20101").find(VideoPlayRecord.class);
        assertEquals(1, records.size());

        details.findViewById(R.id.iv_next).performClick();
        assertTrue(AppRun.waitUntil(player::isPlaying));
        assertEquals("画太阳", title.getText().toString());
        // Each start reports the video that plays.
        assertTrue(AppRun.waitUntil(() -> playCount(server, "20102") == 1));
        assertEquals(1, playCount(server, "20101"));

        details.findViewById(R.id.iv_lock).performClick();
        assertTrue(player.isFullScreen());
        details.onBackPressed();
        assertTrue(player.isFullScreen());
        assertFalse(details.isFinishing());
    }

    /** A locked video of a VIP album does not play for a user who is not VIP; the screen stays and a free one plays. */
    @Test
    public void lockedVideoDoesNotPlay() {
        VideoDetailsActivity details = openVideo("202", "恐龙科普动画", 4, 3);
        VideoView player = details.findViewById(R.id.video_view);
        TextView title = details.findViewById(R.id.tv_video_name);
        assertTrue(AppRun.waitUntil(() -> "恐龙去哪儿了".equals(title.getText().toString())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(player.isPlaying());
        assertFalse(details.isFinishing());

        details.findViewById(R.id.iv_next).performClick();
        assertTrue(AppRun.waitUntil(player::isPlaying));
        assertEquals("恐龙住在哪里", title.getText().toString());
    }

    /** The album's video list as the app opens it, then the screen of the video in the tapped row. */
    private static VideoDetailsActivity openVideo(String albumId, String albumName, int videos, int row) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoListDetailsActivity.class)
                .putExtra("album_id", albumId).putExtra("album_name", albumName);
        VideoListDetailsActivity list = Robolectric.buildActivity(VideoListDetailsActivity.class, open).setup().get();
        // The list stands behind a loading view until the album's first page has come.
        assertTrue(AppRun.waitUntil(() -> {
            RecyclerView rows = list.findViewById(R.id.rv_list);
            return rows != null && rows.getAdapter().getItemCount() == videos && rows.getChildCount() > row;
        }));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        return AppRun.next(VideoDetailsActivity.class);
    }

    private static int playCount(StubServer server, String videoId) {
        String info = SignedInApp.post(server, "/api/media/video/video-info", "video_id=" + videoId);
        Matcher m = Pattern.compile("\"video_play_count\":(\\d+)").matcher(info);
        assertTrue(info, m.find());
        return Integer.parseInt(m.group(1));
    }
}
