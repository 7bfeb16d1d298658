/*
 * Opens the main screen and switches to the TV tab, then reaches into the TvFrgment page's views
 * through the MainScreens helpers. The lists fill only after the stub server answers, so every
 * check of new content waits in AppRun.waitUntil. Paging is proved by counting the server's
 * layout-list requests before and after a load-more. The tap on a video is checked twice: by the
 * intent it starts and by the list left in the VideoListManager singleton. AppRun is reset after
 * each test.
 */
package com.beldetro.gushi.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.MainScreens;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.tv.manager.VideoListManager;
import com.beldetro.gushi.video.VideoDetailsActivity;
import com.lx.mview.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** J4: the TV (video) tab. */
@RunWith(RobolectricTestRunner.class)
public class TvTabTest extends WithStubServer {
    @After
    public void reset() {
        // Runs after each test so that AppRun state from one test does not carry into the next.
        AppRun.reset();
    }

    /**
     * J4: the video home layout shows its top icons, double and triple blocks and the single
     * list; a top icon and a category tab switch the category; the video list pages, and a tap on
     * a video hands the list to VideoListManager and opens the video.
     */
    @Test
    public void videoHomeCategoriesAndPaging() {
        MainActivity main = MainScreens.open();
        // tv_home_tv is the tab button. The page is then found as the TvFrgment's view.
        main.findViewById(R.id.tv_home_tv).performClick();
        View page = MainScreens.page(main, TvFrgment.class).getView();
        RecyclerView titles = MainScreens.shown(page, R.id.title_home);
        RecyclerView content = MainScreens.shown(page, R.id.rv_content);
        RefreshLayout refresh = MainScreens.shown(page, R.id.prl_home);
        // The home list fills only once the server answers, so one of its texts is awaited before
        // the rest are read.
        assertTrue(AppRun.waitUntil(() -> MainScreens.listTexts(content).contains("宝宝都在看")));
        assertEquals(Arrays.asList("推荐", "动画", "儿歌视频", "科普"), MainScreens.texts(titles));
        List<String> shown = MainScreens.listTexts(content);
        assertTrue(shown.containsAll(Arrays.asList("动画", "科普", "周末看动画", "精选动画", "小画笔动画", "儿歌律动",
                "科普时间", "恐龙科普动画", "宝宝都在看", "恐龙的秘密")));

        // The list is scrolled to the top and the main looper idled so that the row at position 1
        // is laid out. findViewHolderForLayoutPosition gives null for a row that is not laid out.
        content.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View icon = content.findViewHolderForLayoutPosition(1).itemView;   // first top icon, under the banner
        assertEquals("动画", ((TextView) icon.findViewById(R.id.tv_name)).getText().toString());
        icon.performClick();
        // The 动画 icon loads that category's layout, whose items such as 画一只小猫 were not on the
        // recommended page.
        assertTrue(AppRun.waitUntil(() -> MainScreens.listTexts(content).contains("画一只小猫")));
        assertTrue(MainScreens.listTexts(content).contains("动画推荐"));
        assertEquals(View.VISIBLE, titles.getChildAt(1).findViewById(R.id.tv_name).getVisibility());

        // The count is taken before load-more, so a higher count later proves that one more page
        // was requested.
        int lists = MainScreens.count(server, "/api/cate/layout/list");
        assertTrue(refresh.autoLoadMore());
        // The wait needs both the new request and the refresh state back at None, so the page has
        // arrived and loading has ended.
        assertTrue(AppRun.waitUntil(() -> MainScreens.count(server, "/api/cate/layout/list") > lists
                && refresh.getState() == RefreshState.None));

        // 画太阳 is the second video of the list, so position 1 in the intent and index 1 in
        // VideoListManager must name the same video.
        MainScreens.itemWithText(content, "画太阳").performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
        assertEquals("画太阳", VideoListManager.getInstance().getVideoList().get(1).getVideo_name());

        // Title tab 2 (儿歌视频) replaces the 动画 content: its items come in and the 动画 video is gone.
        titles.getChildAt(2).performClick();
        assertTrue(AppRun.waitUntil(() -> MainScreens.listTexts(content).contains("儿歌律动")));
        assertFalse(MainScreens.listTexts(content).contains("画一只小猫"));
    }
}
