/*
 * Callback for moving playback on to the next video.
 */
package com.beldetro.gushi.video;

public interface VideoNextListener {
    /**
     * 下一首
     */
    void onNextVideo();
}
