/*
 * Holds the payload returned inside BaseBean by SearchHomeService.sendSearch: one list of flat
 * rows, each carrying album-, audio- and video-prefixed fields side by side. Callers reach rows
 * through getList and read them with the ListBean getters. Every accessor is a direct read or
 * write with no validation, copying or conversion, so nulls and odd values pass straight through.
 * Numbers are split between int and String fields, so callers must parse the String ones
 * themselves and guard against null.
 */
package com.beldetro.gushi.search.bean;

import com.beldetro.gushi.me.bean.response.AlbumInfo;

import java.util.List;

public class SearchHomeData {

    /**
     * Starts as null until setList runs. getList returns this same reference, so callers share the
     * list and any change they make is visible here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the passed reference as is; passing null makes getList return null again.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row type for every kind of result. A row only fills what was set on it, so unset String
     * fields stay null and unset int fields stay 0, and a caller cannot tell a never-set int from
     * a real zero.
     */
    public static class ListBean {

        /**
         * All album identifiers and text are Strings, album_price included, so any numeric use
         * needs a parse that can fail on null or non-numeric text.
         */
        private String album_id;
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
        private String album_price;
        /**
         * album_play_volume is an int while album_init_play_volume is a String. If the two are
         * combined, a row holding 120 and "30" needs Integer.parseInt("30") first to reach 150,
         * and a null String must be checked before the parse.
         */
        private int album_play_volume;
        private String album_init_play_volume;
        private int album_media_count;
        private String album_media_list_update_time;
        /**
         * album_need_vip is an int and reads as 0 when unset, while album_is_recommend and
         * album_recommend_sort are Strings compared with equals and may be null.
         */
        private int album_need_vip;
        private String album_is_recommend;
        private String album_recommend_sort;
        private String album_cover_origin_url;

        /**
         * Accessors are interleaved with the field declarations; each is a plain get or set, so
         * null is accepted and returned unchanged.
         */
        public String getAudio_comment_count() {
            return audio_comment_count;
        }

        public void setAudio_comment_count(String audio_comment_count) {
            this.audio_comment_count = audio_comment_count;
        }

        /**
         * A String even though the video comment count below is also a String and the play counts
         * are ints; each count keeps its own type.
         */
        private String audio_comment_count;



        public String getAudio_origin_url() {
            return audio_origin_url;
        }

        public void setAudio_origin_url(String audio_origin_url) {
            this.audio_origin_url = audio_origin_url;
        }

        /**
         * Returned exactly as stored; no check is made that the text is a usable address.
         */
        private String audio_origin_url;

        private String audio_id;
        /**
         * An int flag that reads 0 when unset; unlike the video fields, it is included in
         * toString.
         */
        private int is_lock;

        /**
         * Returns the nested AlbumInfo instance itself, not a copy, and returns null when the row
         * has none.
         */
        public AlbumInfo getAlbum() {
            return album;
        }

        public void setAlbum(AlbumInfo album) {
            this.album = album;
        }

        /**
         * A nested object that sits next to the flat album_* fields; the two are independent, and
         * setting one does not fill the other.
         */
        private AlbumInfo album;
        private String app_id;
        private String audio_name;
        private String audio_description;
        private String audio_duration;
        private String audio_cover_origin_id;
        private String audio_origin_id;
        private String audio_price;
        /**
         * Audio counts mix types: the play, init-play and share counts are ints, while the
         * download, init-download and init-share counts are Strings.
         */
        private int audio_play_count;
        private int audio_init_play_count;
        private String audio_download_count;
        private String audio_init_download_count;
        private int audio_share_count;
        private String audio_init_share_count;
        private String audio_recommend_index;
        private String audio_recommend_sort;
        private String audio_sort;
        /**
         * status and both times are kept as raw Strings, with no parsing or format check in this
         * class.
         */
        private String status;
        private String create_time;
        private String update_time;
        private String audio_cover_origin_url;


        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }


        /**
         * A String getter, unlike getVideo_play_count, which returns an int and so can never be
         * null.
         */
        public String getVideo_comment_count() {
            return video_comment_count;
        }

        public void setVideo_comment_count(String video_comment_count) {
            this.video_comment_count = video_comment_count;
        }

        private String video_comment_count;


        public int getVideo_play_count() {
            return video_play_count;
        }

        public void setVideo_play_count(int video_play_count) {
            this.video_play_count = video_play_count;
        }

        /**
         * Defaults to 0 when never set, which reads the same as a real zero.
         */
        private int video_play_count;
        private String video_cover_origin_url;

        /**
         * The video setters are grouped ahead of their getters; each stores its value unchanged.
         */
        public void setVideo_cover_origin_url(String video_cover_origin_url) {
            this.video_cover_origin_url = video_cover_origin_url;
        }

        public void setVideo_name(String video_name) {
            this.video_name = video_name;
        }

