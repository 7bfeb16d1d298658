/*
 * Holds one audio item's data as plain mutable state: an album object of type
 * AudioAumdBean.AlbumBean, a nested MediaBean, an int count, an int play duration and a list of
 * RelatedAlbumsBean entries. No method computes anything. Each getter returns the stored reference
 * and each setter replaces it without copying, so nested objects and the list are shared with
 * whoever passed them in. MediaBean keeps nearly every value as String, counts, prices and times
 * included, so a caller doing arithmetic must parse them first and handle null or non-numeric text
 * itself.
 */
package com.beldetro.gushi.audio_details.api.bean;

import java.util.List;

public class AudioBean {
    /**
     * The field is named album but its accessors are getAlbumBean and setAlbumBean. Tools that go
     * by accessor names see a property called albumBean, while tools that go by field names see
     * album, so renaming one side without the other changes what each kind of tool finds.
     */
    private AudioAumdBean.AlbumBean album;
    private MediaBean media;
    /**
     * count and play_duration are primitive ints that start at 0, so an instance where they were
     * never set cannot be told apart from one where they were set to 0.
     */
    private int count;
    private int play_duration;
    /**
     * Stays null until setRelated_albums is called, so iterating the result of getRelated_albums
     * on a fresh instance throws NullPointerException.
     */
    private List<RelatedAlbumsBean> related_albums;

    public AudioAumdBean.AlbumBean getAlbumBean() {
        return album;
    }

    public void setAlbumBean(AudioAumdBean.AlbumBean albumBean) {
        this.album = albumBean;
    }

    public MediaBean getMedia() {
        return media;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPlay_duration() {
        return play_duration;
    }

    public void setPlay_duration(int play_duration) {
        this.play_duration = play_duration;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object's state too.
     */
    public List<RelatedAlbumsBean> getRelated_albums() {
        return related_albums;
    }

    public void setRelated_albums(List<RelatedAlbumsBean> related_albums) {
        this.related_albums = related_albums;
    }

    /**
     * Static nested class, so it can be built without an AudioBean instance. is_lock is its only
     * int field and defaults to 0; every other field is a String that stays null until its setter
     * runs.
     */
    public static class MediaBean {
        private int is_lock;

        private String audio_id;

        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        private String app_id;
        private String audio_name;
        private String audio_description;
        /**
         * audio_duration is text, while the outer play_duration is an int; no code here relates
         * the two, so they can disagree.
         */
        private String audio_duration;
        private String audio_cover_origin_id;
        private String audio_origin_id;
        /**
         * Price is kept as a String, so "0.00" and "0" are unequal under equals even though they
         * are the same number.
         */
        private String audio_price;
        /**
         * Play, download and share counts each come as a current and an init pair of Strings.
         * Summing or comparing them needs parsing first, because as text "9" sorts after "10".
         */
        private String audio_play_count;
        private String audio_init_play_count;
        private String audio_download_count;
        private String audio_init_download_count;
        private String audio_share_count;
        private String audio_init_share_count;
        private String audio_recommend_index;
        private String audio_recommend_sort;
        private String audio_sort;
        private String status;
        private String create_time;
        private String update_time;

        /**
         * The URL fields are separate from the id fields with matching names; nothing here checks
         * that a URL belongs to its id.
         */
        private String audio_cover_origin_url;
        private String audio_origin_url;
        private String share_url;

        public String getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }

        public String getApp_id() {
            return app_id;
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

        public String getAudio_init_play_count() {
            return audio_init_play_count;
        }

        public void setAudio_init_play_count(String audio_init_play_count) {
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

        public String getAudio_origin_url() {
            return audio_origin_url;
        }

        public void setAudio_origin_url(String audio_origin_url) {
            this.audio_origin_url = audio_origin_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }


    }
}
