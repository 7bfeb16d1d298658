/*
 * Drives one app launch end to end through AppRun and prints each screen. Every AppRun.next call
 * first resets the static state a previous screen left behind. It then turns the main looper until
 * the app has started the expected activity, and sets that activity up. The steps must run in
 * launch order because each click is what makes the app start the next screen.
 */
package com.beldetro.gushi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetro.gushi.child.ChildSetActivity;
import com.beldetro.gushi.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * The README's start command, not a test: starts the stub server, starts the app from its launcher
 * as Android would, answers the consent, skips the child setup, and prints what each screen shows
 * (its visible views' ids and texts) until the main screen is up, then the paths the server answered.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        StubServer server = AppRun.startServer();
        try {
            // setup() creates, starts and resumes the splash screen, which is what later starts
            // PrivacyActivity.
            Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            PrivacyActivity privacy = AppRun.next(PrivacyActivity.class);
            print(privacy);
            // Takes the last dialog shown, which here is expected to be the consent dialog the
            // privacy screen opened; if none was shown this is null and the next line throws.
            Dialog consent = ShadowDialog.getLatestDialog();
            print("consent dialog", consent.getWindow().getDecorView());
            consent.findViewById(R.id.privacy_yes).performClick();
            ChildSetActivity child = AppRun.next(ChildSetActivity.class);
            print(child);
            child.findViewById(R.id.tv_jump).performClick();
            MainActivity main = AppRun.next(MainActivity.class);
            // The boolean result is ignored, so after 15 s without more than 10 answered paths the
            // main screen is still printed.
            AppRun.waitUntil(() -> server.answeredPaths().size() > 10);
            print(main);
            System.out.println("== the server answered:");
            for (String path : server.answeredPaths()) {
                System.out.println("  " + path);
            }
        } finally {
            // Runs even when a step above fails, so the server's port is released.
            server.stop();
        }
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        print(root, "  ");
    }

    /**
     * An invisible view is skipped together with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = "";
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        // A view with neither id nor text is not printed and its children keep its indent. For
        // example, an unnamed FrameLayout holding a TextView "Hi" prints only TextView "Hi" at the
        // FrameLayout's own indent.
        boolean shown = !id.isEmpty() || !text.isEmpty();
        if (shown) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), shown ? indent + "  " : indent);
            }
        }
    }
}
