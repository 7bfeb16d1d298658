/*
 * Data holder for one album in a response, with a getter and setter for each field and a toString
 * for logging. Counts such as play volume and media count are kept as strings, so any parsing or
 * formatting is left to the caller. album_need_vip is the only primitive field, and it stays 0
 * unless setAlbum_need_vip is called.
 */
package com.beldetro.gushi.me.bean.response;

public class AlbumInfo {
    /**
     * Every field here except album_need_vip is a String, so ids and counts are stored exactly as
     * received, without conversion.
     */
    private String album_id;
    private String album_cover_origin_url;
    private String album_name;
    private String album_description;
    private String album_play_volume;
    private String album_media_count;
    private String subscription_time;
    private String share_url;
    private int album_need_vip;

    public String getAlbum_down_size() {
        return album_down_size;
    }

    public void setAlbum_down_size(String album_down_size) {
        this.album_down_size = album_down_size;
    }

    /**
     * Declared apart from the other fields, but it has the same getter and setter pattern as they
     * do.
     */
    private String album_down_size;

    public int getAlbum_need_vip() {
        return album_need_vip;
    }

    public void setAlbum_need_vip(int album_need_vip) {
        this.album_need_vip = album_need_vip;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getAlbum_cover_origin_url() {
        return album_cover_origin_url;
    }

    public void setAlbum_cover_origin_url(String album_cover_origin_url) {
        this.album_cover_origin_url = album_cover_origin_url;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getAlbum_description() {
        return album_description;
    }

    public void setAlbum_description(String album_description) {
        this.album_description = album_description;
    }

    public String getAlbum_play_volume() {
        return album_play_volume;
    }

    public void setAlbum_play_volume(String album_play_volume) {
        this.album_play_volume = album_play_volume;
    }

    public String getAlbum_media_count() {
        return album_media_count;
    }

    public void setAlbum_media_count(String album_media_count) {
        this.album_media_count = album_media_count;
    }

    public String getSubscription_time() {
        return subscription_time;
    }

    public void setSubscription_time(String subscription_time) {
        this.subscription_time = subscription_time;
    }

    /**
     * Builds one line by concatenation, where null fields print as the text null. album_down_size
     * is left out, so this output cannot show it.
     */
    @Override
    public String toString() {
        return "AlbumInfo{" +
                "album_id='" + album_id + '\'' +
                ", album_cover_origin_url='" + album_cover_origin_url + '\'' +
                ", album_name='" + album_name + '\'' +
                ", album_description='" + album_description + '\'' +
                ", album_play_volume='" + album_play_volume + '\'' +
                ", album_media_count='" + album_media_count + '\'' +
                ", subscription_time='" + subscription_time + '\'' +
                ", share_url='" + share_url + '\'' +
                ", album_need_vip=" + album_need_vip +
                '}';
    }
}
