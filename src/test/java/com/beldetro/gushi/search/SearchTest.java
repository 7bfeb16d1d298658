package com.beldetro.gushi.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.R;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.utils.SharedXmlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends WithStubServer {
    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // A search puts a loading view in place of the screen's content until its answer has come.
        if (root != null) collect(root, id, out);
        return out;
    }

    /** The tags of the history list, newest first. */
    private static List<String> history(SearchHomeActivity screen) {
        return texts(screen.findViewById(R.id.flow_hot_search), R.id.search_text);
    }

    private static List<String> results(SearchHomeActivity screen) {
        return texts(screen.findViewById(R.id.rv_list), R.id.tv_title);
    }

    private static SearchHomeActivity open() {
        // As the home and TV tabs' search boxes start it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchHomeActivity.class);
        return Robolectric.buildActivity(SearchHomeActivity.class, intent).setup().get();
    }

    /**
     * J17: the search screen shows the server's hot keys; a tapped key or a typed one searches,
     * the tabs show audio albums, tracks or video albums, and the keys are kept on the device as
     * history whose tags search again.
     */
    @Test
    public void hotKeysSearchByTypeAndHistory() {
        SharedXmlUtil.getInstance(RuntimeEnvironment.getApplication()).write("has_privacy_permission", true);
        SearchHomeActivity screen = open();
        AppRun.waitUntil(() -> texts(screen.findViewById(R.id.flow_history_search), R.id.tv_text).size() == 5);
        View hot = screen.findViewById(R.id.flow_history_search);
        assertEquals(Arrays.asList("小熊", "儿歌", "古诗", "恐龙", "英语"), texts(hot, R.id.tv_text));

        ((ViewGroup) hot).getChildAt(0).performClick();
        AppRun.waitUntil(() -> results(screen).size() == 1);
        assertEquals(Arrays.asList("小熊晚安故事"), results(screen));
        screen.findViewById(R.id.ll_aid).performClick();
        AppRun.waitUntil(() -> results(screen).size() > 1);
        assertEquals("小熊找月亮", results(screen).get(0));

        ((EditText) screen.findViewById(R.id.et_search)).setText("恐龙");
        screen.findViewById(R.id.ll_video_list).performClick();
        AppRun.waitUntil(() -> results(screen).equals(Arrays.asList("恐龙科普动画")));
        assertEquals(Arrays.asList("恐龙科普动画"), results(screen));
        screen.findViewById(R.id.iv_back).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.root).getVisibility());
        assertEquals(Arrays.asList("恐龙", "小熊"), history(screen));

        SearchHomeActivity again = open();
        AppRun.waitUntil(() -> history(again).size() == 2);
        assertEquals(Arrays.asList("恐龙", "小熊"), history(again));
        ((ViewGroup) again.findViewById(R.id.flow_hot_search)).getChildAt(1).performClick();
        AppRun.waitUntil(() -> results(again).size() == 1);
        assertEquals(Arrays.asList("小熊晚安故事"), results(again));
        assertEquals(Arrays.asList("小熊", "恐龙"), history(again));
    }
}
