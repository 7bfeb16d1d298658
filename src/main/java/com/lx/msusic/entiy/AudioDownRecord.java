package com.lx.msusic.entiy;

import org.litepal.crud.LitePalSupport;

/**
 * One downloaded (or downloading) track, kept by DownManager and listed by the download screens.
 * Column names are the field names: queries use songId, mediaId and data. Only int, long, String and
 * boolean fields, so DBUtils.cursorToList can fill it from a raw query.
 */
public class AudioDownRecord extends LitePalSupport {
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
     * Local file the download is written to.
     */
    private String path;
    /**
     * Album name (DownManager stores Song.getAlbumName here).
     */
    private String duration;
    /**
     * Track description.
     */
    private String time;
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
     * DownManager.DOWNLOAD_PAUSED .. DOWNLOAD_EROR; 3 is complete.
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

    public int getProgress() {
        return progress;
    }

    public void setPosition(int progress) {
        this.progress = progress;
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

    public void setDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }
}
