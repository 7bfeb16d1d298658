/*
 * Launches from the splash screen with consent stored, opens album 101 and taps its share button.
 * It then plays the pick of the WEIXIN platform by calling the board's click callback itself. The
 * board and the share request are read back through ShareAction's static getLastOpened and
 * getLastShared, and the UMWeb content and the resulting toast are checked.
 */
package com.beldetro.gushi.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.TextView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.splash.SplashActivity;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest extends WithStubServer {
    /**
     * J20: the album screen's share button opens the board; picking WeChat hands the album's title,
     * text, cover and share link (which carries no token) to the share stand-in, whose cancel answer
     * is shown.
     */
    @Test
    public void j20AlbumShareReachesTheBoard() {
        // Stored consent lets the splash screen go on to MainActivity instead of stopping at the
        // privacy prompt.
        SharedXmlUtil.getInstance(RuntimeEnvironment.getApplication()).write("has_privacy_permission", true);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        MainActivity main = AppRun.next(MainActivity.class);
        main.startActivity(new Intent(main, AyduiDetailsActivity.class).putExtra("album_id", "101"));
        AyduiDetailsActivity album = AppRun.next(AyduiDetailsActivity.class);
        TextView title = album.findViewById(R.id.tv_adio_title);
        // Waits until the album details have filled the title, so the share runs after the album's
        // answer has come.
        AppRun.waitUntil(() -> "小熊晚安故事".contentEquals(title.getText()));

        album.findViewById(R.id.iv_shard).performClick();
        ShareAction board = ShareAction.getLastOpened();
        // The album activity itself must be the board's click callback.
        assertSame(album, board.getShareboardclickCallback());
        // Builds the platform entry by hand with the values a board tap on WEIXIN would pass.
        SnsPlatform weChat = new SnsPlatform();
        weChat.mShowWord = "微信";
        weChat.mPlatform = SHARE_MEDIA.WEIXIN;
        board.getShareboardclickCallback().onclick(weChat, SHARE_MEDIA.WEIXIN);

        UMWeb web = ShareAction.getLastShared().getWeb();
        assertEquals("小熊晚安故事", web.getTitle());
        assertEquals("每晚一个温柔的睡前故事", web.getDescription());
        assertEquals(server.url() + "/files/cover/101.png", web.getThumbImage().asUrlImage());
        // The link carries the app and album ids and no token parameter.
        assertEquals(server.url() + "/pages/top_share_album.html?from=app&app_id=1&album_id=101", web.toUrl());
        // The toast is posted after the share answer, so the test waits for it.
        AppRun.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }
}
