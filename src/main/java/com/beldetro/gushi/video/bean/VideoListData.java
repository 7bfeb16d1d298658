/*
 * Holds one page of video entries: a count string and a list of ListBean rows. Each row carries
 * video fields, an optional nested AlbumInfo, and a second, flat set of album_ prefixed fields. No
 * method validates or converts anything, so getters return exactly what was last set. A value that
 * was never set comes back as the Java default: null for objects and 0 for int fields. Callers
 * read the list, then each row's getters, and toString gives a one-line dump of a row for
 * inspection.
 */
package com.beldetro.gushi.video.bean;

import com.beldetro.gushi.me.bean.response.AlbumInfo;

import java.util.List;

public class VideoListData {

    /**
     * Kept as a String rather than a number, so callers must parse it themselves. It is null if
     * never set, and nothing here ties it to the size of list.
     */
    private String count;

    /**
     * Null until set, because no empty list is created up front, so iterating getList() on a fresh
     * object throws a NullPointerException.
     */
    private List<ListBean> list;

    /**
     * Returns the raw string with no trimming or parsing, for example "12" rather than 12.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding or removing rows through the
     * returned list changes this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list directly, so later changes the caller makes to that list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the page. Field names keep their underscore spelling and the accessors follow it
     * (getVideo_id, not getVideoId), so renaming a field or accessor changes the names other code
     * sees.
     */
    public static class ListBean {

        /**
         * Size and URL are plain strings, with no unit or format enforced here.
         */
        private String file_size;
        private String video_origin_url;
        private String video_duration;
        private String video_comment_count;
        private String video_id;
        /**
         * An int, so a row that never had it set reads 0, the same as an explicit 0.
         */
        private int is_lock;
        private String app_id;
        private String video_name;
        private String video_description;
        private String video_cover_origin_id;
        private String video_origin_id;
        /**
         * Stored as text, so comparing prices needs parsing first, since "9.9" sorts after "10" as
         * a string.
         */
        private String video_price;
        /**
         * The counters use mixed types. Play and share counts are int, while download counts and
         * the init share count are String. Summing video_play_count and video_init_play_count
         * works directly (5 + 10 = 15), but the download pair concatenates as text ("5" + "10" =
         * "510") unless parsed first.
         */
        private int video_play_count;
        private int video_init_play_count;
        private String video_download_count;
        private String video_init_download_count;
        private int video_share_count;
        private String video_init_share_count;
        private String video_recommend_index;
        private String video_recommend_sort;
        private String video_sort;
        private String status;
        private String create_time;
        private String update_time;
        private String video_cover_origin_url;
        private String share_url;
        /**
         * A nested album object that may be null. It is independent of the flat album_ fields
         * declared further down, and nothing keeps the two in step.
         */
        private AlbumInfo album;

        public String getVideo_duration() {
            return video_duration;
        }

        public void setVideo_duration(String video_duration) {
            this.video_duration = video_duration;
        }

        public String getVideo_comment_count() {
            return video_comment_count;
        }

