/*
 * Checks the me tab of the main screen. The name reads 未登录 until a sign-in through the stub
 * server. An album the user looked at comes back in the look record and opens its details screen.
 * Each entry in a table opens the expected screen. The open helper taps a view and reads the next
 * started intent, returning its class name and the page mark cut from its url. The two
 * customer-service entries are checked separately, by the QQ message they show.
 */
package com.beldetro.gushi.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.audio_playback_record.AudioPlaybackRecordActivity;
import com.beldetro.gushi.audio_playback_record.VideoPlaybackRecordActivity;
import com.beldetro.gushi.child.ChildActivity;
import com.beldetro.gushi.setting.SettingActivity;
import com.beldetro.gushi.web.WebViewActivity;
import com.beldetro.gushi.web.WebViewTitleActivity;
import com.beldetro.gushi.web.WebViewVipCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J6: the me tab shows the signed-in user from the server, the look record, and opens each entry. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends WithStubServer {
    /** Static state the app keeps for its process would outlive this test: put it back. */
    @After
    public void reset() {
        AppRun.reset();
    }

    /** Taps the view and answers the screen it started, with the page mark its url names (or null). */
    private static String[] open(Activity main, int id) {
        SignedInApp.pause();
        main.findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the queue, so each call sees only what this
        // tap started; null means nothing started, and the assert message then gives the view's
        // resource name.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened for " + main.getResources().getResourceEntryName(id), started);
        String url = started.getStringExtra("url");
        return new String[]{started.getComponent().getClassName(),
                url == null ? null : url.substring(url.lastIndexOf('/') + 1, url.indexOf(".html"))};
    }

    @Test
    public void meTabShowsTheUserAndOpensEveryEntry() {
        MainActivity main = SignedInApp.launch();
        main.findViewById(R.id.tv_home_me).performClick();
        TextView name = main.findViewById(R.id.tv_user_name);
        assertEquals("未登录", name.getText().toString());

        SignedInApp.pause();
        // Tapping the unsigned name starts the login, and SignedInApp.signIn completes it with the
        // given phone.
        name.performClick();
        SignedInApp.signIn(server, "13800000006");
        assertTrue(AppRun.waitUntil(() -> name.getText().toString().startsWith("用户1")));
        assertEquals("加入会员", ((TextView) main.findViewById(R.id.tv_vip_btn)).getText().toString());
        assertEquals("添加宝宝", ((TextView) main.findViewById(R.id.add_baby)).getText().toString());

        // An album the user looked at comes back in the look record when the tab shows again.
        RecyclerView record = SignedInApp.lookedAtAlbum(server, main);
        View item = record.getChildAt(0);
        assertEquals("宝宝儿歌精选", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        // Cleared so the intent read next is the one the row tap starts, not one left over from
        // the sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        item.performClick();
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AyduiDetailsActivity.class.getName(), album.getComponent().getClassName());
        // The tapped row hands its album id to the details screen as album_id.
        assertEquals("103", album.getStringExtra("album_id"));

        // Each row holds a view id, the screen it must open, and the page mark expected from its
        // url, or null for screens opened without one; several ids share a target.
        Object[][] entries = {
                {R.id.iv_setting, SettingActivity.class, null},
                {R.id.ll_my_shezhi, SettingActivity.class, null},
                {R.id.add_baby, ChildActivity.class, null},
                {R.id.user_pic, ChildActivity.class, null},
                {R.id.tv_su_list, SubscribeActivity.class, null},
                {R.id.tv_su_list_down, AudioPlaybackRecordActivity.class, null},
                {R.id.tv_play_list, VideoPlaybackRecordActivity.class, null},
                {R.id.ll_vip, WebViewVipCenterActivity.class, "open_vip"},
                {R.id.tv_bbs, WebViewVipCenterActivity.class, "open_vip"},
                {R.id.ll_my_youhui, WebViewActivity.class, "coupon_center"},
                {R.id.ll_my_yaoqing, WebViewActivity.class, "invitation"},
                {R.id.ll_my_shangwu, WebViewActivity.class, "business"},
                {R.id.ll_my_yijian, WebViewTitleActivity.class, "advice_feedback"},
                {R.id.ll_my_banquan, WebViewActivity.class, "copyright_agreement"},
                {R.id.tv_my_xieyi, WebViewActivity.class, "user_agreement"},
                {R.id.tv_my_yinsi, WebViewActivity.class, "privacy_agreement"},
                {R.id.ll_my_beldetro, WebViewActivity.class, "cloud_cat_elves"},
                {R.id.user_site_main, WebViewTitleActivity.class, "welfare_centre"},
        };
        for (Object[] e : entries) {
            String[] opened = open(main, (Integer) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), opened[0]);
            // A null expectation also checks that the screen got no url extra.
            assertEquals(e[2], opened[1]);
        }
        // The two customer-service entries open QQ, which this device doesn't have.
        for (int id : new int[]{R.id.iv_my_msg, R.id.ll_my_kefu}) {
            SignedInApp.pause();
            main.findViewById(id).performClick();
            // No started screen is read here; the wait is for the message the app shows when QQ is
            // missing.
            assertTrue(AppRun.waitUntil(() -> SignedInApp.shows(main, "您未安装QQ,请先安装QQ")));
        }
    }
}
