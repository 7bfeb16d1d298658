package com.lx.music.bean;

import java.io.Serializable;

/**
 * One track of the play queue. The screens build it from album, search, record and download data;
 * the player reads its address (url, or the local path of a download) and writes the play position
 * and duration back. Serializable: it is kept with DataHelper.saveDeviceData ("music_play_now") and
 * written into the MusicPlaylist Parcel.
 */
public class Song implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String audio_id;
    private String album_id;
    private String albumName;
    private String title;
    private String description;
    private String coverUrl;
    private String url;
    /**
     * Local file of a finished download, or null.
     */
    private String path;
    private String share_url;
    private String video_id;
    private String video_play_count;
    /**
     * Saved play progress; the player seeks from the record and sets it back to 0.
     */
    private int playProgress;
    /**
     * Position in ms, written by the player every second.
     */
    private int currentPosition;
    /**
     * Duration in ms, written once the player is prepared.
     */
    private int currentMaxDuration;
    /**
     * Not serializable, so it is left out when the song is stored.
     */
    private transient BaseBabyFmMusicBean babyFmSongBean;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_play_count() {
        return video_play_count;
    }

    public int getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getCurrentMaxDuration() {
        return currentMaxDuration;
    }

    public void setCurrentMaxDuration(int currentMaxDuration) {
        this.currentMaxDuration = currentMaxDuration;
    }

    public BaseBabyFmMusicBean getBabyFmSongBean() {
        return babyFmSongBean;
    }
}
