/*
 * Holds one album's attributes as mutable String properties plus a nested user object, with a
 * getter and setter for each field. Nothing here validates or converts a value. Each setter stores
 * what it is given, null included, and each getter returns the stored reference, or null if
 * nothing was set.
 */
package com.beldetro.gushi.audio_details.api.bean;

/**
 * Package-private, so only code in the bean package can name this type. With no declared
 * constructor, the implicit no-argument one leaves every field null.
 */
class AlbumBean {

    /**
     * Fields keep snake_case names, and each accessor pair repeats that name after its get or set
     * prefix, as in getAlbum_id.
     */
    private String album_id;
    private String app_id;
    private String app_type;
    private String cate_id;
    private String album_type;
    private String album_name;
    private String album_generation_id;
    private String album_description;
    private String album_cover_origin_id;
    private String app_user_id;
    private String admin_user_id;
    private String app_false_user_id;
    /**
     * Price, play counts and media count are Strings, not numbers. Callers that compare or add
     * them must parse first, and parsing a null or non-numeric value throws.
     */
    private String album_price;
    private String album_play_volume;
    private String album_init_play_volume;
    private String album_media_count;
    private String album_media_list_update_time;
    /**
     * The flag-like values are text too. Compare them by calling equals on a constant string,
     * which yields false rather than throwing when the field is null.
     */
    private String album_need_vip;
    private String album_is_recommend;
    private String album_recommend_sort;
    private String status;
    /**
     * Timestamps stay as raw text. Any ordering or formatting as dates is left to the caller.
     */
    private String create_time;
    private String update_time;
  
    /**
     * The only field that is not a String. It stays null until setUser is called.
     */
    private UserBean user;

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

    public String getApp_false_user_id() {
        return app_false_user_id;
    }

    public void setApp_false_user_id(String app_false_user_id) {
        this.app_false_user_id = app_false_user_id;
    }

    public String getAlbum_price() {
        return album_price;
    }

    public void setAlbum_price(String album_price) {
        this.album_price = album_price;
    }

    public String getAlbum_play_volume() {
        return album_play_volume;
    }

    public void setAlbum_play_volume(String album_play_volume) {
        this.album_play_volume = album_play_volume;
    }

    public String getAlbum_init_play_volume() {
        return album_init_play_volume;
    }

    public void setAlbum_init_play_volume(String album_init_play_volume) {
        this.album_init_play_volume = album_init_play_volume;
    }

    public String getAlbum_media_count() {
        return album_media_count;
    }

    public void setAlbum_media_count(String album_media_count) {
        this.album_media_count = album_media_count;
    }

    public String getAlbum_media_list_update_time() {
        return album_media_list_update_time;
    }

    public void setAlbum_media_list_update_time(String album_media_list_update_time) {
        this.album_media_list_update_time = album_media_list_update_time;
    }

    public String getAlbum_need_vip() {
        return album_need_vip;
    }

    public void setAlbum_need_vip(String album_need_vip) {
        this.album_need_vip = album_need_vip;
    }

    public String getAlbum_is_recommend() {
        return album_is_recommend;
    }

    public void setAlbum_is_recommend(String album_is_recommend) {
        this.album_is_recommend = album_is_recommend;
    }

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
     * Returns the same instance that was set, not a copy, so changes made through it are seen by
     * every holder.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Declares no fields or methods, so an instance carries no user data. Being static, it can be
     * created without an enclosing AlbumBean.
     */
    public static class UserBean {
    }
}
