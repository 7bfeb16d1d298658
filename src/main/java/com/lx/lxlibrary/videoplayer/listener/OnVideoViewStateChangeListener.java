package com.lx.lxlibrary.videoplayer.listener;

/**
 * Told by VideoView when its playback state or its screen mode changes.
 */
public interface OnVideoViewStateChangeListener {

    /**
     * @param playerState VideoView.PLAYER_NORMAL (10) or VideoView.PLAYER_FULL_SCREEN (11)
     */
    void onPlayerStateChanged(int playerState);

    /**
     * @param playState one of VideoView.STATE_*: -1 error, 0 idle, 1 preparing, 2 prepared,
     *                  3 playing, 4 paused, 5 completed
     */
    void onPlayStateChanged(int playState);
}
