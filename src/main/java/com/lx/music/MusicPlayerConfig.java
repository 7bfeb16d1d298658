/*
 * Stores the player's play mode as an int through SPUtils under CURRENT_PLAY_TYPE, using the
 * application context. getPlayMode returns 1 until a mode has been set.
 */
package com.lx.music;

import com.lx.base.BaseApplication;

public class MusicPlayerConfig {

    public static final String CURRENT_PLAY_TYPE = "currentPlayType";

    private static class MusicPlayerConfigHolder {
        private static final MusicPlayerConfig INSTANCE = new MusicPlayerConfig();
    }

    private MusicPlayerConfig() {
    }

    public static MusicPlayerConfig get() {
        return MusicPlayerConfigHolder.INSTANCE;
    }

    public void setPlayMode(int playType) {
        SPUtils.put(BaseApplication.getContext(), CURRENT_PLAY_TYPE, playType);
    }

    public int getPlayMode() {
        return (Integer) SPUtils.get(BaseApplication.getContext(), CURRENT_PLAY_TYPE, 1);
    }

}
