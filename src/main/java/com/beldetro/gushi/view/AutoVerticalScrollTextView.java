package com.beldetro.gushi.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.beldetro.gushi.home.bean.HomeTabSharBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box hint that shows the hot search keys one after another, each scrolling up into view
 * and staying for textStillTime ms. Between scrolls getNextView() holds the key being shown, so a
 * tap can read the current hint from it.
 */
public class AutoVerticalScrollTextView extends TextSwitcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> keys = new ArrayList<>();
    private int index;
    private int textStillTime = 3000;
    private int animTime = 300;
    private boolean scrolling;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (keys.isEmpty()) {
                return;
            }
            index = (index + 1) % keys.size();
            showKey(keys.get(index), true);
            handler.postDelayed(this, textStillTime + animTime);
        }
    };

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(Color.parseColor("#999999"));
            return tv;
        });
        updateAnimations();
    }

    /** The keys to cycle through; empty keys are left out. */
    public void setList(List<HomeTabSharBean.CommonSearchKeysBean> list) {
        keys.clear();
        index = 0;
        if (list != null) {
            for (HomeTabSharBean.CommonSearchKeysBean bean : list) {
                if (bean != null && !TextUtils.isEmpty(bean.getApp_search_key())) {
                    keys.add(bean.getApp_search_key());
                }
            }
        }
        if (!keys.isEmpty()) {
            showKey(keys.get(0), false);
        }
    }

    /** How long each key stays, in ms. */
    public void setTextStillTime(int textStillTime) {
        this.textStillTime = Math.max(0, textStillTime);
    }

    /** Duration of the scroll animation, in ms. */
    public void setAnimTime(int animTime) {
        this.animTime = Math.max(0, animTime);
        updateAnimations();
    }

    public void startAutoScroll() {
        handler.removeCallbacks(scrollTask);
        scrolling = true;
        // A single key has nothing to scroll to.
        if (keys.size() > 1) {
            handler.postDelayed(scrollTask, textStillTime);
        }
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    private void showKey(String key, boolean animate) {
        if (animate) {
            setText(key);
            // Once the old key has scrolled out, the off-screen view holds the shown key too.
            handler.postDelayed(() -> ((TextView) getNextView()).setText(key), animTime);
        } else {
            setCurrentText(key);
            ((TextView) getNextView()).setText(key);
        }
    }

    private void updateAnimations() {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
