package com.beldetro.gushi;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.gushi.utils.SharedXmlUtil;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Opens the main screen and reads what its pages show, for the tests of the main screen and its tabs. */
public final class MainScreens {

    private MainScreens() {
    }

    /**
     * Opens the main screen with the app's own intent, as the splash screen does once the privacy
     * consent is stored, with the permissions it asks for granted.
     */
    public static MainActivity open() {
        AppRun.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SharedXmlUtil.getInstance(app).write("has_privacy_permission", true);
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
    }

    /** The main screen's page of the given class. */
    public static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view under the root once it is shown: while a page or screen loads, a loading view stands in place of its content. */
    public static <T extends View> T shown(View root, int id) {
        AppRun.waitUntil(() -> root.findViewById(id) != null);
        return root.findViewById(id);
    }

    /** Every text shown under the view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The texts of a whole list, read while scrolling it from top to bottom (each text once). */
    public static List<String> listTexts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100; i++) {
            for (String t : texts(rv)) if (!out.contains(t)) out.add(t);
            if (!rv.canScrollVertically(1)) break;
            rv.scrollBy(0, rv.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return out;
    }

    /** The list item showing the text, scrolled into view from the top of the list, or null. */
    public static View itemWithText(RecyclerView rv, String text) {
        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100; i++) {
            View found = withText(rv, text);
            if (found != null) return rv.findContainingItemView(found);
            if (!rv.canScrollVertically(1)) break;
            rv.scrollBy(0, rv.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    /** The first view of the type under the view, or null. */
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text view showing the text under the view, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** How many times the server answered the path. */
    public static int count(StubServer server, String path) {
        int n = 0;
        for (String p : server.answeredPaths()) if (p.equals(path)) n++;
        return n;
    }
}
