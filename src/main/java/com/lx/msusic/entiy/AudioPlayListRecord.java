package com.lx.msusic.entiy;

import org.litepal.crud.LitePalSupport;

/**
 * One track of the saved play queue; MusicPlaylist.savePlayListToDb rewrites them all, in queue
 * order, and the main screen and the album list rebuild the queue from them.
 */
public class AudioPlayListRecord extends LitePalSupport {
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
     * Album name.
     */
    private String duration;
    /**
     * Track description.
     */
    private String time;
    /**
     * Position reached, in ms.
     */
    private int soFarBytes;
    /**
     * Duration, in ms.
     */
    private int totalBytes;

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

    public void setSoFarBytes(int soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }
}
