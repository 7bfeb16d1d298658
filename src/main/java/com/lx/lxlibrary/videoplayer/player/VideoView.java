package com.lx.lxlibrary.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lx.lxlibrary.videoplayer.controller.GestureVideoController;
import com.lx.lxlibrary.videoplayer.listener.OnVideoViewStateChangeListener;
import com.lx.music.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Video player view: a black box holding the picture (a SurfaceView kept at the video's aspect
 * ratio) and, above it, a controller. Playback goes through android.media.MediaPlayer. Full screen
 * moves that box onto the activity's window in landscape, without system bars; its hosting
 * activity should declare configChanges="orientation|screenSize|keyboardHidden" so the turn does
 * not recreate it. Listeners hear every playback state and screen mode change.
 */
public class VideoView extends FrameLayout {
    private static final String TAG = "VideoView";

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /** Holds the picture and the controller; it is what full screen moves. */
    private final FrameLayout mPlayerContainer;
    private RenderView mRenderView;
    private GestureVideoController mVideoController;
    private MediaPlayer mMediaPlayer;
    private final List<OnVideoViewStateChangeListener> mListeners = new ArrayList<>();

    private String mUrl;
    private int mCurrentPlayState = STATE_IDLE;
    private boolean mIsFullScreen;
    private boolean mIsLocked;
    private boolean mIsLooping;
    /** Set by pause() while preparing: the video then stops at its first frame, paused. */
    private boolean mPauseWhenPrepared;
    private int mBufferedPercentage;
    /** The orientation the activity asked for before full screen. */
    private int mOrientationBeforeFullScreen = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private int mSystemUiBeforeFullScreen;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(Color.BLACK);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The address to play next: a network URL or the path of a downloaded file. It takes effect
     * with the next start from the idle state (after release()).
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Puts the controller over the picture, in place of an earlier one.
     */
    public void setVideoController(GestureVideoController controller) {
        if (mVideoController != null) {
            mPlayerContainer.removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            ViewGroup parent = (ViewGroup) controller.getParent();
            if (parent != null) {
                parent.removeView(controller);
            }
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
            controller.setPlayState(mCurrentPlayState);
        }
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Starts the video from the idle state (with the network check), or goes on after a pause or
     * the end.
     */
    public void start() {
        start(true);
    }

    /**
     * As {@link #start()}; with checkNetwork false a start from idle skips the network check (for
     * a downloaded file). Without a network a network address ends in STATE_ERROR.
     */
    public void start(boolean checkNetwork) {
        if (mMediaPlayer == null || mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_ERROR) {
            startPrepare(checkNetwork);
        } else if (mCurrentPlayState == STATE_PREPARING) {
            mPauseWhenPrepared = false;
        } else if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    private void startPrepare(boolean checkNetwork) {
        if (TextUtils.isEmpty(mUrl)) {
            Log.w(TAG, "start without a url");
            return;
        }
        releasePlayer();
        if (checkNetwork && isNetworkAddress(mUrl) && !NetworkUtil.isNetworkAvailable(getContext())) {
            setPlayState(STATE_ERROR);
            return;
        }
        mPauseWhenPrepared = false;
        mBufferedPercentage = isNetworkAddress(mUrl) ? 0 : 100;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(mPreparedListener);
        mMediaPlayer.setOnCompletionListener(mCompletionListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
        mMediaPlayer.setOnBufferingUpdateListener(mBufferingListener);
        mMediaPlayer.setOnVideoSizeChangedListener(mVideoSizeListener);
        addRenderView();
        try {
            mMediaPlayer.setDataSource(mUrl);
            mMediaPlayer.setLooping(mIsLooping);
            mMediaPlayer.prepareAsync();
            setPlayState(STATE_PREPARING);
        } catch (Exception e) {
            // IOException, or the player refusing the address or its state.
            Log.e(TAG, "can't play " + mUrl, e);
            setPlayState(STATE_ERROR);
        }
    }

    private static boolean isNetworkAddress(String url) {
        return url.startsWith("http://") || url.startsWith("https://") || url.startsWith("rtmp://")
                || url.startsWith("rtsp://");
    }

    private void addRenderView() {
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView);
        }
        mRenderView = new RenderView(getContext(), mMediaPlayer);
        // Under the controller, centred.
        mPlayerContainer.addView(mRenderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Pauses a playing video; while it is still preparing, it will stop paused once ready.
     */
    public void pause() {
        if (mCurrentPlayState == STATE_PREPARING) {
            mPauseWhenPrepared = true;
        } else if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /**
     * Goes on after pause(); does nothing in any other state.
     */
    public void resume() {
        if (mCurrentPlayState == STATE_PREPARING) {
            mPauseWhenPrepared = false;
        } else if (mCurrentPlayState == STATE_PAUSED && mMediaPlayer != null) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    /**
     * Stops and frees the player and returns to STATE_IDLE; the screen mode stays as it is.
     */
    public void release() {
        if (mMediaPlayer == null && mCurrentPlayState == STATE_IDLE) {
            return;
        }
        releasePlayer();
        setPlayState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mRenderView != null) {
            mRenderView.player = null;
            mPlayerContainer.removeView(mRenderView);
            mRenderView = null;
        }
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            try {
                player.reset();
            } catch (IllegalStateException ignored) {
                // Released players refuse reset; release below still frees it.
            }
            player.release();
        }
        mBufferedPercentage = 0;
        mPauseWhenPrepared = false;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentPlayState != STATE_ERROR && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING;
    }

    /** Position in ms; 0 until prepared. */
    public long getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /** Length in ms; 0 until prepared or when unknown. */
    public long getDuration() {
        if (!isInPlaybackState()) {
            return 0;
        }
        int duration = mMediaPlayer.getDuration();
        return duration > 0 ? duration : 0;
    }

    /** How much of a network video is buffered, 0 to 100; a local file counts as 100. */
    public int getBufferedPercentage() {
        return mBufferedPercentage;
    }

    public void seekTo(long position) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo((int) position);
        }
    }

    /** Plays the video over and over; without it the end brings STATE_PLAYBACK_COMPLETED. */
    public void setLooping(boolean looping) {
        mIsLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    /** While locked, the back key only shows the controller (with its unlock button). */
    public void setLock(boolean isLocked) {
        mIsLocked = isLocked;
    }

    public boolean getIsLock() {
        return mIsLocked;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /**
     * Moves the player onto the activity's window, in landscape and without system bars.
     */
    @SuppressWarnings("deprecation")
    public void startFullScreen() {
        if (mIsFullScreen) {
            return;
        }
        Activity activity = scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        mIsFullScreen = true;
        mOrientationBeforeFullScreen = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        View decorView = activity.getWindow().getDecorView();
        mSystemUiBeforeFullScreen = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        removeView(mPlayerContainer);
        ((ViewGroup) decorView).addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    /**
     * Puts the player back in this view and restores orientation and system bars.
     */
    @SuppressWarnings("deprecation")
    public void stopFullScreen() {
        if (!mIsFullScreen) {
            return;
        }
        mIsFullScreen = false;
        Activity activity = scanForActivity(getContext());
        ViewGroup parent = (ViewGroup) mPlayerContainer.getParent();
        if (parent != null) {
            parent.removeView(mPlayerContainer);
        }
        if (activity != null) {
            activity.setRequestedOrientation(mOrientationBeforeFullScreen);
            activity.getWindow().getDecorView().setSystemUiVisibility(mSystemUiBeforeFullScreen);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    /**
     * The back key: a locked player keeps it (and shows the controller), a full-screen player
     * leaves full screen. Returns false when the activity should handle it.
     */
    public boolean onBackPressed() {
        if (mIsLocked) {
            if (mVideoController != null) {
                mVideoController.show();
            }
            return true;
        }
        if (mIsFullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        for (OnVideoViewStateChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayStateChanged(playState);
        }
    }

    private void setPlayerState(int playerState) {
        for (OnVideoViewStateChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayerStateChanged(playerState);
        }
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private final MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if (mp != mMediaPlayer) {
                return;
            }
            setPlayState(STATE_PREPARED);
            if (mMediaPlayer == null) {
                // A listener released the player.
                return;
            }
            if (mPauseWhenPrepared) {
                mPauseWhenPrepared = false;
                setPlayState(STATE_PAUSED);
            } else {
                mp.start();
                setPlayState(STATE_PLAYING);
            }
        }
    };

    private final MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (mp == mMediaPlayer && mCurrentPlayState != STATE_ERROR) {
                setPlayState(STATE_PLAYBACK_COMPLETED);
            }
        }
    };

    private final MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.e(TAG, "player error what=" + what + " extra=" + extra);
            if (mp == mMediaPlayer) {
                setPlayState(STATE_ERROR);
            }
            // Handled: no completion follows.
            return true;
        }
    };

    private final MediaPlayer.OnBufferingUpdateListener mBufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (mp == mMediaPlayer) {
                mBufferedPercentage = percent;
            }
        }
    };

