/*
 * Holds the fields of one video record together with its parent album. Each field is a String,
 * read and written through plain getters and setters that do no checks or conversion. Album_name
 * is a public field, reachable directly or through getAlbum_name and setAlbum_name.
 */
package com.beldetro.gushi.tv.bean;

import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;

public class VideoHomeBean {
    /**
     * Every field is kept as text, including counts, price and times, so any arithmetic or
     * comparison must parse it first. A field that was never set is null.
     */
    private String video_id;
    private String app_id;
    private String video_name;
    private String video_description;
    private String video_duration;
    private String video_cover_origin_id;
    private String video_origin_id;
    /**
     * The price is stored as text like every other field, with no numeric form kept alongside it.
     */
    private String video_price;
    /**
     * Each counter is stored twice, as a plain count and as an init count. The bean keeps them
     * separate and never derives one from the other.
     */
    private String video_play_count;
    private String video_init_play_count;
    private String video_download_count;
    private String video_init_download_count;
    private String video_share_count;
    private String video_init_share_count;
    private String video_recommend_index;
    private String video_recommend_sort;
    private String video_comment_count;
    private String video_sort;
    /**
     * status and is_lock are opaque strings; nothing in this class reads or checks their values.
     */
    private String status;
    private String create_time;
    private String update_time;
    private String is_lock;
    /**
     * The two URL fields sit beside the matching origin id fields, but nothing here keeps an id
     * and its URL in step.
     */
    private String video_cover_origin_url;
    private String video_origin_url;

    /**
     * Holds a reference to a nested bean. getAlbum returns that same object, so a change made
     * through it is seen by everyone holding this bean.
     */
    private AudioAumdBean.AlbumBean album;
    /**
     * Unlike every other field, this one is public and starts with a capital letter. Its getter
     * and setter use the lower-case property name album_name.
     */
    public String Album_name;

    /**
     * Each accessor returns the stored reference unchanged, null included.
     */
    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getVideo_description() {
        return video_description;
    }

    public void setVideo_description(String video_description) {
        this.video_description = video_description;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getVideo_cover_origin_id() {
        return video_cover_origin_id;
    }

    public void setVideo_cover_origin_id(String video_cover_origin_id) {
        this.video_cover_origin_id = video_cover_origin_id;
    }

    public String getVideo_origin_id() {
        return video_origin_id;
    }

    public void setVideo_origin_id(String video_origin_id) {
        this.video_origin_id = video_origin_id;
    }

    public String getVideo_price() {
        return video_price;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    /**
     * Returns the raw play-count text; this class never combines it with the init play count.
     */
    public String getVideo_play_count() {
        return video_play_count;
    }

    public void setVideo_play_count(String video_play_count) {
        this.video_play_count = video_play_count;
    }

    public String getVideo_init_play_count() {
        return video_init_play_count;
    }

    public void setVideo_init_play_count(String video_init_play_count) {
        this.video_init_play_count = video_init_play_count;
    }

    public String getVideo_download_count() {
        return video_download_count;
    }

    public void setVideo_download_count(String video_download_count) {
        this.video_download_count = video_download_count;
    }

    public String getVideo_init_download_count() {
        return video_init_download_count;
    }

    public void setVideo_init_download_count(String video_init_download_count) {
        this.video_init_download_count = video_init_download_count;
    }

    public String getVideo_share_count() {
        return video_share_count;
    }

    public void setVideo_share_count(String video_share_count) {
        this.video_share_count = video_share_count;
    }

    public String getVideo_init_share_count() {
        return video_init_share_count;
    }

    public void setVideo_init_share_count(String video_init_share_count) {
        this.video_init_share_count = video_init_share_count;
    }

    public String getVideo_recommend_index() {
        return video_recommend_index;
    }

    public void setVideo_recommend_index(String video_recommend_index) {
        this.video_recommend_index = video_recommend_index;
    }

    public String getVideo_recommend_sort() {
        return video_recommend_sort;
    }

    public void setVideo_recommend_sort(String video_recommend_sort) {
        this.video_recommend_sort = video_recommend_sort;
    }

    public String getVideo_comment_count() {
        return video_comment_count;
    }

    public void setVideo_comment_count(String video_comment_count) {
        this.video_comment_count = video_comment_count;
    }

    public String getVideo_sort() {
        return video_sort;
    }

    public void setVideo_sort(String video_sort) {
        this.video_sort = video_sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Times are stored exactly as given, in whatever format the source supplies; nothing here
     * parses them.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returned as stored, with no conversion to a boolean.
     */
    public String getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public String getVideo_cover_origin_url() {
        return video_cover_origin_url;
    }

    public void setVideo_cover_origin_url(String video_cover_origin_url) {
        this.video_cover_origin_url = video_cover_origin_url;
    }

    public String getVideo_origin_url() {
        return video_origin_url;
    }

    public void setVideo_origin_url(String video_origin_url) {
        this.video_origin_url = video_origin_url;
    }

    /**
     * Returns the same AlbumBean instance that setAlbum stored, not a copy.
     */
    public AudioAumdBean.AlbumBean getAlbum() {
        return album;
    }

    public void setAlbum(AudioAumdBean.AlbumBean album) {
        this.album = album;
    }

    /**
     * Reads the public Album_name field, so a direct write to that field shows up here.
     */
    public String getAlbum_name() {
        return Album_name;
    }

    /**
     * The parameter is lower-case and the field is capitalized, so the names differ and no this
     * qualifier is needed.
     */
    public void setAlbum_name(String album_name) {
        Album_name = album_name;
    }
}
