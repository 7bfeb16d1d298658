package com.beldetro.gushi.classification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.lx.mview.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest extends WithStubServer {
    /** The texts of the views with the given id in the rows the list shows. */
    static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Opens a filter of the category screen and taps the entry with the given name. */
    static void pick(View filter, String name) {
        filter.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView entries = pop.getContentView().findViewById(R.id.rv_layout);
        AppRun.waitUntil(() -> rows(entries, R.id.tv_center).contains(name));
        entries.getChildAt(rows(entries, R.id.tv_center).indexOf(name)).performClick();
    }

    private static long count(String path) {
        return server.answeredPaths().stream().filter(path::equals).count();
    }

    /**
     * J7: the category screen lists the server's albums of the category, each filter (sort, age,
     * price) narrows them while keeping the others, and a row opens its album; the album lists of
     * the audio and video tabs show their lists and load the next page when pulled up.
     */
    @Test
    public void categoryFiltersListsPageAndAnAlbumOpens() {
        SharedXmlUtil.getInstance(RuntimeEnvironment.getApplication()).write("has_privacy_permission", true);
        // As the home tab's "睡前必听" icon (banner type 5) starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioAlbumListActivity.class)
                .putExtra("class_title", "睡前必听").putExtra("class_id", "1").putExtra("class_type", 5);
        AudioAlbumListActivity audioList = Robolectric.buildActivity(AudioAlbumListActivity.class, intent).setup().get();
        RecyclerView albums = audioList.findViewById(R.id.rv_list);
        AppRun.waitUntil(() -> albums.getChildCount() == 3);
        assertEquals(Arrays.asList("小熊晚安故事", "恐龙探险记", "宝宝儿歌精选"), rows(albums, R.id.tv_itme_title));
        ((RefreshLayout) audioList.findViewById(R.id.ref_layout)).autoLoadMore();
        String customList = "/api/customizelist/customizelist/album-list";
        AppRun.waitUntil(() -> count(customList) == 2);
        assertEquals(2, count(customList));
        assertEquals(3, albums.getAdapter().getItemCount());

        // As the TV tab's block titles start it (class_type 0: a recommend block).
        intent = new Intent(RuntimeEnvironment.getApplication(), VideoAlbumListActivity.class)
                .putExtra("class_title", "精选动画").putExtra("class_id", "6").putExtra("class_type", 0);
        VideoAlbumListActivity videoList = Robolectric.buildActivity(VideoAlbumListActivity.class, intent).setup().get();
        RecyclerView videos = videoList.findViewById(R.id.rv_list);
        AppRun.waitUntil(() -> videos.getChildCount() == 3);
        assertEquals(Arrays.asList("小画笔动画", "儿歌律动", "手指谣视频"), rows(videos, R.id.tv_name));

        // As the home tab's top icons start it.
        intent = new Intent(RuntimeEnvironment.getApplication(), ClassFicationAtivity.class)
                .putExtra("class_title", "故事").putExtra("class_id", "11");
        ClassFicationAtivity screen = Robolectric.buildActivity(ClassFicationAtivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_center);
        AppRun.waitUntil(() -> list.getChildCount() == 3);
        assertEquals(Arrays.asList("小熊晚安故事", "恐龙探险记", "森林动物会"), rows(list, R.id.tv_itme_title));

        pick(screen.findViewById(R.id.tv_stor), "最新上架");
        AppRun.waitUntil(() -> rows(list, R.id.tv_itme_title).get(0).equals("恐龙探险记"));
        assertEquals(Arrays.asList("恐龙探险记", "森林动物会", "小熊晚安故事"), rows(list, R.id.tv_itme_title));
        pick(screen.findViewById(R.id.tv_age), "6岁+");
        AppRun.waitUntil(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("恐龙探险记", "森林动物会"), rows(list, R.id.tv_itme_title));
        pick(screen.findViewById(R.id.tv_mony), "免费");
        AppRun.waitUntil(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("恐龙探险记"), rows(list, R.id.tv_itme_title));
        assertEquals("6岁+", ((TextView) screen.findViewById(R.id.tv_age)).getText().toString());

        list.getChildAt(0).performClick();
        AyduiDetailsActivity album = AppRun.next(AyduiDetailsActivity.class);
        AppRun.waitUntil(() -> "恐龙探险记".equals(((TextView) album.findViewById(R.id.tv_adio_title)).getText().toString()));
        assertEquals("恐龙探险记", ((TextView) album.findViewById(R.id.tv_adio_title)).getText().toString());
    }
}