    private final MediaPlayer.OnVideoSizeChangedListener mVideoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            if (mp == mMediaPlayer && mRenderView != null) {
                mRenderView.setVideoSize(width, height);
            }
        }
    };

    /**
     * The picture: hands its surface to the player whenever it exists (it is recreated when the
     * player moves in or out of full screen) and measures itself to the video's aspect ratio.
     */
    private static final class RenderView extends SurfaceView implements SurfaceHolder.Callback {
        MediaPlayer player;
        private int videoWidth;
        private int videoHeight;

        RenderView(Context context, MediaPlayer player) {
            super(context);
            this.player = player;
            getHolder().addCallback(this);
        }

        void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0) {
                // Fit inside the box, keeping the video's ratio.
                if ((long) videoWidth * height > (long) width * videoHeight) {
                    height = (int) ((long) width * videoHeight / videoWidth);
                } else {
                    width = (int) ((long) height * videoWidth / videoHeight);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (player != null) {
                try {
                    player.setDisplay(holder);
                } catch (IllegalStateException e) {
                    Log.e(TAG, "setDisplay", e);
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (player != null) {
                try {
                    player.setDisplay(null);
                } catch (IllegalStateException e) {
                    Log.e(TAG, "setDisplay", e);
                }
            }
        }
    }
}
