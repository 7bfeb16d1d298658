package com.lx.msusic.entiy;

import org.litepal.crud.LitePalSupport;

/**
 * Video watching history: one record per video (songId holds the video id), written by
 * VideoDetailsActivity when a video starts.
 */
public class VideoPlayRecord extends LitePalSupport {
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
     * Local file of the video when it was downloaded.
     */
    private String path;
    /**
     * Download status of this video; 3 is complete.
     */
    private int status;
    /**
     * The day the record was written, as days since 1970 (ArmsUtils.getEpochDay); lists group
     * and sort by it.
     */
    private int data;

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

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
