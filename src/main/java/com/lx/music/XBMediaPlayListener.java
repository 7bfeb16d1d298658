package com.lx.music;

import com.lx.music.bean.Song;

/**
 * Callbacks for the playback lifecycle of songs in a MusicPlaylist: prepared, started, paused,
 * stopped, completed, progress and song changes.
 */
public interface XBMediaPlayListener {

    /**
     * 音乐列表完成回调
     *
     * @param curList 当前播放列表
     */
    void onListPlayCompletion(MusicPlaylist curList);

    /**
     * 音乐准备就绪
     *
     * @param song
     */
    void onSongPlayPrepared(Song song);


    /**
     * 音乐完成解决
     */
    void onSongPlayCompletion(Song song);

    /**
     * 播放音乐
     *
     * @param song
     */
    void onSongStart(Song song);

    /**
     * 结束音乐播放
     *
     * @param song
     */
    void onSongStop(Song song);

    /**
     * 暂停音乐
     */
    void onSongPause(Song song);

    /**
     * 更换音乐
     *
     * @param lastSong
     * @param curSong
     */
    void onSongChanged(Song lastSong, Song curSong);

    /**
     * 播放进度回调
     *
     * @param curpos
     * @param maxduration
     */
    void onSongProgress(Song song,int curpos, int maxduration);

    /**
     * Called with the new play mode value.
     */
    void onSongPlayModelChanged(int model);

}
