package com.lx.lxlibrary.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lx.lxlibrary.videoplayer.player.VideoView;

import java.util.Locale;

/**
 * Base of a player's control layer, laid over the picture by VideoView.setVideoController. A
 * subclass gives its layout (getLayoutId, inflated by initView) and draws the position in
 * setProgress, which runs about once a second between startProgress and stopProgress. show()
 * hides itself again mDefaultTimeout ms later (startFadeOut / stopFadeOut). Gestures on the free
 * area: a tap shows or hides the controls, a double tap pauses or goes on (not while locked).
 */
public abstract class GestureVideoController extends FrameLayout {
    /** The player this layer controls; set by VideoView.setVideoController. */
    protected VideoView mMediaPlayer;
    protected View mControllerView;
    /** How long the controls stay after show(), in ms. */
    protected int mDefaultTimeout = 4000;
    /** While locked only the lock button may show, and the double tap does nothing. */
    protected boolean mIsLocked;
    protected boolean mShowing;

    private Animation mShowAnim;
    private Animation mHideAnim;
    private GestureDetector mGestureDetector;

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int position = setProgress();
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                // Next tick on the next whole second of the video.
                postDelayed(this, 1000 - position % 1000);
            }
        }
    };

    public GestureVideoController(@NonNull Context context) {
        this(context, null);
    }

    public GestureVideoController(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The layout of the controls.
     */
    protected abstract int getLayoutId();

    /**
     * Inflates getLayoutId into this view and prepares the animations and gestures; a subclass
     * calls it first, then finds its views. Runs from the constructor.
     */
    protected void initView() {
        mControllerView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mShowing) {
                    hide();
                } else {
                    show();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mIsLocked && mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pause();
                    } else {
                        mMediaPlayer.start();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Draws the current position; returns it in ms. The base shows nothing and returns 0.
     */
    protected int setProgress() {
        return 0;
    }

    /**
     * Shows the controls; they hide again after mDefaultTimeout.
     */
    public void show() {
        mShowing = true;
        startFadeOut();
    }

    public void hide() {
        mShowing = false;
        stopFadeOut();
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void startFadeOut() {
        removeCallbacks(mFadeOut);
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    public void startProgress() {
        removeCallbacks(mShowProgress);
        post(mShowProgress);
    }

    public void stopProgress() {
        removeCallbacks(mShowProgress);
    }

    protected Animation getShowAnim() {
        return mShowAnim;
    }

    protected Animation getHideAnim() {
        return mHideAnim;
    }

    /**
     * ms as "mm:ss", or "h:mm:ss" from an hour on; negative values count as 0.
     */
    protected String stringForTime(int timeMs) {
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Called by VideoView.setVideoController.
     */
    public void setMediaPlayer(VideoView mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    /**
     * Called by VideoView on every playback state change (VideoView.STATE_*): the position runs
     * while playing; it stops, with the controls hidden, when the player is idle, failed or done.
     */
    public void setPlayState(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
                startProgress();
                break;
            case VideoView.STATE_PAUSED:
                // One last draw of where it stopped.
                stopProgress();
                setProgress();
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                stopProgress();
                hide();
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
