package com.beldetro.gushi.audio_details.api.bean;

import com.lx.music.bean.Song;

/**
 * One row of a track list as shown on screen (album track list and play list popup). It is built
 * locally from a track or a queued Song, never parsed from the server. isDown holds either the
 * marker "R.mipmap.down_music_icon" (can download), the marker "R.mipmap.icon_down_end"
 * (downloaded) or a status text shown as is; playProcess holds a percent text, or "-1" when no
 * play record exists.
 */
public class AudioViewListBean {

    /**
     * 1-based position label of the row, as text.
     */
    private String id;
    private String songId;
    private String name;
    private String date;
    private String playCounts;
    private String duration;
    private String playProcess;
    private String isDown;
    /**
     * 1 when the track is locked for the current user; 0 when never set.
     */
    private int isLock;
    private Song song;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPlayCounts() {
        return playCounts;
    }

    public void setPlayCounts(String playCounts) {
        this.playCounts = playCounts;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPlayProcess() {
        return playProcess;
    }

    public void setPlayProcess(String playProcess) {
        this.playProcess = playProcess;
    }

    public String getIsDown() {
        return isDown;
    }

    public void setIsDown(String isDown) {
        this.isDown = isDown;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public Song getSong() {
        return song;
    }

    public void setSong(Song song) {
        this.song = song;
    }
}
