/*
 * Replacement for BannerViewPager (com.zhpan.bannerview), written for this project from its
 * callers; not the library's code.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner configured by chained setters and filled by {@link #create(List)}: a ViewPager
 * whose pages come from {@link ViewHolder}s, a row of round indicator dots, optional endless
 * looping and automatic play driven by a Handler (paused while touched or off the window).
 * Positions given to listeners are indexes into the list.
 */
public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {
    private static final int LOOP_FACTOR = 1000;

    private final ViewPager viewPager;
    private final Dots dots;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private List<T> list = new ArrayList<>();
    private HolderCreator<VH> holderCreator;
    private OnPageClickListener onPageClickListener;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int interval = 3000;
    private int pageStyle;
    private int pageMargin;
    private boolean looping;

    /** A tap on page position. */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final Runnable play = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (!looping || adapter == null || list.size() < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next >= adapter.getCount() ? 0 : next, true);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = dp(10);
        addView(dots, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!list.isEmpty()) {
                    dots.setCurrent(position % list.size());
                }
            }
        });
    }

    public BannerViewPager<T, VH> showIndicator(boolean show) {
        dots.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /** 0 shows one page at a time; any other style also shows the edges of the neighbouring pages. */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        applyPageStyle();
        return this;
    }

    /** Gap between pages, in px. */
    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        viewPager.setPageMargin(pageMargin);
        applyPageStyle();
        return this;
    }

    /** Time between automatic page turns, in ms. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Endless paging in both directions (when there are two pages or more). */
    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Whether {@link #startLoop()} turns the pages automatically. */
    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorColor(int normalColor, int checkedColor) {
        dots.normal.setColor(normalColor);
        dots.checked.setColor(checkedColor);
        dots.invalidate();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorRadius(int radius) {
        dots.radius = radius;
        dots.requestLayout();
        return this;
    }

    /** 0 centre, 1 start, 2 end. */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        dots.gravity = gravity;
        dots.invalidate();
        return this;
    }

    /** Time one page change takes, in ms. */
    public BannerViewPager<T, VH> setScrollDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(getContext(), new Interpolator() {
                @Override
                public float getInterpolation(float t) {
                    t -= 1.0f;
                    return t * t * t * t * t + 1.0f;
                }
            }) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the pager keeps its own duration
        }
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    /** Shows one page per item of list; the setters above must come first. */
    public void create(List<T> list) {
        if (holderCreator == null) {
            throw new NullPointerException("setHolderCreator must be called before create");
        }
        this.list = list == null ? new ArrayList<T>() : list;
        dots.count = this.list.size();
        dots.requestLayout();
        viewPager.setAdapter(new Pages());
        int start = loops() ? LOOP_FACTOR / 2 * this.list.size() : 0;
        viewPager.setCurrentItem(start, false);
        dots.setCurrent(0);
    }

    /** The list given to {@link #create(List)}. */
    public List<T> getList() {
        return list;
    }

    /** Starts automatic play when it is on and there are two pages or more. */
    public void startLoop() {
        handler.removeCallbacks(play);
        looping = autoPlay && list.size() > 1;
        if (looping) {
            handler.postDelayed(play, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(play);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (looping) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(play);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(play);
                handler.postDelayed(play, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            handler.removeCallbacks(play);
            handler.postDelayed(play, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(play);
        super.onDetachedFromWindow();
    }

    private boolean loops() {
        return canLoop && list.size() > 1;
    }

    private void applyPageStyle() {
        int side = pageStyle == 0 ? 0 : pageMargin + dp(20);
        viewPager.setPadding(side, 0, side, 0);
        viewPager.setClipToPadding(pageStyle == 0);
        setClipChildren(pageStyle == 0);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return loops() ? list.size() * LOOP_FACTOR : list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = position % list.size();
            VH holder = holderCreator.createViewHolder();
            View view = holder.createView(container, getContext(), real);
            holder.onBind(getContext(), list.get(real), real, list.size());
            view.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(real);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** Round indicator dots, one per page, the current one in the checked colour. */
    private static class Dots extends View {
        final Paint normal = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint checked = new Paint(Paint.ANTI_ALIAS_FLAG);
        int radius;
        int gravity;
        int count;
        int current;

        Dots(Context context) {
            super(context);
            radius = Math.round(3 * context.getResources().getDisplayMetrics().density);
            normal.setColor(0x8C6C6D72);
            checked.setColor(0x8C18171C);
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(radius * 2, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count < 2) {
                return;
            }
            int gap = radius * 2;
            int total = count * radius * 2 + (count - 1) * gap;
            int x;
            if (gravity == 1) {
                x = getPaddingLeft() + radius * 2;
            } else if (gravity == 2) {
                x = getWidth() - getPaddingRight() - radius * 2 - total;
            } else {
                x = (getWidth() - total) / 2;
            }
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(x + radius, radius, radius, i == current ? checked : normal);
                x += radius * 2 + gap;
            }
        }
    }
}
