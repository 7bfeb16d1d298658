package com.lx.msusic.entiy;

import org.litepal.crud.LitePalSupport;

/**
 * One downloaded (or downloading) video, kept by DownVideoManager. Queries use songId (the video
 * id), albumId, videoId and data. Only int, long, String and boolean fields, so
 * DBUtils.cursorToList can fill it from a raw query.
 */
public class VideoDownRecord extends LitePalSupport {
    /**
     * Row id; LitePal fills it when the record is saved or read.
     */
    private long id;
    /**
     * Video id; the key of the record.
     */
    private String songId;
    private String videoId;
    private String albumId;
    private String name;
    /**
     * Cover address.
     */
    private String pic;
    private String url;
    /**
     * Local file the download is written to.
     */
    private String path;
    /**
     * Album name.
     */
    private String duration;
    /**
     * Video length as the server gives it.
     */
    private String time;
    /**
     * Play count as the server gives it.
     */
    private String videoCount;
    /**
     * The day the record was written, as days since 1970 (ArmsUtils.getEpochDay); lists group
     * and sort by it.
     */
    private int data;
    /**
     * Same day number, refreshed on every download callback.
     */
    private int downdata;
    /**
     * DownVideoManager.DOWNLOAD_PAUSED .. DOWNLOAD_EROR; 3 is complete.
     */
    private int status;
    /**
     * Percent downloaded, 0 to 100.
     */
    private int progress;
    private int soFarBytes;
    private int totalBytes;
    /**
     * Set once a download was asked for; the isDownload column.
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

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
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

    public String getVideoCount() {
        return videoCount;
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

    public void setDowndata(int downdata) {
        this.downdata = downdata;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPosition(int progress) {
        this.progress = progress;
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

    public void setDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }
}
