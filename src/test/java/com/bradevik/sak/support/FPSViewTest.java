package com.bradevik.sak.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.bradevik.sak.utils.LoopQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FPSViewTest {

    /** J23 FPS view: the frame times it is given are drawn as a red curve, 2 dp a unit up from the bottom. */
    @Test
    public void drawsGivenFrameTimes() {
        FPSView view = new FPSView(RuntimeEnvironment.getApplication());
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        int w = 600;
        int h = (int) (200 * density);
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        // 61 places; the last 10 hold 20 ms, then 40 ms, each 10 px apart, ending at the right edge.
        LoopQueue<Long> frames = new LoopQueue<>(61);
        for (int i = 0; i < 5; i++) frames.add(20L);
        for (int i = 0; i < 5; i++) frames.add(40L);
        view.update(frames);

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        int y20 = h - Math.round(20 * density) * 2;
        int y40 = h - Math.round(40 * density) * 2;
        assertTrue(isRed(bitmap, 520, y20));
        assertTrue(isRed(bitmap, 570, y40));
        assertEquals(0, Color.alpha(bitmap.getPixel(570, y20)));
        assertEquals(0, Color.alpha(bitmap.getPixel(300, y20)));
    }

    /** The stroke is anti-aliased: either pixel row beside the line's y carries it. */
    private static boolean isRed(Bitmap b, int x, int y) {
        for (int yy = y - 1; yy <= y; yy++) {
            int p = b.getPixel(x, yy);
            if (Color.alpha(p) > 0 && Color.red(p) > 0 && Color.green(p) == 0 && Color.blue(p) == 0) {
                return true;
            }
        }
        return false;
    }
}
