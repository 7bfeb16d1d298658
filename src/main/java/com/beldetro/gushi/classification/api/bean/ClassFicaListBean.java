/*
 * Holds one page of albums as a list of ListBean rows. Each row is a plain set of getters and
 * setters with no logic, so any value is stored and returned as given.
 */
package com.beldetro.gushi.classification.api.bean;

import java.util.List;

/**
 * A page of albums of a category (audio or video). The play volume is shown as it comes, so it is
 * kept as text; the VIP flag is 1 for an album that needs VIP.
 */
public class ClassFicaListBean {
    /**
     * Null rather than empty while never set, so callers need a null check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One album of the page: its id, texts, cover address, play volume, item count and VIP flag.
     */
    public static class ListBean {
        /**
         * The album id is text, so ids are compared as strings, not as numbers.
         */
        private String album_id;
        private String album_name;
        private String album_description;
        private String album_cover_origin_url;
        private String album_play_volume;
        /**
         * Count of the album's media items; it stays 0 when never set.
         */
        private int album_media_count;
        /**
         * Stays 0 when never set, which differs from the value 1 that marks an album needing VIP.
         */
        private int album_need_vip;

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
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

        public String getAlbum_cover_origin_url() {
            return album_cover_origin_url;
        }

        public void setAlbum_cover_origin_url(String album_cover_origin_url) {
            this.album_cover_origin_url = album_cover_origin_url;
        }

        public String getAlbum_play_volume() {
            return album_play_volume;
        }

        public void setAlbum_play_volume(String album_play_volume) {
            this.album_play_volume = album_play_volume;
        }

        public int getAlbum_media_count() {
            return album_media_count;
        }

        /**
         * No range check, so a negative count is stored as given.
         */
        public void setAlbum_media_count(int album_media_count) {
            this.album_media_count = album_media_count;
        }

        public int getAlbum_need_vip() {
            return album_need_vip;
        }

        /**
         * Any int is accepted; only 1 carries the VIP meaning described in the class comment.
         */
        public void setAlbum_need_vip(int album_need_vip) {
            this.album_need_vip = album_need_vip;
        }
    }
}
