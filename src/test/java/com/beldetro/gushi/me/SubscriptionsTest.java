/*
 * Drives the subscription screen end to end against the stub server. The me tab's subscription row
 * first opens the login screen, and only after sign-in does it open SubscribeActivity. The test
 * then subscribes from the recommendations, adds a second subscription by a direct POST, and pins
 * and cancels through each row's popup menu. Last, it opens the order records from settings. The
 * helpers texts, row and menu read only the rows currently laid out, by view id and title, so each
 * check polls with AppRun.waitUntil until the list shows the expected titles.
 */
package com.beldetro.gushi.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.setting.SettingActivity;
import com.lx.utils.DataHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J15: subscriptions from the recommendations, pinned, cancelled; the order records page. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest extends WithStubServer {
    /** Static state the app keeps for its process would outlive this test: put it back. */
    @After
    public void reset() {
        AppRun.reset();
    }

    /** The texts of the rows' views with this id, top to bottom. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, so rows scrolled off screen are
        // not counted. A row whose view with this id is missing, or is not a TextView, adds
        // nothing, which lets the empty view (tv_text) and album rows (tv_title) share one list.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /**
     * Returns the first laid-out row whose tv_title equals the title. With no match it fails the
     * test and lists the titles it did find.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(R.id.tv_title);
            if (v != null && title.equals(((TextView) v).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in " + texts(list, R.id.tv_title));
    }

    /** Opens the row's function menu and taps one of its items. */
    private static void menu(RecyclerView list, String title, String item) {
        // Waits first, so this tap is not dropped as a double tap of the one before it.
        SignedInApp.pause();
        row(list, title).findViewById(R.id.iv_function).performClick();
        // The menu is a PopupWindow rather than a view of the activity, so it is reached through
        // the application shadow's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Runs the main looper so the popup's RecyclerView lays out its items before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = popup.getContentView().findViewById(R.id.rv_content);
        // Each row's menu must hold these five items in this order.
        assertEquals(Arrays.asList("顶置", "去评价", "分享", "找相似", "取消订阅"), texts(items, R.id.tv_content));
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView t = items.getChildAt(i).findViewById(R.id.tv_content);
            if (item.equals(t.getText().toString())) {
                t.performClick();
            }
        }
        // The tapped item must dismiss the popup; if no item matched, nothing was tapped and this
        // check fails.
        assertTrue(!popup.isShowing());
    }

    @Test
    public void subscribePinCancelAndOrders() {
        MainActivity main = SignedInApp.launch();
        main.findViewById(R.id.tv_home_me).performClick();
        SignedInApp.pause();
        // Signed out, this tap opens the login screen that signIn fills. The same tap repeated
        // after sign-in opens SubscribeActivity.
        main.findViewById(R.id.tv_su_list).performClick();
        SignedInApp.signIn(server, "13800000015");
        SignedInApp.pause();
        main.findViewById(R.id.tv_su_list).performClick();
        SubscribeActivity subs = AppRun.next(SubscribeActivity.class);

        // Nothing subscribed in audio: the empty view and the recommendations.
        RecyclerView list = subs.findViewById(R.id.rv_content);
        // Waits for the first answer to fill the list before switching to the audio tab.
        assertTrue(AppRun.waitUntil(() -> list.getChildCount() > 1));
        SignedInApp.pause();
        subs.findViewById(R.id.tv_audio).performClick();
        assertTrue(AppRun.waitUntil(() -> texts(list, R.id.tv_text).contains("暂无内容") && texts(list, R.id.tv_title).contains("小熊晚安故事")));
        assertEquals("小熊晚安故事", texts(list, R.id.tv_title).get(0));
        // A recommended album opens its album screen when tapped.
        assertTrue(AppRun.waitUntil(() -> texts(list, R.id.tv_title).contains("森林动物会")));
        // Clears earlier starts so the next started activity read below is the one this tap
        // caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(list, "森林动物会").performClick();
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AyduiDetailsActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("102", album.getStringExtra("album_id"));
        SignedInApp.pause();
        row(list, "小熊晚安故事").findViewById(R.id.tv_subscribe).performClick();
        // Once the album is subscribed, the list's titles are that album alone, with no
        // recommendation titles.
        assertTrue(AppRun.waitUntil(() -> texts(list, R.id.tv_title).equals(Arrays.asList("小熊晚安故事"))));

        // Another album subscribed on its album screen comes first after a refresh; pinning moves one up.
        SignedInApp.post(server, "/api/subscription/subscription/album-subscription",
                "app_id=1&album_id=103&subscription=1&token=" + DataHelper.getStringSF(subs, "token"));
        // The subscription was made on the server only, so the screen is reloaded by calling
        // refreshData directly.
        subs.refreshData();
        assertTrue(AppRun.waitUntil(() -> texts(list, R.id.tv_title).equals(Arrays.asList("宝宝儿歌精选", "小熊晚安故事"))));
        menu(list, "小熊晚安故事", "顶置");
        assertTrue(AppRun.waitUntil(() -> texts(list, R.id.tv_title).equals(Arrays.asList("小熊晚安故事", "宝宝儿歌精选"))));
        menu(list, "宝宝儿歌精选", "取消订阅");
        assertTrue(AppRun.waitUntil(() -> texts(list, R.id.tv_title).equals(Arrays.asList("小熊晚安故事"))));
        menu(list, "小熊晚安故事", "取消订阅");
        assertTrue(AppRun.waitUntil(() -> texts(list, R.id.tv_text).contains("暂无内容")));
        // Closes the subscription screen so the settings icon on the main screen is tapped next.
        subs.finish();

        // Order records, from settings' "membership" row: nothing here sells VIP, so none.
        SignedInApp.pause();
        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity setting = AppRun.next(SettingActivity.class);
        RecyclerView user = setting.findViewById(R.id.rv_setting_user);
        SignedInApp.pause();
        user.getChildAt(1).performClick();
        BuyRecordActivity orders = AppRun.next(BuyRecordActivity.class);
        assertEquals("会员购买记录", ((TextView) orders.findViewById(R.id.tv_text)).getText().toString());
        RecyclerView orderList = orders.findViewById(R.id.rv_content);
        assertTrue(AppRun.waitUntil(() -> texts(orderList, R.id.tv_text).contains("暂无购买记录")));
        // Confirms that the app asked the server for the records, so the empty text follows the
        // server's answer.
        assertTrue(server.answeredPaths().contains("/api/vip/vip/pay-for-open-vip-record"));
    }
}
