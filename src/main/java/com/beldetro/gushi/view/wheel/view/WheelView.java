/*
 * A scroll-wheel picker that turns one scroll offset, totalScrollY, into the index shown in the
 * middle row. A drag changes the offset directly, clamped to the first and last items. A fling
 * starts InertiaTimerTask on a shared scheduler, which works through the public getters and
 * setTotalScrollY and posts messages to the main-thread handler. Every new motion first calls
 * cancelFuture and cancelSettle, so only one source moves the wheel at a time. On release the
 * wheel animates to the nearest row, and the listener is told only when the index differs from the
 * last one reported.
 */
package com.beldetro.gushi.view.wheel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.beldetro.gushi.view.wheel.adapter.WheelAdapter;
import com.beldetro.gushi.view.wheel.interfaces.IPickerViewData;
import com.beldetro.gushi.view.wheel.listener.OnItemSelectedListener;
import com.beldetro.gushi.view.wheel.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of the adapter's items; the item on the middle row is the selected one.
 * Dragging moves the wheel, a fling keeps it turning (InertiaTimerTask on a background scheduler,
 * which asks this view's handler to redraw and, once slow, to settle), and on release it settles
 * on the nearest item and tells the OnItemSelectedListener.
 * <p>
 * totalScrollY is the scroll distance in pixels from initPosition, the index that was selected
 * when the wheel was last set; a positive value moves to later items.
 */
public class WheelView extends View {

    /** Messages of {@link #getHandler()}: redraw, and settle on the nearest item. */
    private static final int WHAT_INVALIDATE = 1000;
    private static final int WHAT_SMOOTH_SCROLL = 2000;

    /**
     * Bound to the main looper, so messages posted from the fling thread run invalidate and the
     * settle on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_INVALIDATE) {
                invalidate();
            } else if (msg.what == WHAT_SMOOTH_SCROLL) {
                smoothScrollToNearest();
            }
        }
    };

    /** One daemon thread runs the fling steps of every wheel. */
    private static ScheduledExecutorService executor;
    /**
     * Handle of the running fling; it is cleared when cancelFuture stops the fling.
     */
    private ScheduledFuture<?> future;
    /**
     * The running settle animation; each new settle or motion cancels it first, so at most one
     * runs.
     */
    private ValueAnimator settleAnimator;
    /**
     * Used only for fling detection; drags and taps are worked out in onTouchEvent.
     */
    private final GestureDetector gestureDetector;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    /**
     * Draws every row outside the middle, with its alpha lowered per row in onDraw.
     */
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Draws the middle row; its font metrics also set the row height and the text widths used in
     * measuring.
     */
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Kept odd by setItemsVisibleCount so one row sits exactly in the middle.
     */
    private int itemsVisibleCount = 5;
    private float lineSpacingMultiplier = 2.0f;
    /**
     * Pixel height of one row; methods that divide by it return early while it is not positive.
     */
    private float itemHeight;

    private int initPosition;
    /**
     * Volatile because both the UI thread and the fling thread read and write it.
     */
    private volatile float totalScrollY;
    /**
     * Always false; isLoop reports it to the fling task.
     */
    private final boolean loop = false;

    /**
     * Raw Y of the previous touch event, so each MOVE adds only the distance since the last event.
     */
    private float lastTouchY;
    private float downTouchY;
    /**
     * Becomes true once the finger passes touchSlop from downTouchY and stays true until the next
     * DOWN; on UP it separates a tap from a drag.
     */
    private boolean moved;
    private final int touchSlop;
    /**
     * The index last reported to the listener, so repeated settles on the same item stay silent.
     */
    private int lastSelected = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTypeface(Typeface.DEFAULT);
        paintDivider.setColor(0xFFD5D5D5);
        // The divider is one density-scaled pixel thick, and never under 1 px on low-density
        // screens.
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        // Also computes itemHeight, so rows have a height before the first measure.
        setTextSize(18);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Hands only the vertical velocity to scrollBy, which starts the inertia task.
                scrollBy(velocityY);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        // Pixels the finger must travel before a touch counts as a drag rather than a tap.
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- settings ----

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Motion is stopped before the data changes, so no fling or settle keeps running against
        // the old item count.
        cancelFuture();
        cancelSettle();
        int count = getItemsCount();
        // Keeps the start index inside the new data, e.g. initPosition 7 with 5 items becomes 4,
        // and an empty adapter gives 0.
        if (initPosition > count - 1) {
            initPosition = Math.max(count - 1, 0);
        }
        totalScrollY = 0;
        // Rebased so the first settle after a data change does not report the unchanged middle
        // item.
        lastSelected = getCurrentItem();
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Text size in sp. */
    public final void setTextSize(float sizeSp) {
        // Zero or negative sizes are ignored and the current size is kept.
        if (sizeSp <= 0) {
            return;
        }
        // Converts sp to pixels, so the user's font scale setting affects the text.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        updateItemHeight();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    /** Row height as a multiple of the text height (at least 1). */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            // Values between 0 and 1 are raised to 1 (0.5 becomes 1), so rows never overlap; zero
            // or negative values are ignored.
            lineSpacingMultiplier = Math.max(1f, multiplier);
            updateItemHeight();
        }
    }

    /** Number of rows shown; an even number gets one more row so that one row is in the middle. */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            // For example 4 becomes 5 and 5 stays 5; zero or negative counts are ignored.
            itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    private void updateItemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // ascent is negative, so this sum is the full line height.
        float textHeight = fm.descent - fm.ascent;
        if (textHeight <= 0) {
            // No font metrics (e.g. a graphics stand-in): take the text size.
            textHeight = paintCenter.getTextSize();
        }
        // For example a 20 px text height with the default multiplier 2.0 gives 40 px rows.
        itemHeight = textHeight * lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    // ---- selection ----

    public void setCurrentItem(int index) {
        cancelFuture();
        cancelSettle();
        int count = getItemsCount();
        // Clamps into range, e.g. index 10 with 6 items gives 5 and -3 gives 0; with no items it
        // is 0.
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        totalScrollY = 0;
        // Setting the item in code does not call the listener, because lastSelected already
        // matches.
        lastSelected = initPosition;
        invalidate();
    }

    /** Index of the item in the middle row, always inside the adapter's range (0 when empty). */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return Math.max(0, Math.min(initPosition, Math.max(count - 1, 0)));
        }
        // Rounds to the nearest row, e.g. initPosition 3, rows 40 px, scroll 58 gives round(1.45)
        // = 1 and index 4, while scroll 62 gives 2 and index 5.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return Math.max(0, Math.min(index, count - 1));
    }

    // ---- values read and written by InertiaTimerTask ----

    public int getItemsCount() {
        // A missing adapter counts as zero items.
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** The handler InertiaTimerTask sends its redraw (1000) and settle (2000) messages to. */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Stops a running fling. */
    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) may interrupt the fling step if it is running.
            future.cancel(true);
            future = null;
        }
    }

    // ---- scrolling ----

    private void scrollBy(float velocityY) {
        // A new fling replaces any running fling or settle instead of adding to it.
        cancelFuture();
        cancelSettle();
        // A downward fling (positive velocity) brings earlier items in: the task subtracts it.
        future = executor().scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Synchronized, so the shared scheduler is created once even if several wheels fling at the
     * same time; the daemon thread does not keep the process alive.
     */
    private static synchronized ScheduledExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "WheelView-fling");
                t.setDaemon(true);
                return t;
            });
        }
        return executor;
    }

    private float minScroll() {
        // Offset that puts item 0 in the middle, e.g. initPosition 3 with 40 px rows gives -120.
        return -initPosition * itemHeight;
    }

    private float maxScroll() {
        // Offset that puts the last item in the middle, e.g. 10 items, initPosition 3 and 40 px
        // rows give 240.
        return (getItemsCount() - 1 - initPosition) * itemHeight;
    }

    private void smoothScrollToNearest() {
        cancelFuture();
        cancelSettle();
        if (itemHeight <= 0 || getItemsCount() == 0) {
            return;
        }
        // Offset of the nearest row, e.g. scroll 58 with initPosition 3 and 40 px rows gives item
        // 4, so the target is 40.
        final float target = (getCurrentItem() - initPosition) * itemHeight;
        float start = totalScrollY;
        // Under half a pixel away, the wheel snaps at once and skips the animation.
        if (Math.abs(target - start) < 0.5f) {
            totalScrollY = target;
            invalidate();
            notifySelected();
            return;
        }
        settleAnimator = ValueAnimator.ofFloat(start, target);
        // The settle lasts 150 ms.
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(animation -> {
            // Each frame writes the offset and redraws; the index is reported only at the end.
            totalScrollY = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator also calls onAnimationEnd after a cancel, so this flag keeps a
            // cancelled settle from snapping to its target and notifying the listener.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    totalScrollY = target;
                    invalidate();
                    notifySelected();
                }
            }
        });
        settleAnimator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    private void notifySelected() {
        int selected = getCurrentItem();
        // The listener fires only when the middle index differs from the last one reported.
        if (selected != lastSelected) {
            lastSelected = selected;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(selected);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With nothing to show the touch is not consumed, so the rest of the gesture goes to other
        // views.
        if (adapter == null || getItemsCount() == 0) {
            return false;
        }
        // Every event goes through the detector first; it returns true on the UP that ends a
        // fling, and by then scrollBy has started the inertia task.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                cancelSettle();
                // Screen coordinates are used, so the deltas do not depend on where the view
                // itself sits.
                lastTouchY = event.getRawY();
                downTouchY = lastTouchY;
                moved = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawY() - downTouchY) > touchSlop) {
                    moved = true;
                }
                // Moving the finger up gives a positive delta and later items, e.g. raw Y going
                // from 500 to 480 adds 20.
                float dy = lastTouchY - event.getRawY();
                lastTouchY = event.getRawY();
                float next = totalScrollY + dy;
                // Past either end the wheel moves no further.
                next = Math.max(minScroll(), Math.min(maxScroll(), next));
                totalScrollY = next;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                // Another finger touching or lifting does not end the drag. MOVE follows pointer
                // index 0, so the drag goes on from the finger that holds index 0 after this event.
                int first = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
                // getRawY reports only the first pointer, so the chosen pointer's local Y is
                // shifted by that pointer's raw-minus-local offset to get its screen Y.
                lastTouchY = event.getY(first) + event.getRawY() - event.getY();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Any other action also ends the drag, the same as UP and CANCEL.
            default:
                // After a fling the inertia task moves the wheel and settles it through the
                // handler, so no settle starts here.
                if (!fling) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && !moved) {
                        // A tap on a row above or below the middle turns the wheel to it.
                        float offsetRows = (event.getY() - getHeight() / 2f) / itemHeight;
                        // For example a tap 85 px below the center with 40 px rows gives 2.125, so
                        // the wheel moves two rows down, clamped at the ends.
                        int rows = Math.round(offsetRows);
                        if (rows != 0) {
                            float target = totalScrollY + rows * itemHeight;
                            totalScrollY = Math.max(minScroll(), Math.min(maxScroll(), target));
                        }
                    }
                    // Also runs after a drag, so the wheel always stops with a row exactly in the
                    // middle.
                    smoothScrollToNearest();
                }
                if (getParent() != null) {
                    // Lets the parent intercept touches again once this gesture is over.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Every event is consumed while there are items, so this view keeps the whole gesture.
        return true;
    }

    // ---- measuring and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example 40 px rows and 5 visible rows ask for 200 px plus the vertical padding.
        int wantedHeight = (int) Math.ceil(itemHeight * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        // The widest item plus the padding, with one text size of room on each side.
        int wantedWidth = (int) Math.ceil(maxTextWidth()) + getPaddingLeft() + getPaddingRight()
                + (int) (paintCenter.getTextSize() * 2);
        // resolveSize keeps the wanted size within the parent's limits.
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    /**
     * Measures every item's text, so the work grows with the item count.
     */
    private float maxTextWidth() {
        float max = 0;
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            max = Math.max(max, paintCenter.measureText(textOf(i)));
        }
        return max;
    }

    /**
     * A missing adapter or a null item draws as empty text; IPickerViewData items supply their own
     * label.
     */
    private String textOf(int index) {
        Object item = adapter == null ? null : adapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || itemHeight <= 0) {
            return;
        }
        int count = getItemsCount();
        // The middle of the area inside the padding; rows and dividers are placed from this point.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        // Divider lines above and below the middle row.
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, paintDivider);
        canvas.drawLine(0, bottom, getWidth(), bottom, paintDivider);

        // Fractional index of the item in the middle row.
        float position = initPosition + totalScrollY / itemHeight;
        // Covers the visible rows plus one extra on each side for rows that are partly showing,
        // e.g. position 4.3 with 5 visible rows gives items 1 to 8.
        int first = (int) Math.floor(position) - itemsVisibleCount / 2 - 1;
        int last = (int) Math.ceil(position) + itemsVisibleCount / 2 + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Moves the baseline so the text is centered on each row's y.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = first; i <= last; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            // For example item 5 at position 4.3 with 40 px rows is drawn 28 px below the center.
            float y = centerY + (i - position) * itemHeight;
            // Rows more than one row height outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            boolean inMiddle = Math.abs(y - centerY) < itemHeight / 2f;
            Paint paint = inMiddle ? paintCenter : paintOuter;
            // Rows fade towards the top and bottom edges.
            float distance = Math.abs(y - centerY) / (itemHeight * (itemsVisibleCount / 2f + 0.5f));
            // For example 5 visible rows of 40 px divide by 120, so a row 80 px from the center
            // gets 1 - 0.667 * 0.8 = 0.467 and alpha 119; the floor of 0.15 keeps edge rows
            // faintly visible.
            int alpha = (int) (255 * Math.max(0.15f, 1f - distance * 0.8f));
            // The same paint serves many rows, so its alpha is restored after each row.
            int savedAlpha = paint.getAlpha();
            if (!inMiddle) {
                paint.setAlpha(alpha * savedAlpha / 255);
            }
            canvas.drawText(textOf(i), centerX, y + baselineShift, paint);
            paint.setAlpha(savedAlpha);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the fling task and the settle animation once the view leaves the window.
        cancelFuture();
        cancelSettle();
    }
}
