/*
 * Draws a line graph of the samples in a LoopQueue<Long>, aligned to the right so the latest
 * sample sits at the right edge, plus reference lines labelled 16, 30 and 50. Callers hand over a
 * queue through update, which stores the reference and schedules a redraw. onDraw then walks the
 * queue with reset, has and take. Each value is drawn at twice its dp size above the bottom edge.
 */
package com.bradevik.sak.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.sak.utils.LoopQueue;

public class FPSView extends View {

    private Paint paint;
    private Path path = new Path();

    private LoopQueue<Long> data;
    private float density;

    public FPSView(@NonNull Context context) {
        this(context, null);
    }

    public FPSView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without this, onDraw would not run for this View.
        setWillNotDraw(false);
        //noinspection ConstantConditions
        density = getRootView().getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp2px(10));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp2px(0.8f));
    }

    protected int dp2px(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to
        // 28.
        return (int) (dp * density + 0.5);
    }

    public void update(LoopQueue<Long> data) {
        this.data = data;
        postInvalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        final float width = getWidth();
        final int height = getHeight();
        // maxSize - 1 gaps span the full width. For example, width 600 and maxSize 61 give 10 px
        // spacing, and 30 samples start at x = 300.
        final float itemWidth = width / (float) (data.maxSize() - 1);
        float startX = width - itemWidth * data.size();
        paint.setColor(Color.RED);
        path.reset();
        path.moveTo(startX, height);
        data.reset();
        while (data.has()) {
            // The value is negated so it rises from the translated bottom edge: a sample of 16 at
            // density 2 gives 32 px × 2, so y = -64.
            float value = -1 * dp2px(data.take()) * 2;
            path.lineTo(startX, value);
            startX += itemWidth;
        }
        // Moves the origin to the bottom edge, so every negative y drawn after this is measured
        // upward from it.
        canvas.translate(0, height);
        canvas.drawPath(path, paint);

        paint.setColor(Color.GREEN);
        // Reference lines use the same scale as the samples, so a sample equal to 16 lands on this
        // green line.
        float value16 = -1 * dp2px(16) * 2;
        canvas.drawLine(0, value16, width, value16, paint);
        canvas.drawText("16", 5, value16, paint);

        paint.setColor(Color.RED);
        float value30 = -1 * dp2px(30) * 2;
        canvas.drawLine(0, value30, width, value30, paint);
        canvas.drawText("30", 5, value30, paint);

        paint.setColor(Color.MAGENTA);
        float value50 = -1 * dp2px(50) * 2;
        canvas.drawLine(0, value50, width, value50, paint);
        canvas.drawText("50", 5, value50, paint);
    }
}
