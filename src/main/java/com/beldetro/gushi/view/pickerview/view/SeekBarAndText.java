package com.beldetro.gushi.view.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar that draws a text label (e.g. "01:02/03:04") in a small rounded box on the thumb. The
 * label comes from the SongTimeCallBack: getDrawText(), or getSongTime(progress) when that gives
 * nothing; without a callback no label is drawn.
 */
public class SeekBarAndText extends AppCompatSeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private SongTimeCallBack songTimeCallBack;

    private float boxPaddingH;
    private float boxPaddingV;

    public SeekBarAndText(Context context) {
        super(context);
        init();
    }

    public SeekBarAndText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeekBarAndText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        textPaint.setColor(0xFF666666);
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setColor(0xFFFFFFFF);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(0xFFE0E0E0);
        boxPaddingH = 6 * density;
        boxPaddingV = 3 * density;
    }

    public void setSongTimeCallBack(SongTimeCallBack songTimeCallBack) {
        this.songTimeCallBack = songTimeCallBack;
        invalidate();
    }

    private String labelText() {
        if (songTimeCallBack == null) {
            return null;
        }
        String text = songTimeCallBack.getDrawText();
        if (TextUtils.isEmpty(text)) {
            text = songTimeCallBack.getSongTime(getProgress());
        }
        return text;
    }

    private float boxHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent + 2 * boxPaddingV;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minHeight = (int) Math.ceil(boxHeight()) + getPaddingTop() + getPaddingBottom();
        if (getMeasuredHeight() < minHeight) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize(minHeight, heightMeasureSpec));
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = labelText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float ratio = getMax() > 0 ? Math.min(1f, Math.max(0f, getProgress() / (float) getMax())) : 0f;
        float centerX = getPaddingLeft() + available * ratio;
        float centerY = getHeight() / 2f;
        float halfW = textPaint.measureText(text) / 2f + boxPaddingH;
        float halfH = boxHeight() / 2f;
        // Keep the whole box inside the view at both ends.
        centerX = Math.max(halfW, Math.min(getWidth() - halfW, centerX));
        box.set(centerX - halfW, centerY - halfH, centerX + halfW, centerY + halfH);
        canvas.drawRoundRect(box, halfH, halfH, boxPaint);
        canvas.drawRoundRect(box, halfH, halfH, strokePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, centerX, centerY - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    /** Gives the label drawn on the thumb. */
    public interface SongTimeCallBack {
        String getSongTime(int time);

        String getDrawText();
    }

    /**
     * Forwards the listener's calls; an OnSeekBarAndtextChangeListener also gets onProgress with
     * each change.
     */
    @Override
    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener l) {
        if (l == null) {
            super.setOnSeekBarChangeListener(null);
            return;
        }
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                l.onProgressChanged(seekBar, progress, fromUser);
                if (l instanceof OnSeekBarAndtextChangeListener) {
                    float fraction = getMax() > 0 ? progress / (float) getMax() : 0f;
                    ((OnSeekBarAndtextChangeListener) l).onProgress(seekBar, progress, fraction);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                l.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                l.onStopTrackingTouch(seekBar);
            }
        });
    }

    /** The seek bar's change listener, set with setOnSeekBarChangeListener. */
    public interface OnSeekBarAndtextChangeListener extends SeekBar.OnSeekBarChangeListener {
        /** Each progress change, with progressFloat the progress as a fraction of max (0..1). */
        void onProgress(SeekBar seekBar, int progress, float progressFloat);
    }
}