        public void setVideo_comment_count(String video_comment_count) {
            this.video_comment_count = video_comment_count;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        /**
         * Returns whatever string was set, or null; no fallback id is substituted.
         */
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
         * Returns 0 when never set, which cannot be told apart from a real count of zero.
         */
        public int getVideo_play_count() {
            return video_play_count;
        }

        public void setVideo_play_count(int video_play_count) {
            this.video_play_count = video_play_count;
        }

        public int getVideo_init_play_count() {
            return video_init_play_count;
        }

        public void setVideo_init_play_count(int video_init_play_count) {
            this.video_init_play_count = video_init_play_count;
        }

        /**
         * Unlike getVideo_play_count this returns a String, so a missing value is null rather than
         * 0.
         */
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

        /**
         * An int like the play count, while its init partner getVideo_init_share_count is a
         * String.
         */
        public int getVideo_share_count() {
            return video_share_count;
        }

        public void setVideo_share_count(int video_share_count) {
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

        public String getVideo_cover_origin_url() {
            return video_cover_origin_url;
        }

        public void setVideo_cover_origin_url(String video_cover_origin_url) {
            this.video_cover_origin_url = video_cover_origin_url;
        }

        /**
         * Returned as stored; no URL is built or checked here.
         */
        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        /**
         * A String with no unit attached, so any size arithmetic must parse it first.
         */
        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public String getVideo_origin_url() {
            return video_origin_url;
        }

        public void setVideo_origin_url(String video_origin_url) {
            this.video_origin_url = video_origin_url;
        }

        /**
         * May return null. Callers that need album data can also read the flat album_ getters on
         * the same row, which are filled separately.
         */
        public AlbumInfo getAlbum() {
            return album;
        }

        public void setAlbum(AlbumInfo album) {
            this.album = album;
        }

        /**
         * Returns 0 by default, so an unset value reads the same as an explicit 0.
         */
        public int getIs_lock() {
            return is_lock;
        }

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        /**
         * The album_ fields sit on the row itself, beside the nested album object. Setting album
         * does not fill these, and setting these does not change album.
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
         * album_play_volume is an int while album_init_play_volume is a String, so adding the two
         * needs a parse, as with the video counters.
         */
        private int album_play_volume;
        private String album_init_play_volume;
        /**
         * An int counter that defaults to 0, and nothing compares it with any list length.
         */
        private int album_media_count;
        private String album_media_list_update_time;
        /**
         * An int that defaults to 0 when never set.
         */
        private int album_need_vip;
        private String album_is_recommend;
        private String album_recommend_sort;
        private String album_cover_origin_url;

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
         * Returns 0 when never set, which is indistinguishable from a real zero volume.
         */
        public int getAlbum_play_volume() {
            return album_play_volume;
        }

        public void setAlbum_play_volume(int album_play_volume) {
            this.album_play_volume = album_play_volume;
        }

        /**
         * The String partner of getAlbum_play_volume, null when never set.
         */
        public String getAlbum_init_play_volume() {
            return album_init_play_volume;
        }

        public void setAlbum_init_play_volume(String album_init_play_volume) {
            this.album_init_play_volume = album_init_play_volume;
        }

        /**
         * Returns the stored int; nothing here counts media to produce it.
         */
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
         * Returns the raw int with no mapping to a boolean.
         */
        public int getAlbum_need_vip() {
            return album_need_vip;
        }

        public void setAlbum_need_vip(int album_need_vip) {
            this.album_need_vip = album_need_vip;
        }

        /**
         * Kept as a String, so a missing value is null rather than 0, unlike getAlbum_need_vip.
         */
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

        public String getAlbum_cover_origin_url() {
            return album_cover_origin_url;
        }

        public void setAlbum_cover_origin_url(String album_cover_origin_url) {
            this.album_cover_origin_url = album_cover_origin_url;
        }

        @Override
        public String toString() {
            // Built by concatenation, so null fields print as the text null instead of throwing.
            // String fields are wrapped in single quotes and int fields are not, so a fresh row
            // prints video_name='null' and is_lock=0. album is rendered through AlbumInfo's own
            // toString, or as null without quotes. file_size and share_url are not included in the
            // output.
            return "ListBean{" +
                    "video_origin_url='" + video_origin_url + '\'' +
                    ", video_duration='" + video_duration + '\'' +
                    ", video_comment_count='" + video_comment_count + '\'' +
                    ", video_id='" + video_id + '\'' +
                    ", is_lock=" + is_lock +
                    ", app_id='" + app_id + '\'' +
                    ", video_name='" + video_name + '\'' +
                    ", video_description='" + video_description + '\'' +
                    ", video_cover_origin_id='" + video_cover_origin_id + '\'' +
                    ", video_origin_id='" + video_origin_id + '\'' +
                    ", video_price='" + video_price + '\'' +
                    ", video_play_count=" + video_play_count +
                    ", video_init_play_count=" + video_init_play_count +
                    ", video_download_count='" + video_download_count + '\'' +
                    ", video_init_download_count='" + video_init_download_count + '\'' +
                    ", video_share_count=" + video_share_count +
                    ", video_init_share_count='" + video_init_share_count + '\'' +
                    ", video_recommend_index='" + video_recommend_index + '\'' +
                    ", video_recommend_sort='" + video_recommend_sort + '\'' +
                    ", video_sort='" + video_sort + '\'' +
                    ", status='" + status + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", video_cover_origin_url='" + video_cover_origin_url + '\'' +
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
