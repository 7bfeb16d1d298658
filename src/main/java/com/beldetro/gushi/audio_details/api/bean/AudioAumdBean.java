/*
 * Holds one audio-details response as plain mutable data: an outer record with a message, a
 * comment id, a count, a share link, an ad configuration list, the current album, related albums
 * and a list of lists of tracks, plus nested static classes for an album, its user, a single track
 * and an ad entry. Nothing here computes or validates anything. Values go in through setters, or
 * by direct writes to the public fields, and come out through getters. Object getters return the
 * stored reference itself, so lists handed out can be changed by the caller, and every later
 * reader sees the change.
 */
package com.beldetro.gushi.audio_details.api.bean;

import java.util.List;

/**
 * Every field starts at its Java default: null for strings and lists, zero for ints. A bean that
 * is built and never filled therefore reports count 0 and a null list, not an empty list, so
 * callers must null-check before iterating.
 */
public class AudioAumdBean {

    private String msg;
    private int app_comment_id;
    /**
     * Unlike the other fields, this one is public. It can be read or replaced directly as well as
     * through its getter and setter, and both paths touch the same reference, so a direct
     * assignment is visible to getRelated_albums.
     */
    public List<AlbumBean> related_albums;
    /**
     * The elements are AudioAdConfBean, a type defined outside this class, not the nested AdBean
     * below. Any change to the ad entry shape has to be made in that type.
     */
    private List<AudioAdConfBean> ad_list;
    /**
     * This outer share link is separate from the per-track share_url in ListBean. Setting one
     * never updates the other.
     */
    private String share_url;
    /**
     * Same type as the elements of related_albums, so the current album and related albums can be
     * handled by the same code.
     */
    private AlbumBean album;
    /**
     * Stored independently of list, and nothing here keeps it equal to the number of groups or
     * tracks. A caller that needs the real size must measure list itself, and an unset count reads
     * as 0 even when list holds entries.
     */
    private int count;
    /**
     * Two-level list in which each inner list is one group of tracks. For example, a value of [[a,
     * b], [c]] holds three tracks in two groups, so flattening it needs a loop over both levels.
     * The outer list is null until it is set.
     */
    private List<List<ListBean>> list;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getApp_comment_id() {
        return app_comment_id;
    }

    public void setApp_comment_id(int app_comment_id) {
        this.app_comment_id = app_comment_id;
    }

    /**
     * Returns the same reference that the public field holds. Mutating the result, for example by
     * appending an album, changes this bean.
     */
    public List<AlbumBean> getRelated_albums() {
        return related_albums;
    }

    /**
     * Stores the given list as is. Passing null clears the field, and getRelated_albums then
     * returns null.
     */
    public void setRelated_albums(List<AlbumBean> related_albums) {
        this.related_albums = related_albums;
    }

    public List<AudioAdConfBean> getAd_list() {
        return ad_list;
    }

