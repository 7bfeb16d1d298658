/*
 * Drives the home tab of the main screen against the stub server. It waits for the layout, checks
 * the tabs, blocks and banner image loads, then pulls up for more, picks another baby age on the
 * wheel dialog, switches to the second category tab and pulls down to refresh. Each server round
 * trip is proved by counting answered paths before and after the gesture. Each wait also requires
 * the refresh layout to be back at its idle state, so the next gesture starts from rest.
 */
package com.beldetro.gushi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.MainScreens;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.view.wheel.view.WheelView;
import com.lx.mview.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** J3: the companion (home) tab. */
@RunWith(RobolectricTestRunner.class)
public class CompanionTabTest extends WithStubServer {
    /**
     * Runs after each test so the state AppRun.reset puts back does not carry into later tests.
     */
    @After
    public void reset() {
        AppRun.reset();
    }

    /**
     * J3: the server's layout shows (category tabs, banner, icons, blocks, recommended albums),
     * load more and refresh reach the server, the baby age choice reloads the page for that age,
     * and a category tab shows its own page.
     */
    @Test
    public void serverLayoutAgeChoiceCategoryRefreshAndLoadMore() {
        MainActivity main = MainScreens.open();
        View page = MainScreens.page(main, HomeBaseFragment.class).getView();
        RecyclerView titles = MainScreens.shown(page, R.id.title_home);
        RecyclerView content = MainScreens.shown(page, R.id.rv_content);
        RefreshLayout refresh = MainScreens.shown(page, R.id.prl_home);
        // Waits for the recommended section before reading any text, so the checks below see the
        // whole page.
        assertTrue(AppRun.waitUntil(() -> MainScreens.listTexts(content).contains("为你推荐")));
        assertEquals(Arrays.asList("推荐", "故事", "儿歌", "国学", "英语"), MainScreens.texts(titles));
        List<String> shown = MainScreens.listTexts(content);
        assertTrue(shown.containsAll(Arrays.asList("睡前必听", "小熊找月亮", "热门故事", "儿歌天天唱", "国学小课堂", "为你推荐", "三字经诵读")));
        // The blocks and the first page follow the default age the label shows (3-5岁): no album of 6岁+ alone.
        assertFalse(shown.contains("恐龙探险记") || shown.contains("英语小对话"));
        // The banner pictures are fetched from the stub server, so their paths in the answered
        // list show that each picture was really requested.
        assertTrue(server.answeredPaths().containsAll(Arrays.asList("/files/banner/1.png", "/files/banner/2.png", "/files/banner/3.png")));

        // Taken before the pull, so only a request made by load-more can raise the count.
        int lists = MainScreens.count(server, "/api/home/home/recommend-albums-for-you");
        assertTrue(refresh.autoLoadMore());
        // Requiring the None state as well keeps the age change below from starting while the
        // footer is still loading.
        assertTrue(AppRun.waitUntil(() -> MainScreens.count(server, "/api/home/home/recommend-albums-for-you") > lists
                && refresh.getState() == RefreshState.None));

        TextView age = page.findViewById(R.id.tv_sele_search);
        assertEquals("3-5岁", age.getText().toString());
        age.performClick();
        View decor = main.getWindow().getDecorView();
        // Item 0 of the wheel is chosen, and the label check below shows that it maps to 0-2岁.
        MainScreens.find(decor, WheelView.class).setCurrentItem(0);
        MainScreens.withText(decor, "确定").performClick();
        assertEquals("0-2岁", age.getText().toString());
        // The 国学 block vanishing proves the page reloaded; the next wait checks that the new age's
        // blocks arrived.
        assertTrue(AppRun.waitUntil(() -> !MainScreens.listTexts(content).contains("国学小课堂")));
        assertTrue(AppRun.waitUntil(() -> MainScreens.listTexts(content).containsAll(Arrays.asList("数字歌", "为你推荐"))));

        // Child 1 is the second tab, 故事, going by the title list checked above.
        titles.getChildAt(1).performClick();
        assertTrue(AppRun.waitUntil(() -> MainScreens.listTexts(content).contains("本周推荐")));
        assertFalse(MainScreens.listTexts(content).contains("热门故事"));

        // Counted before the pull-down, so only the refresh's own request of the category view can
        // raise it.
        int views = MainScreens.count(server, "/api/cate/cate/cate-view");
        assertTrue(refresh.autoRefresh());
        assertTrue(AppRun.waitUntil(() -> MainScreens.count(server, "/api/cate/cate/cate-view") > views
                && refresh.getState() == RefreshState.None));
    }
}
