/*
 * Callback for changes to the current song and to the playback state.
 */
package com.lx.music;

import android.support.v4.media.session.PlaybackStateCompat;

import com.lx.music.bean.Song;

public interface OnSongChangedListener {

    void onSongChanged(Song currSong);

    void onPlayBackStateChanged(PlaybackStateCompat state);
}
