package com.beldetro.gushi.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.constant.AppConstants;
import com.beldetro.gushi.tv.manager.VideoListManager;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.lx.lxlibrary.videoplayer.player.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsTest extends WithStubServer {
    /** J21 Ads: with ads switched on, the full-screen player's two ad places hear "no ad", hide, and the video plays on. */
    @Test
    public void noAdHidesAdPlacesAndVideoPlaysOn() {
        Context app = RuntimeEnvironment.getApplication();
        SharedXmlUtil.getInstance(app).write("has_privacy_permission", true);
        // The ad switch as the splash stores it from the server, and the build's ad SDK (2: Pangle).
        SharedXmlUtil.getInstance(app).write("enable_show_ad", true);
        AppConstants.AppAdSwitchId = 2;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));

        // As the TV tab opens a single video by id.
        VideoListManager.getInstance().setVideoList(null);
        Intent open = new Intent(app, VideoDetailsActivity.class).putExtra("position", -1).putExtra("videoId", "20101")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, open).setup().get();
        VideoView player = details.findViewById(R.id.video_view);
        assertTrue(AppRun.waitUntil(player::isPlaying));
        VideoController controller = details.mVideoController;
        assertEquals(View.VISIBLE, controller.mExpressContainer1.getVisibility());

        details.findViewById(R.id.iv_lock).performClick();
        assertTrue(AppRun.waitUntil(() -> controller.mExpressContainer1.getVisibility() == View.INVISIBLE
                && controller.mExpressContainer2.getVisibility() == View.INVISIBLE));
        assertEquals(0, controller.mExpressContainer1.getChildCount() + controller.mExpressContainer2.getChildCount());
        assertTrue(player.isFullScreen());
        assertTrue(player.isPlaying());
    }
}
