/*
 * Holds one album entry as a plain data class: identity, category, names, cover, pricing, counts
 * and status, plus a list of labels. Play volume, media count, the VIP field and is_lock are ints
 * that default to 0; everything else, including album_init_play_volume and album_price, is a
 * String. toString prints every field except label.
 */
package com.beldetro.gushi.home.bean;

import java.util.List;

public class HomeItemBean {

    private String album_id;
    private String app_id;
    private String app_type;
    private String cate_id;
    /**
     * album_type and album_generation_id are opaque strings here.
     */
    private String album_type;
    private String album_name;
    private String album_generation_id;
    private String album_description;
    private String album_cover_origin_id;
    private String app_user_id;
    private String admin_user_id;
    /**
     * Price is text and never parsed here; callers convert it before any arithmetic.
     */
    private String album_price;
    /**
     * album_play_volume is an int while album_init_play_volume below is a String, so combining
     * them needs a parse: 100 plus "20" as text gives "10020" rather than 120.
     */
    private int album_play_volume;
    private String album_init_play_volume;
    /**
     * Zero both when the album has no media and when the value was never set.
     */
    private int album_media_count;
    private String album_media_list_update_time;
    /**
     * An int, not a boolean; this class gives its values no meaning, and 0 is the default.
     */
    private int album_need_vip;
    private String album_is_recommend;
    private String album_recommend_sort;
    /**
     * status, create_time and update_time are text and carry no enforced format.
     */
    private String status;
    private String create_time;
    private String update_time;
    private String album_cover_origin_url;
    /**
     * Default 0 when absent; getIs_lock returns the raw int.
     */
    private int is_lock;

    /**
     * Null when the source had no labels; an empty list and a missing one are different cases for
     * callers.
     */
    private List<String> label;//标签

    /**
     * Returns the stored list itself, so edits by the caller change this bean.
     */
    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    /**
     * Raw int as stored; no mapping to true or false happens here.
     */
    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getAlbum_type() {
        return album_type;
    }

    public void setAlbum_type(String album_type) {
        this.album_type = album_type;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public String getAlbum_generation_id() {
        return album_generation_id;
    }

    public void setAlbum_generation_id(String album_generation_id) {
        this.album_generation_id = album_generation_id;
    }

    public String getAlbum_description() {
        return album_description;
    }

    public void setAlbum_description(String album_description) {
        this.album_description = album_description;
    }

    public String getAlbum_cover_origin_id() {
        return album_cover_origin_id;
    }

    public void setAlbum_cover_origin_id(String album_cover_origin_id) {
        this.album_cover_origin_id = album_cover_origin_id;
    }

    public String getApp_user_id() {
        return app_user_id;
    }

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public String getAdmin_user_id() {
        return admin_user_id;
    }

    public void setAdmin_user_id(String admin_user_id) {
        this.admin_user_id = admin_user_id;
    }

    public String getAlbum_price() {
        return album_price;
    }

    public void setAlbum_price(String album_price) {
        this.album_price = album_price;
    }

    /**
     * Returns 0 for an unset count.
     */
    public int getAlbum_play_volume() {
        return album_play_volume;
    }

    public void setAlbum_play_volume(int album_play_volume) {
        this.album_play_volume = album_play_volume;
    }

    /**
     * Text form; it is not combined with album_play_volume anywhere in this class.
     */
    public String getAlbum_init_play_volume() {
        return album_init_play_volume;
    }

    public void setAlbum_init_play_volume(String album_init_play_volume) {
        this.album_init_play_volume = album_init_play_volume;
    }

    public int getAlbum_media_count() {
        return album_media_count;
    }

    public void setAlbum_media_count(int album_media_count) {
        this.album_media_count = album_media_count;
    }

    /**
     * Update time is kept as the text received, with no parsing or time zone.
     */
    public String getAlbum_media_list_update_time() {
        return album_media_list_update_time;
    }

    public void setAlbum_media_list_update_time(String album_media_list_update_time) {
        this.album_media_list_update_time = album_media_list_update_time;
    }

    /**
     * Returns the int as stored, 0 by default.
     */
    public int getAlbum_need_vip() {
        return album_need_vip;
    }

    public void setAlbum_need_vip(int album_need_vip) {
        this.album_need_vip = album_need_vip;
    }

    public String getAlbum_is_recommend() {
        return album_is_recommend;
    }

    public void setAlbum_is_recommend(String album_is_recommend) {
        this.album_is_recommend = album_is_recommend;
    }

    /**
     * Sort order is a String, so ordering by it directly compares characters.
     */
    public String getAlbum_recommend_sort() {
        return album_recommend_sort;
    }

    public void setAlbum_recommend_sort(String album_recommend_sort) {
        this.album_recommend_sort = album_recommend_sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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
     * Cover URL beside the cover id; both are set independently and nothing links them.
     */
    public String getAlbum_cover_origin_url() {
        return album_cover_origin_url;
    }

    public void setAlbum_cover_origin_url(String album_cover_origin_url) {
        this.album_cover_origin_url = album_cover_origin_url;
    }

    /**
     * Lists each field in declaration order except label, quoting the String fields and printing
     * the ints bare, for example album_media_count=5.
     */
    @Override
    public String toString() {
        return "HomeItemBean{" +
                "album_id='" + album_id + '\'' +
                ", app_id='" + app_id + '\'' +
                ", app_type='" + app_type + '\'' +
                ", cate_id='" + cate_id + '\'' +
                ", album_type='" + album_type + '\'' +
                ", album_name='" + album_name + '\'' +
                ", album_generation_id='" + album_generation_id + '\'' +
                ", album_description='" + album_description + '\'' +
                ", album_cover_origin_id='" + album_cover_origin_id + '\'' +
                ", app_user_id='" + app_user_id + '\'' +
                ", admin_user_id='" + admin_user_id + '\'' +
                ", album_price='" + album_price + '\'' +
                ", album_play_volume=" + album_play_volume +
                ", album_init_play_volume='" + album_init_play_volume + '\'' +
                ", album_media_count=" + album_media_count +
                ", album_media_list_update_time='" + album_media_list_update_time + '\'' +
                ", album_need_vip=" + album_need_vip +
                ", album_is_recommend='" + album_is_recommend + '\'' +
                ", album_recommend_sort='" + album_recommend_sort + '\'' +
                ", status='" + status + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", album_cover_origin_url='" + album_cover_origin_url + '\'' +
                ", is_lock=" + is_lock +
                '}';
    }
}
