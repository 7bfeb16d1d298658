/*
 * Drives the main screen end to end against the stub server. A playing song and its position are
 * saved before the screen opens. The test then checks the mini player bar and its cover, and
 * clicks through the four tabs. Finally it presses back twice, with a temporary SecurityManager
 * catching the System.exit call so the JVM keeps running.
 */
package com.beldetro.gushi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.beldetro.gushi.home.HomeBaseFragment;
import com.beldetro.gushi.main.HomeSeleFragmet;
import com.beldetro.gushi.me.MeFrgment;
import com.beldetro.gushi.shopin.ShopinFrgment;
import com.beldetro.gushi.tv.TvFrgment;
import com.beldetro.gushi.view.NoScrollViewPager;
import com.lx.music.BGAProgressBar;
import com.lx.music.bean.Song;
import com.lx.utils.DataHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.time.Duration;

/** J2: the main screen's tabs, the device-info upload, the mini player bar and the double back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends WithStubServer {
    @After
    public void reset() {
        AppRun.reset();
    }

    /**
     * J2: each tab shows its page, the device info reaches the server once the permissions are
     * granted, the bar shows the song saved as playing, and a second back press exits.
     */
    @Test
    public void tabsDeviceInfoPlayerBarAndBackTwice() {
        Application app = RuntimeEnvironment.getApplication();
        Song playing = new Song();
        playing.setId("10101");
        playing.setTitle("小熊找月亮");
        playing.setCoverUrl(server.url() + "/files/cover/101.png");
        // Saved before open() so MainActivity reads them during setup; the bar's max and progress
        // below come from these two numbers.
        DataHelper.saveDeviceData(app, "music_play_now", playing);
        DataHelper.setIntergerSF(app, "music_play_max", 9000);
        DataHelper.setIntergerSF(app, "music_play_process", 3000);

        MainActivity main = MainScreens.open();
        // The upload runs asynchronously, so the test polls the paths the stub server has answered
        // instead of checking right after setup.
        assertTrue(AppRun.waitUntil(() -> server.answeredPaths().contains("/api/init/collect/device-info")));

        BGAProgressBar progress = main.findViewById(R.id.progress);
        assertEquals(9000, progress.getMax());
        assertEquals(3000, progress.getProgress());
        ImageView cover = main.findViewById(R.id.iv_cover);
        // Both must hold: the server served the cover file and the image view received a drawable
        // from it.
        assertTrue(AppRun.waitUntil(() -> server.answeredPaths().contains("/files/cover/101.png") && cover.getDrawable() != null));

        NoScrollViewPager pager = main.findViewById(R.id.vp_main);
        HomeSeleFragmet pages = (HomeSeleFragmet) pager.getAdapter();
        int[] tabs = {R.id.tv_home_tv, R.id.tv_home_companion, R.id.tv_home_shopin, R.id.tv_home_me};
        Class<?>[] shown = {TvFrgment.class, HomeBaseFragment.class, ShopinFrgment.class, MeFrgment.class};
        // The pager starts on index 1, which the arrays below map to the companion tab and
        // HomeBaseFragment.
        assertEquals(1, pager.getCurrentItem());
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Idling the main looper lets the click's page change and fragment callbacks run
            // before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment page = pages.getItem(i);
            assertSame(shown[i], page.getClass());
            assertTrue(page.getUserVisibleHint());
            // The page's left edge equals the pager's scroll offset only for the page currently
            // scrolled into view.
            assertEquals(pager.getScrollX(), page.getView().getLeft());
        }

        SecurityManager before = System.getSecurityManager();
        final int[] exit = {-1};
        // The no-op permission checks allow everything else, including restoring the earlier
        // manager in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Recording the status lets the test assert exit code 0. Throwing stops the exit
                // from ending the test JVM.
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(MainScreens.texts(main.getWindow().getDecorView()).contains("再按一次退出"));
            // -1 is the starting value, so this shows the first press did not exit.
            assertEquals(-1, exit[0]);
            try {
                main.onBackPressed();
            } catch (SecurityException expected) {
                // System.exit was called
            }
            assertEquals(0, exit[0]);
        } finally {
            System.setSecurityManager(before);
            // Moving the clock 3 seconds runs the main-looper tasks the back presses posted with a
            // delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }
}
