package com.lx.music;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Determinate progress view of the mini player. It keeps the ProgressBar model (setMax and
 * setProgress) and draws it itself: a ring when it is laid out about square (around the round
 * cover), a flat bar otherwise. The reached part takes the theme's colorAccent.
 */
public class BGAProgressBar extends ProgressBar {
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final float strokeWidth;

    public BGAProgressBar(Context context) {
        this(context, null);
    }

    public BGAProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public BGAProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        strokeWidth = 2 * getResources().getDisplayMetrics().density;

        TypedArray ta = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int accent = ta.getColor(0, 0xFF3FB0FF);
        ta.recycle();

        reachedPaint.setColor(accent);
        reachedPaint.setStrokeWidth(strokeWidth);
        reachedPaint.setStrokeCap(Paint.Cap.ROUND);
        unreachedPaint.setColor(0x33000000);
        unreachedPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        postInvalidate();
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        postInvalidate();
    }

    /**
     * Fraction of max reached, 0 when max is 0.
     */
    private float fraction() {
        int max = getMax();
        return max <= 0 ? 0f : Math.min(1f, Math.max(0f, getProgress() / (float) max));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float fraction = fraction();
        // "About square" means the short side is at least three quarters of the long one.
        if (Math.min(width, height) * 4 >= Math.max(width, height) * 3) {
            float half = strokeWidth / 2f;
            float size = Math.min(width, height);
            float cx = left + width / 2f;
            float cy = top + height / 2f;
            ringBounds.set(cx - size / 2f + half, cy - size / 2f + half, cx + size / 2f - half, cy + size / 2f - half);
            unreachedPaint.setStyle(Paint.Style.STROKE);
            reachedPaint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(ringBounds, 0, 360, false, unreachedPaint);
            // The ring fills clockwise from twelve o'clock.
            canvas.drawArc(ringBounds, -90, 360 * fraction, false, reachedPaint);
        } else {
            unreachedPaint.setStyle(Paint.Style.FILL);
            reachedPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(left, top, left + width, top + height, unreachedPaint);
            if (fraction > 0f) {
                canvas.drawRect(left, top, left + width * fraction, top + height, reachedPaint);
            }
        }
    }
}