    public void setAd_list(List<AudioAdConfBean> ad_list) {
        this.ad_list = ad_list;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public AlbumBean getAlbum() {
        return album;
    }

    public void setAlbum(AlbumBean album) {
        this.album = album;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored nested list itself, not a copy. Clearing an inner group through the
     * returned value empties that group inside this bean too.
     */
    public List<List<ListBean>> getList() {
        return list;
    }

    public void setList(List<List<ListBean>> list) {
        // Keeps the caller's reference. Later changes the caller makes to the list, or to any
        // inner list, show up through getList without another call here.
        this.list = list;
    }

    /**
     * Album record. Most values, including media count, price, play volumes and recommend fields,
     * are kept as strings, while the subscription flags, the vip flag and the subscription counts
     * are ints. Callers that do arithmetic or comparisons on the string values must parse them and
     * handle null or non-numeric text themselves, because no parsing happens here.
     */
    public static class AlbumBean {

        private String admin_user_id;
        private String album_cover_origin_id;
        private String album_cover_origin_url;
        private String album_description;
        private String album_generation_id;
        private String album_id;
        private String album_init_play_volume;
        private String album_is_recommend;
        /**
         * AlbumBean has two int subscription flags, this one and is_subscription, and UserBean has
         * a third named album_is_subscription. All three are separate fields, nothing here keeps
         * them in sync, and each reads 0 when never set.
         */
        private int album_is_subscription;
        /**
         * A string, unlike the outer int count. Comparing the two means parsing this value first.
         */
        private String album_media_count;
        private String album_media_list_update_time;
        private String album_name;
        private int album_need_vip;
        /**
         * This value and album_init_play_volume are independent strings. No sum or difference of
         * them is computed in this class.
         */
        private String album_play_volume;
        private String album_price;
        private String album_recommend_sort;
        private int album_subscription_count;
        private String album_type;
        /**
         * An int id, while app_user_id and admin_user_id are strings. Matching it against a string
         * id requires a conversion at the call site.
         */
        private int app_false_user_id;
        private String app_id;
        private String app_type;
        private String app_user_id;
        private String cate_id;
        private String create_time;
        private int is_subscription;
        private String status;
        private String update_time;
        /**
         * Link from an album to its nested user record. It stays null unless setUser is called, so
         * reading user details needs a null check first.
         */
        private UserBean user;
        /**
         * This field and both of its accessors are marked deprecated, so each use draws a compiler
         * warning. It is stored apart from album_subscription_count, and setting one leaves the
         * other unchanged.
         */
        @Deprecated
        private int user_subscription_count;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getApp_false_user_id() {
            return app_false_user_id;
        }

        public void setApp_false_user_id(int app_false_user_id) {
            this.app_false_user_id = app_false_user_id;
        }

        /**
         * An int here, while UserBean.subscription_count is a string. Code that compares the two
         * must parse the string side.
         */
        public int getAlbum_subscription_count() {
            return album_subscription_count;
        }

        public void setAlbum_subscription_count(int album_subscription_count) {
            this.album_subscription_count = album_subscription_count;
        }

        public int getAlbum_is_subscription() {
            return album_is_subscription;
        }

        public void setAlbum_is_subscription(int album_is_subscription) {
            this.album_is_subscription = album_is_subscription;
        }

        public int getIs_subscription() {
            return is_subscription;
        }

        public void setIs_subscription(int is_subscription) {
            this.is_subscription = is_subscription;
        }

        /**
         * Tracks in ListBean carry their own album_id string. Matching tracks to this album is a
         * plain string comparison left to callers, and it fails on differing whitespace or null.
         */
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

        /**
         * An int flag that reads 0 when unset. A bean that was never filled therefore looks the
         * same as one explicitly set to 0.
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

        public String getAlbum_cover_origin_url() {
            return album_cover_origin_url;
        }

        public void setAlbum_cover_origin_url(String album_cover_origin_url) {
            this.album_cover_origin_url = album_cover_origin_url;
        }

        /**
         * Returns the deprecated field exactly as stored, with no fallback to
         * album_subscription_count when it is 0.
         */
        @Deprecated
        public int getUser_subscription_count() {
            return user_subscription_count;
        }

        @Deprecated
        public void setUser_subscription_count(int user_subscription_count) {
            this.user_subscription_count = user_subscription_count;
        }

    }

    /**
     * User record attached to an album through AlbumBean.user. Three fields are ints
     * (album_is_subscription, is_attention, is_false_user), and every other field, including ids,
     * age, counts and balances, is a string, so numeric use needs parsing by the caller.
     */
    public static class UserBean {

        /**
         * An int flag shared by name with AlbumBean's field but stored separately. Updating the
         * album's flag does not touch this one.
         */
        private int album_is_subscription;
        private String app_user_address;
        private String app_user_age;
        private String app_user_avatar;
        private String app_user_avatar_url;
        private String app_user_city;
        private String app_user_cloud_conch_overage;
        private String app_user_cloud_conch_total;
        private String app_user_email;
        private String app_user_gender;
        private String app_user_id;
        private String app_user_id_card;
        private String app_user_master_id;
        private String app_user_nickname;
        private String app_user_password;
        private String app_user_phone;
        private String app_user_realname;
        private String app_user_register_source;
        private String app_user_status;
        private String app_user_wechat;
        private String create_time;
        /**
         * An int flag that defaults to 0 when never set.
         */
        private int is_attention;
        /**
         * An int flag. AlbumBean and ListBean instead carry an int app_false_user_id, and no link
         * between these fields exists in this class.
         */
        private int is_false_user;
        private String status;
        /**
         * A string, while AlbumBean.album_subscription_count is an int for a similarly named
         * value, so comparisons need parsing.
         */
        private String subscription_count;
        private String update_time;

        public int getAlbum_is_subscription() {
            return album_is_subscription;
        }

        public void setAlbum_is_subscription(int album_is_subscription) {
            this.album_is_subscription = album_is_subscription;
        }

        public String getApp_user_address() {
            return app_user_address;
        }

        public void setApp_user_address(String app_user_address) {
            this.app_user_address = app_user_address;
        }

        public String getApp_user_age() {
            return app_user_age;
        }

        public void setApp_user_age(String app_user_age) {
            this.app_user_age = app_user_age;
        }

        public String getApp_user_avatar() {
            return app_user_avatar;
        }

        public void setApp_user_avatar(String app_user_avatar) {
            this.app_user_avatar = app_user_avatar;
        }

        public String getApp_user_avatar_url() {
            return app_user_avatar_url;
        }

        public void setApp_user_avatar_url(String app_user_avatar_url) {
            this.app_user_avatar_url = app_user_avatar_url;
        }

        public String getApp_user_city() {
            return app_user_city;
        }

        public void setApp_user_city(String app_user_city) {
            this.app_user_city = app_user_city;
        }

        public String getApp_user_cloud_conch_overage() {
            return app_user_cloud_conch_overage;
        }

        public void setApp_user_cloud_conch_overage(String app_user_cloud_conch_overage) {
            this.app_user_cloud_conch_overage = app_user_cloud_conch_overage;
        }

        public String getApp_user_cloud_conch_total() {
            return app_user_cloud_conch_total;
        }

        public void setApp_user_cloud_conch_total(String app_user_cloud_conch_total) {
            this.app_user_cloud_conch_total = app_user_cloud_conch_total;
        }

        public String getApp_user_email() {
            return app_user_email;
        }

        public void setApp_user_email(String app_user_email) {
            this.app_user_email = app_user_email;
        }

        public String getApp_user_gender() {
            return app_user_gender;
        }

        public void setApp_user_gender(String app_user_gender) {
            this.app_user_gender = app_user_gender;
        }

        public String getApp_user_id() {
            return app_user_id;
        }

        public void setApp_user_id(String app_user_id) {
            this.app_user_id = app_user_id;
        }

        public String getApp_user_id_card() {
            return app_user_id_card;
        }

        public void setApp_user_id_card(String app_user_id_card) {
            this.app_user_id_card = app_user_id_card;
        }

        public String getApp_user_master_id() {
            return app_user_master_id;
        }

        public void setApp_user_master_id(String app_user_master_id) {
            this.app_user_master_id = app_user_master_id;
        }

        public String getApp_user_nickname() {
            return app_user_nickname;
        }

        public void setApp_user_nickname(String app_user_nickname) {
            this.app_user_nickname = app_user_nickname;
        }

        public String getApp_user_password() {
            return app_user_password;
        }

        public void setApp_user_password(String app_user_password) {
            this.app_user_password = app_user_password;
        }

        public String getApp_user_phone() {
            return app_user_phone;
        }

        public void setApp_user_phone(String app_user_phone) {
            this.app_user_phone = app_user_phone;
        }

        public String getApp_user_realname() {
            return app_user_realname;
        }

        public void setApp_user_realname(String app_user_realname) {
            this.app_user_realname = app_user_realname;
        }

        public String getApp_user_register_source() {
            return app_user_register_source;
        }

        public void setApp_user_register_source(String app_user_register_source) {
            this.app_user_register_source = app_user_register_source;
        }

        public String getApp_user_status() {
            return app_user_status;
        }

        public void setApp_user_status(String app_user_status) {
            this.app_user_status = app_user_status;
        }

        public String getApp_user_wechat() {
            return app_user_wechat;
        }

        public void setApp_user_wechat(String app_user_wechat) {
            this.app_user_wechat = app_user_wechat;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }

        public int getIs_false_user() {
            return is_false_user;
        }

        public void setIs_false_user(int is_false_user) {
            this.is_false_user = is_false_user;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSubscription_count() {
            return subscription_count;
        }

        public void setSubscription_count(String subscription_count) {
            this.subscription_count = subscription_count;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * One audio track entry. Beyond the string-valued track data it holds fields with wider
     * access: seleoption is package-private, and downProcess, selected and file_size are public.
     * selected and file_size have no getter or setter, so code reads and writes them directly.
     */
    public static class ListBean {

        /**
         * An int lock flag that reads 0 when unset.
         */
        private int is_lock;
        /**
         * Package-private, so classes in this package can write it directly without going through
         * setSeleoption. Both routes change the same value, which defaults to 0.
         */
        int seleoption;
        private String album_id;
        private int app_false_user_id;
        private String app_id;
        private String audio_cover_origin_id;
        private String audio_cover_origin_url;
        private String audio_description;
        private String audio_download_count;
        /**
         * Kept as a string. Any conversion to a number or a time format is left to the caller, who
         * must also handle null.
         */
        private String audio_duration;
        private String audio_id;
        private String audio_name;
        private String audio_origin_id;
        private String audio_origin_url;
        private String audio_play_count;
        private String audio_price;
        private String audio_recommend_index;
        private String audio_recommend_sort;
        /**
         * Paired with audio_init_share_count, which is declared near the end of the class. Both
         * are strings, and nothing here combines them.
         */
        private String audio_share_count;//分享次数
        private String audio_sort;
        private String create_time;
        private String status;
        private String update_time;
        private String share_url;
        /**
         * Public and also exposed through getDownProcess and setDownProcess, so a direct write and
         * a setter call affect the same field. The field is null until set.
         */
        public String downProcess;
        /**
         * Has no accessors and defaults to false, so an entry that was never touched counts as
         * unselected.
         */
        public boolean selected;
        /**
         * Has no accessors and defaults to 0. It is a long, which keeps sizes above the int range,
         * around 2 GB, from overflowing.
         */
        public long file_size;
        /**
         * A string paired with audio_download_count. The two are stored separately, and no total
         * is derived here.
         */
        private String audio_init_download_count;

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public int getSeleoption() {
            return seleoption;
        }

        public void setSeleoption(int seleoption) {
            this.seleoption = seleoption;
        }

        public String getAudio_origin_url() {
            return audio_origin_url;
        }

        public void setAudio_origin_url(String audio_origin_url) {
            this.audio_origin_url = audio_origin_url;
        }


        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getDownProcess() {
            return downProcess;
        }

        public void setDownProcess(String downProcess) {
            this.downProcess = downProcess;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public int getApp_false_user_id() {
            return app_false_user_id;
        }

        public void setApp_false_user_id(int app_false_user_id) {
            this.app_false_user_id = app_false_user_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getAudio_name() {
            return audio_name;
        }

        public void setAudio_name(String audio_name) {
            this.audio_name = audio_name;
        }

        public String getAudio_description() {
            return audio_description;
        }

        public void setAudio_description(String audio_description) {
            this.audio_description = audio_description;
        }

        public String getAudio_duration() {
            return audio_duration;
        }

        public void setAudio_duration(String audio_duration) {
            this.audio_duration = audio_duration;
        }

        public String getAudio_cover_origin_id() {
            return audio_cover_origin_id;
        }

        public void setAudio_cover_origin_id(String audio_cover_origin_id) {
            this.audio_cover_origin_id = audio_cover_origin_id;
        }

        public String getAudio_origin_id() {
            return audio_origin_id;
        }

        public void setAudio_origin_id(String audio_origin_id) {
            this.audio_origin_id = audio_origin_id;
        }

        public String getAudio_price() {
            return audio_price;
        }

        public void setAudio_price(String audio_price) {
            this.audio_price = audio_price;
        }

        public String getAudio_play_count() {
            return audio_play_count;
        }

        public void setAudio_play_count(String audio_play_count) {
            this.audio_play_count = audio_play_count;
        }

        /**
         * Returns a field declared at the end of the class. Java lets methods refer to fields
         * declared later, so its position does not matter. It is an int, unlike the string
         * audio_play_count, so an unset value reads as 0 rather than null.
         */
        public int getAudio_init_play_count() {
            return audio_init_play_count;
        }

        public void setAudio_init_play_count(int audio_init_play_count) {
            this.audio_init_play_count = audio_init_play_count;
        }

        public String getAudio_download_count() {
            return audio_download_count;
        }

        public void setAudio_download_count(String audio_download_count) {
            this.audio_download_count = audio_download_count;
        }

        public String getAudio_init_download_count() {
            return audio_init_download_count;
        }

        public void setAudio_init_download_count(String audio_init_download_count) {
            this.audio_init_download_count = audio_init_download_count;
        }

        public String getAudio_share_count() {
            return audio_share_count;
        }

        public void setAudio_share_count(String audio_share_count) {
            this.audio_share_count = audio_share_count;
        }

        /**
         * Reads the string field declared after all methods. It returns null when unset, because,
         * unlike audio_init_play_count, it is not a primitive.
         */
        public String getAudio_init_share_count() {
            return audio_init_share_count;
        }

        public void setAudio_init_share_count(String audio_init_share_count) {
            this.audio_init_share_count = audio_init_share_count;
        }

        public String getAudio_recommend_index() {
            return audio_recommend_index;
        }

        public void setAudio_recommend_index(String audio_recommend_index) {
            this.audio_recommend_index = audio_recommend_index;
        }

        public String getAudio_recommend_sort() {
            return audio_recommend_sort;
        }

        public void setAudio_recommend_sort(String audio_recommend_sort) {
            this.audio_recommend_sort = audio_recommend_sort;
        }

        public String getAudio_sort() {
            return audio_sort;
        }

        public void setAudio_sort(String audio_sort) {
            this.audio_sort = audio_sort;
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

        public String getAudio_cover_origin_url() {
            return audio_cover_origin_url;
        }

        public void setAudio_cover_origin_url(String audio_cover_origin_url) {
            this.audio_cover_origin_url = audio_cover_origin_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        /**
         * Declared after the methods that use it, which Java allows. Moving it above them changes
         * nothing about behaviour.
         */
        private String audio_init_share_count;

        /**
         * 初始播放量
         */
        private int audio_init_play_count;

    }


    /**
     * Ad entry with five string fields and a toString that prints all of them. No other field of
     * the outer class holds this type.
     */
    public static class AdBean {

        private String icon_url;
        private String title;
        private String description;
        private String button;
        private String url;

        @Override
        public String toString() {
            // Each value is concatenated between single quotes, and a null field prints as the
            // text null. For example, with icon_url "i", title "t" and the rest unset, the result
            // is AdBean{icon_url='i', title='t', description='null', button='null', url='null'}.
            return "AdBean{" +
                    "icon_url='" + icon_url + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", button='" + button + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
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

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        /**
         * A plain string with no format checking. Whatever is stored is returned unchanged,
         * including null.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
