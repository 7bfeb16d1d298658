/*
 * Drives the batch download screen for album 101 against the stub server. It waits for the track
 * rows, picks the first two and starts their download, then polls until both rows show the
 * finished label. Next it checks the stored download records and files against the paths the
 * server answered. Last, it opens the page picker popup and checks that choosing the second page
 * narrows the list to a single track. Two helpers read the view tree: one reads a row's progress
 * label, the other gathers the visible texts that carry a given id, in layout order.
 */
package com.beldetro.gushi.audio_details.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.DownloadRun;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.net.api.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatchDownloadTest extends WithStubServer {
    /**
     * J10: two tracks chosen in the batch download screen download from the server into storage;
     * each row ends "下载完成" and the records are kept (complete at 100%). The page choice reaches
     * every track.
     */
    @Test
    public void downloadsChosenTracks() {
        // Storage permissions and the privacy flag are set before the screen is built, so that
        // building it does not stop at a permission or consent prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedXmlUtil.getInstance(RuntimeEnvironment.getApplication()).write("has_privacy_permission", true);
        // Started before the screen exists, ahead of the download that the screen is asked for
        // further down.
        DownloadRun.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchDownLoadActivity.class)
                .putExtra("album_id", "101").putExtra("is_need_vip", 0);
        BatchDownLoadActivity screen = Robolectric.buildActivity(BatchDownLoadActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        // At least two rows must be laid out, because rows 0 and 1 are clicked next; the count
        // label is read only after the rows have loaded.
        assertTrue(AppRun.waitUntil(() -> rows.getChildCount() > 1));
        assertEquals("共41集", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());

        rows.getChildAt(0).performClick();
        // The condition is already true, so this wait serves only to let queued work run, and each
        // selection lands before the next click.
        AppRun.waitUntil(() -> true);
        rows.getChildAt(1).performClick();
        AppRun.waitUntil(() -> true);
        // The summary label begins with the number of chosen rows, here 2 for the two clicks
        // above.
        assertTrue(((TextView) screen.findViewById(R.id.tv_data)).getText().toString().startsWith("共选了2条声音"));
        screen.findViewById(R.id.tv_download).performClick();
        // A row that has not started yet has its label hidden, and progressText then returns "",
        // so only a row that really shows the finished text matches.
        assertTrue(AppRun.waitUntil(() -> "下载完成".equals(progressText(rows, 0)) && "下载完成".equals(progressText(rows, 1))));

        List<AudioDownRecord> records = LitePal.findAll(AudioDownRecord.class);
        // Only the two chosen tracks are stored, so no other row of the album started a download.
        assertEquals(2, records.size());
        for (AudioDownRecord r : records) {
            assertEquals(3, r.getStatus());
            assertEquals(100, r.getProgress());
            assertEquals("101", r.getMediaId());
            // The local file is always an .mp3 named from the song id under Api.STORAGE_SONG_FILE,
            // although the server served a .wav; its length must equal the recorded total bytes.
            File file = new File(r.getPath());
            assertEquals(new File(Api.STORAGE_SONG_FILE, "beldetro_songid_" + r.getSongId() + ".mp3"), file);
            assertEquals(r.getTotalBytes(), file.length());
            assertTrue(server.answeredPaths().contains("/files/audio/" + r.getSongId() + ".wav"));
        }

        // Pages of 40, the last one ending at the count: the 41st row (newest first) has a page of its own.
        AppRun.waitUntil(() -> true);
        // The page choice opens a popup, which is read as the application's latest popup window.
        screen.findViewById(R.id.tv_choice).performClick();
        View pages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 41 tracks in pages of 40 give a full page 1-40 and then a page of one, 41-41.
        assertEquals(Arrays.asList("1-40", "41-41"), texts(pages, R.id.tv_content, new ArrayList<>()));
        ((ViewGroup) pages.findViewById(R.id.fl_tag)).getChildAt(1).performClick();
        // The adapter's item count is used here, not the laid-out child count, so the check
        // depends on the data and not on the layout.
        assertTrue(AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals(Arrays.asList("小熊找月亮"), texts(rows, R.id.tv_title, new ArrayList<>()));
    }

    /**
     * Row i must already be laid out, or getChildAt returns null; a hidden progress label counts
     * as an empty string.
     */
    private static String progressText(RecyclerView rows, int i) {
        View row = rows.getChildAt(i);
        TextView t = row.findViewById(R.id.tvprocee);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    /** Texts of the visible TextViews with the id under root. */
    private static List<String> texts(View root, int id, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so the walk stops there for both
        // INVISIBLE and GONE views.
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && root.getId() == id) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), id, out);
        }
        return out;
    }
}
