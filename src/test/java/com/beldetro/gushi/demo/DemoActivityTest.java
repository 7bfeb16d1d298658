/*
 * Starts the demo screen with privacy consent already stored. It then waits for its first text
 * view to fill, and checks that the text holds category and search-key words sent by the stub
 * server. It also checks that the home-layout endpoint was answered.
 */
package com.beldetro.gushi.demo;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldetro.gushi.AppRun;
import com.beldetro.gushi.WithStubServer;
import com.beldetro.gushi.utils.SharedXmlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest extends WithStubServer {
    /** J22 Demo screen: once started it lists the home data the server sends (categories, search keys). */
    @Test
    public void showsHomeDataFromServer() {
        Context app = RuntimeEnvironment.getApplication();
        // Stored before the activity is built, so the screen starts with consent already recorded.
        SharedXmlUtil.getInstance(app).write("has_privacy_permission", true);
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class, new Intent(app, DemoActivity.class)).setup().get();
        ViewGroup content = demo.findViewById(android.R.id.content);
        // Reaches the text through the content root's first child and that child's first child, so
        // a view added in front of it in the layout would break this.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // The boolean from waitUntil is asserted, so a text that never fills fails here rather
        // than at the contains check.
        assertTrue(AppRun.waitUntil(() -> text.getText().length() > 0));
        String shown = text.getText().toString();
        // The shown text is the failure message, so a miss prints what the screen actually held.
        assertTrue(shown, shown.contains("故事") && shown.contains("英语") && shown.contains("小熊"));
        assertTrue(server.answeredPaths().contains("/api/home/home/home-layout"));
    }
}
