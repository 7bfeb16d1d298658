/*
 * Checks how requests reach the screen. One test signs in and holds the main looper still while
 * the me tab asks for the look record. It sees the server answer while the list is still hidden
 * and empty, and only then idles the looper to see the list fill. The other test plants a Timber
 * tree that records what is logged under the RxErrorHandler tag and on which thread. It then makes
 * a subscription pin fail on the server and expects the message both in that log, on the main
 * thread, and on screen. Both tests sign in through signedInOnMeTab and seed the server with
 * direct posts before the screens read from it.
 */
package com.beldetro.gushi.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.lx.utils.DataHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Helper library (com.lx.net): a presenter's request goes out off the main thread to the server and
 * its result reaches the view through the main looper; a server error code reaches
 * ErrorHandleSubscriber.onError and the RxErrorHandler, and the user sees the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRequestTest extends WithStubServer {
    /** Static state the app keeps for its process would outlive this test: put it back. */
    @After
    public void reset() {
        AppRun.reset();
    }

    /**
     * Opens the main screen, taps the unsigned name on the me tab and signs in with the given
     * phone, returning once the name shows 用户1; each test passes its own phone.
     */
    private static MainActivity signedInOnMeTab(String phone) {
        MainActivity main = SignedInApp.launch();
        main.findViewById(R.id.tv_home_me).performClick();
        SignedInApp.pause();
        main.findViewById(R.id.tv_user_name).performClick();
        SignedInApp.signIn(server, phone);
        TextView name = main.findViewById(R.id.tv_user_name);
        assertTrue(AppRun.waitUntil(() -> name.getText().toString().startsWith("用户1")));
        return main;
    }

    private static int count(String path) {
        // frequency counts every equal entry, so each repeated answer of one path adds one.
        return Collections.frequency(server.answeredPaths(), path);
    }

    @Test
    public void lookRecordComesBackOnTheMainThread() throws InterruptedException {
        MainActivity main = signedInOnMeTab("13800000101");
        // Requesting album 104's info with the user's token gives the look record the one album
        // the list must show later.
        SignedInApp.post(server, "/api/album/album/audio-album-info", "app_id=1&album_id=104&token="
                + DataHelper.getStringSF(main, "token"));
        // Leaving the me tab first means tapping it again makes the presenter ask anew.
        main.findViewById(R.id.tv_home_companion).performClick();
        SignedInApp.pause();
        // Taken after leaving the tab, so only the request from the next tap can raise it.
        int before = count("/api/user/user/album-browse-record");

        // MePresenter asks when the tab shows; the main looper stands still meanwhile.
        main.findViewById(R.id.tv_home_me).performClick();
        RecyclerView record = main.findViewById(R.id.rv_record_look);
        // Polls the server log with real sleeps instead of idling the looper, so the main thread
        // stays still while waiting; the ten-second bound ends the loop if no request arrives.
        long end = System.currentTimeMillis() + 10000;
        while (count("/api/user/user/album-browse-record") == before && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(count("/api/user/user/album-browse-record") > before);
        // The half second gives a result that did not need the main looper time to show; the list
        // staying GONE and empty shows that it does need it.
        Thread.sleep(500);
        assertEquals(View.GONE, record.getVisibility());
        assertEquals(0, record.getAdapter().getItemCount());

        // Idling runs the queued result, and only then does the list show its one album.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals(1, record.getAdapter().getItemCount());
    }

    @Test
    public void serverErrorReachesTheErrorHandlerAndTheUser() {
        List<String> handled = Collections.synchronizedList(new ArrayList<>());
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Keeps only throwables logged under RxErrorHandler, each marked with the thread
                // that logged it, so the test can require the main thread.
                if ("RxErrorHandler".equals(tag) && t != null) {
                    handled.add(t.getMessage() + (Looper.myLooper() == Looper.getMainLooper() ? " (main)" : " (other)"));
                }
            }
        };
        Timber.plant(tree);
        // The tree is uprooted in finally, so a failed assert does not leave it logging into later
        // tests.
        try {
            MainActivity main = signedInOnMeTab("13800000102");
            String token = DataHelper.getStringSF(main, "token");
            // Subscribing album 101 first gives the subscription list a row to pin.
            SignedInApp.post(server, "/api/subscription/subscription/album-subscription", "app_id=1&album_id=101&subscription=1&token=" + token);
            SignedInApp.pause();
            main.findViewById(R.id.tv_su_list).performClick();
            SubscribeActivity subs = AppRun.next(SubscribeActivity.class);
            RecyclerView list = subs.findViewById(R.id.rv_content);
            assertTrue(AppRun.waitUntil(() -> list.getChildCount() > 0));
            SignedInApp.pause();
            subs.findViewById(R.id.tv_audio).performClick();
            // The audio tab must show 小熊晚安故事 before its row is used.
            assertTrue(AppRun.waitUntil(() -> SubscriptionsTest.texts(list, R.id.tv_title).contains("小熊晚安故事")));

            // Cancelled elsewhere meanwhile: pinning the stale row fails on the server (code 40004).
            SignedInApp.post(server, "/api/subscription/subscription/album-subscription", "app_id=1&album_id=101&subscription=0&token=" + token);
            list.getChildAt(0).findViewById(R.id.iv_function).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Idling lets the popup's list bind its rows before its first item is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView items = popup.getContentView().findViewById(R.id.rv_content);
            items.getChildAt(0).findViewById(R.id.tv_content).performClick();
            // The recorded list is the failure message, so a miss shows what the handler actually
            // got.
            assertTrue(handled.toString(), AppRun.waitUntil(() -> handled.contains("未订阅该专辑 (main)")));
            assertTrue(AppRun.waitUntil(() -> SignedInApp.shows(subs, "未订阅该专辑")));
        } finally {
            Timber.uproot(tree);
        }
    }
}
