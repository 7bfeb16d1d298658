/*
 * Takes a child profile through the app, starting at first launch: consent, a gender, and a
 * birthday set on a wheel. Sign-in then saves the child on the server, and the me tab shows it. On
 * the child screen the test changes the nickname and gender through screens started for a result,
 * moves the birthday back on the picker, uploads a cropped avatar and deletes the child. Screens
 * started for a result are handled by answer, which builds the started screen from the recorded
 * intent, lets the test fill it in and hands its result back to the parent.
 */
package com.beldetro.gushi.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.PrivacyActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.me.SignedInApp;
import com.beldetro.gushi.splash.SplashActivity;
import com.beldetro.gushi.utils.DateFormatUtils;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.view.wheel.view.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

/** J13: the child's gender and birthday chosen at first start, then edited, given an avatar and deleted on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChildProfileTest extends WithStubServer {
    /** Static state the app keeps for its process would outlive this test: put it back. */
    @After
    public void reset() {
        AppRun.reset();
    }

    /** A finger tap on the row above the middle of a wheel: it turns one item back. */
    private static void tapRowAbove(WheelView wheel) {
        // Down and up land on the same point, one item height above the centre, so they make a tap
        // without any drag; with a height of 300 and items of 60, y = 150 - 60 = 90.
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f - wheel.getItemHeight();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        SignedInApp.pause();
    }

    /** The screen the parent started for a result, filled in by the user, and its answer handed back. */
    private interface Fill<T> {
        void in(T screen);
    }

    private static <T extends Activity> void answer(Activity parent, Class<T> type, Fill<T> fill) {
        // The parent must already have started a screen for a result, and it must be of the
        // expected type, or the assertion fails.
        ShadowActivity.IntentForResult req = shadowOf(parent).getNextStartedActivityForResult();
        assertEquals(type.getName(), req.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, req.intent).setup().get();
        fill.in(screen);
        // The fill must finish the screen; only then are its result code and intent the ones
        // handed back.
        assertTrue(screen.isFinishing());
        // The started screen's result code and intent are delivered to the parent as the answer to
        // the recorded request.
        shadowOf(parent).receiveResult(req.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String yearsAgo(int years) {
        // The date is today's date moved back by whole years, in the format the app uses through
        // long2Str.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -years);
        return DateFormatUtils.long2Str(c.getTimeInMillis(), false);
    }

    @Test
    public void childChosenAtFirstStartThenEditedAndDeleted() {
        // First start: consent, then the child's gender and birthday (one year back on the wheel).
        SharedXmlUtil.getInstance(RuntimeEnvironment.getApplication()).write("has_privacy_permission", false);
        // Launched with the main action and the launcher category, as from the home screen.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        AppRun.next(PrivacyActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_yes).performClick();
        ChildSetActivity set = AppRun.next(ChildSetActivity.class);
        set.findViewById(R.id.sex_nv).performClick();
        // Start stays disabled after the gender alone and becomes enabled only once the wheel has
        // moved.
        assertTrue(!set.findViewById(R.id.tv_start).isEnabled());
        // One row back on the wheel gives a birthday one year before today, which later reads as
        // 1岁.
        tapRowAbove(set.findViewById(R.id.year));
        assertTrue(set.findViewById(R.id.tv_start).isEnabled());
        set.findViewById(R.id.tv_start).performClick();
        MainActivity main = AppRun.next(MainActivity.class);

        // Signing in saves that child on the server; the me tab shows it.
        main.findViewById(R.id.tv_home_me).performClick();
        SignedInApp.pause();
        main.findViewById(R.id.add_baby).performClick();
        SignedInApp.signIn(server, "13800000013");
        TextView baby = main.findViewById(R.id.add_baby);
        // The label joins nickname, gender and age, and it changes only once sign-in has saved the
        // child.
        assertTrue(AppRun.waitUntil(() -> "宝宝 女孩 1岁".equals(text(baby))));
        assertTrue(server.answeredPaths().contains("/api/user/user/update-children-info"));

        SignedInApp.pause();
        baby.performClick();
        ChildActivity child = AppRun.next(ChildActivity.class);
        RecyclerView rows = child.findViewById(R.id.rv_setting_list);
        // Five rows are used by index: 0 avatar, 1 nickname, 2 gender, 3 birthday, 4 delete.
        assertTrue(AppRun.waitUntil(() -> rows.getChildCount() == 5 && "宝宝".equals(text(rows.getChildAt(1).findViewById(R.id.tv_end)))));
        assertEquals("女孩", text(rows.getChildAt(2).findViewById(R.id.tv_end)));
        assertEquals(yearsAgo(1), text(rows.getChildAt(3).findViewById(R.id.tv_end)));

        rows.getChildAt(1).findViewById(R.id.tv_end).performClick();
        // The nickname screen is started for a result, filled in, and its answer is handed back to
        // the child screen.
        answer(child, ChildNicknameActivity.class, s -> {
            ((EditText) s.findViewById(R.id.et_nickname)).setText("小禾");
            s.findViewById(R.id.btn_ok).performClick();
        });
        assertTrue(AppRun.waitUntil(() -> "小禾".equals(text(rows.getChildAt(1).findViewById(R.id.tv_end)))));

        rows.getChildAt(2).findViewById(R.id.tv_end).performClick();
        answer(child, ChildGenderActivity.class, s -> {
            s.findViewById(R.id.rb_boy).performClick();
            s.findViewById(R.id.btn_ok).performClick();
        });
        assertTrue(AppRun.waitUntil(() -> "男孩".equals(text(rows.getChildAt(2).findViewById(R.id.tv_end)))));

        // The birthday picker opens on the saved day; one more year back, then confirm.
        rows.getChildAt(3).findViewById(R.id.tv_end).performClick();
        SignedInApp.pause();
        // The first visible wheel in the content takes one tap back, moving the birthday from one
        // year ago to two.
        tapRowAbove(firstWheel(child.findViewById(android.R.id.content)));
        // The confirm text must match exactly one view, or clickText fails.
        clickText(child.findViewById(android.R.id.content), "确定");
        assertTrue(AppRun.waitUntil(() -> yearsAgo(2).equals(text(rows.getChildAt(3).findViewById(R.id.tv_end)))));
        assertTrue(AppRun.waitUntil(() -> "小禾 男孩 2岁".equals(text(baby))));

        // An avatar picked from the gallery and cropped is uploaded, saved, and loaded back from the server.
        rows.getChildAt(0).findViewById(R.id.iv_head_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(child).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery pick answers with a content URI, and the crop request has to follow it.
        shadowOf(child).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(child).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Bitmap cropped = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.rgb(66, 189, 246));
        // The crop answer carries a 250 by 250 bitmap in its "data" extra.
        shadowOf(child).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertTrue(AppRun.waitUntil(() -> server.answeredPaths().contains("/files/upload/up1.jpg")));

        // Delete: the server forgets the child and the screens go back to "add a baby".
        rows.getChildAt(4).findViewById(R.id.tv_delete).performClick();
        // After the delete, both the me-tab label and the nickname row go back to their empty
        // state.
        assertTrue(AppRun.waitUntil(() -> "添加宝宝".equals(text(baby)) && "".equals(text(rows.getChildAt(1).findViewById(R.id.tv_end)))));
    }

    /**
     * Depth first, in child order: returns the first visible WheelView, or null if there is none;
     * a hidden wheel is passed over and the search goes on into its children.
     */
    private static WheelView firstWheel(View v) {
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) {
            return (WheelView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WheelView w = firstWheel(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    private static void clickText(View v, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This flag finds views whose text contains the string, ignoring case, so the assertion
        // below needs exactly one such view.
        v.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }
}
