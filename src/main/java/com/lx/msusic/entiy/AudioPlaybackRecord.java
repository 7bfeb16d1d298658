package com.lx.msusic.entiy;

import org.litepal.crud.LitePalSupport;

/**
 * Listening history: one record per track (songId), written on every progress tick by
 * BaseActivity and read back to resume a track where it was left. Queries use songId and
 * isDownload.
 */
public class AudioPlaybackRecord extends LitePalSupport {
    /**
     * Row id; LitePal fills it when the record is saved or read.
     */
    private long id;
    private String songId;
    /**
     * Album id of the track.
     */
    private String mediaId;
    private String name;
    /**
     * Cover address.
     */
    private String pic;
    private String url;
    /**
     * Local file of the track when it was downloaded.
     */
    private String path;
    /**
     * Album name.
     */
    private String duration;
    /**
     * Track description.
     */
    private String time;
    private String videoId;
    private String videoCount;
    /**
     * The day the record was written, as days since 1970 (ArmsUtils.getEpochDay); lists group
     * and sort by it.
     */
    private int data;
    /**
     * Day number of a download of this track.
     */
    private int downdata;
    /**
     * Download status of this track; 3 is complete.
     */
    private int status;
    /**
     * Download percent of this track.
     */
    private int progress;
    /**
     * Position reached, in ms.
     */
    private int soFarBytes;
    /**
     * Duration, in ms.
     */
    private int totalBytes;
    /**
     * The isDownload column: the settings clear rows with 1, the history rows with 0.
     */
    private boolean isDownload;

    public long getId() {
        return id;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public int getDowndata() {
        return downdata;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public void setSoFarBytes(int soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }

    public boolean isDownload() {
        return isDownload;
    }
}