        public void setVideo_origin_url(String video_origin_url) {
            this.video_origin_url = video_origin_url;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public void setVideo_duration(String video_duration) {
            this.video_duration = video_duration;
        }

        public void setVideo_description(String video_description) {
            this.video_description = video_description;
        }

        public String getVideo_cover_origin_url() {
            return video_cover_origin_url;
        }

        public String getVideo_name() {
            return video_name;
        }

        public String getVideo_origin_url() {
            return video_origin_url;
        }

        public String getVideo_id() {
            return video_id;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public String getVideo_description() {
            return video_description;
        }

        /**
         * None of the video fields appear in toString, so a printed video row shows only its
         * audio, lock and album values.
         */
        private String video_name;
        private String video_origin_url;
        private String video_id;
        private String video_duration;
        private String video_description;
        /**
         * audio_id is returned as stored, and null when the row was never given one.
         */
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

        /**
         * Returns 0, never null, for a row whose audio play count was never set.
         */
        public int getAudio_play_count() {
            return audio_play_count;
        }

        public void setAudio_play_count(int audio_play_count) {
            this.audio_play_count = audio_play_count;
        }

        public int getAudio_init_play_count() {
            return audio_init_play_count;
        }

        public void setAudio_init_play_count(int audio_init_play_count) {
            this.audio_init_play_count = audio_init_play_count;
        }

        /**
         * May return null or any text, so a caller turning it into a number needs a guarded parse.
         */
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

        public int getAudio_share_count() {
            return audio_share_count;
        }

        public void setAudio_share_count(int audio_share_count) {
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

        /**
         * album_id is a String and may be null on a row that carries only audio or video data.
         */
        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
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

        /**
         * Returns an int, so a missing value reads as 0 rather than null.
         */
        public int getAlbum_play_volume() {
            return album_play_volume;
        }

        public void setAlbum_play_volume(int album_play_volume) {
            this.album_play_volume = album_play_volume;
        }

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

        public String getAlbum_media_list_update_time() {
            return album_media_list_update_time;
        }

        public void setAlbum_media_list_update_time(String album_media_list_update_time) {
            this.album_media_list_update_time = album_media_list_update_time;
        }

        /**
         * Returns 0 when unset, which cannot be told apart from a row explicitly set to 0.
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

        /**
         * Returned as stored, with no fallback to the nested album object's data.
         */
        public String getAlbum_cover_origin_url() {
            return album_cover_origin_url;
        }

        public void setAlbum_cover_origin_url(String album_cover_origin_url) {
            this.album_cover_origin_url = album_cover_origin_url;
        }

        @Override
        public String toString() {
            // Builds a debug string listing the audio fields, is_lock, album and then the album_*
            // fields, with Strings in quotes and ints bare. A null String prints as the word null
            // inside its quotes, for example audio_id='null'. album is printed through AlbumInfo's
            // own toString, or as null.
            return "ListBean{" +
                    "audio_origin_url='" + audio_origin_url + '\'' +
                    ", audio_duration='" + audio_duration + '\'' +
                    ", audio_comment_count='" + audio_comment_count + '\'' +
                    ", audio_id='" + audio_id + '\'' +
                    ", is_lock=" + is_lock +
                    ", app_id='" + app_id + '\'' +
                    ", audio_name='" + audio_name + '\'' +
                    ", audio_description='" + audio_description + '\'' +
                    ", audio_cover_origin_id='" + audio_cover_origin_id + '\'' +
                    ", audio_origin_id='" + audio_origin_id + '\'' +
                    ", audio_price='" + audio_price + '\'' +
                    ", audio_play_count=" + audio_play_count +
                    ", audio_init_play_count=" + audio_init_play_count +
                    ", audio_download_count='" + audio_download_count + '\'' +
                    ", audio_init_download_count='" + audio_init_download_count + '\'' +
                    ", audio_share_count=" + audio_share_count +
                    ", audio_init_share_count='" + audio_init_share_count + '\'' +
                    ", audio_recommend_index='" + audio_recommend_index + '\'' +
                    ", audio_recommend_sort='" + audio_recommend_sort + '\'' +
                    ", audio_sort='" + audio_sort + '\'' +
                    ", status='" + status + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", audio_cover_origin_url='" + audio_cover_origin_url + '\'' +
                    ", album=" + album +
                    ", album_id='" + album_id + '\'' +
                    ", app_type='" + app_type + '\'' +
                    ", cate_id='" + cate_id + '\'' +
                    ", album_type='" + album_type + '\'' +
                    ", album_name='" + album_name + '\'' +
                    ", album_generation_id='" + album_generation_id + '\'' +
                    ", album_description='" + album_description + '\'' +
                    ", album_cover_origin_id='" + album_cover_origin_id + '\'' +
                    ", app_user_id='" + app_user_id + '\'' +
                    ", admin_user_id='" + admin_user_id + '\'' +
                    ", app_false_user_id='" + app_false_user_id + '\'' +
                    ", album_price='" + album_price + '\'' +
                    ", album_play_volume=" + album_play_volume +
                    ", album_init_play_volume='" + album_init_play_volume + '\'' +
                    ", album_media_count=" + album_media_count +
                    ", album_media_list_update_time='" + album_media_list_update_time + '\'' +
                    ", album_need_vip=" + album_need_vip +
                    ", album_is_recommend='" + album_is_recommend + '\'' +
                    ", album_recommend_sort='" + album_recommend_sort + '\'' +
                    ", album_cover_origin_url='" + album_cover_origin_url + '\'' +
                    '}';
        }
    }
}
