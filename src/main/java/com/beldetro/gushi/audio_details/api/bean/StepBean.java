/*
 * Holds a counted list of entries: a String count plus a list of ListBean items, each carrying
 * app_comment_* fields with the author's user id, nickname and avatar URL and the album and audio
 * ids. Besides getters and setters, the only logic is the two toString overrides. StepBean's
 * output embeds each ListBean's own text through List.toString. count is set independently of list
 * and never derived from it, so it can differ from list.size().
 */
package com.beldetro.gushi.audio_details.api.bean;

import java.util.List;

public class StepBean {

    /**
     * With count "3" and a one-item list this yields StepBean{count='3', list=[ListBean{...}]}. A
     * null count prints as 'null' inside quotes, while a null list prints null with no quotes.
     */
    @Override
    public String toString() {
        return "StepBean{" +
                "count='" + count + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Kept as text, not an int, and stays null until setCount runs; parse it before any
     * arithmetic.
     */
    private String count;
    /**
     * Null until setList runs, so iterating getList on a fresh instance throws
     * NullPointerException; the getter returns the stored list, not a copy.
     */
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class with no equals or hashCode override, so two items with the same
     * app_comment_id are still distinct objects under equals.
     */
    public static class ListBean {
        private String app_user_avatar_url;
        private String app_comment_id;
        private String app_user_id;
        private String app_id;
        private String app_type;
        private String app_comment_body_type;
        private String album_id;
        private String audio_id;
        private String app_comment_content;
        /**
         * app_comment_pid is stored as given; nothing here looks up or links the entry it refers
         * to.
         */
        private String app_comment_pid;
        private String app_comment_top;
        /**
         * app_comment_status and status are two separate fields with separate setters; setting one
         * does not change the other.
         */
        private String app_comment_status;
        private String status;
        private String create_time;
        private String update_time;
        private String app_user_nickname;

        public String getApp_user_avatar_url() {
            return app_user_avatar_url;
        }

        public void setApp_user_avatar_url(String app_user_avatar_url) {
            this.app_user_avatar_url = app_user_avatar_url;
        }

        /**
         * Prints every field in declaration order, each value in single quotes, so a null field
         * shows as 'null' and cannot be told from the literal text null. Logging the result writes
         * nickname, avatar URL and content text out in full.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "app_user_avatar_url='" + app_user_avatar_url + '\'' +
                    ", app_comment_id='" + app_comment_id + '\'' +
                    ", app_user_id='" + app_user_id + '\'' +
                    ", app_id='" + app_id + '\'' +
                    ", app_type='" + app_type + '\'' +
                    ", app_comment_body_type='" + app_comment_body_type + '\'' +
                    ", album_id='" + album_id + '\'' +
                    ", audio_id='" + audio_id + '\'' +
                    ", app_comment_content='" + app_comment_content + '\'' +
                    ", app_comment_pid='" + app_comment_pid + '\'' +
                    ", app_comment_top='" + app_comment_top + '\'' +
                    ", app_comment_status='" + app_comment_status + '\'' +
                    ", status='" + status + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", app_user_nickname='" + app_user_nickname + '\'' +
                    '}';
        }

        public String getApp_comment_id() {
            return app_comment_id;
        }

        public void setApp_comment_id(String app_comment_id) {
            this.app_comment_id = app_comment_id;
        }

        public String getApp_user_id() {
            return app_user_id;
        }

        public void setApp_user_id(String app_user_id) {
            this.app_user_id = app_user_id;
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

        public String getApp_comment_body_type() {
            return app_comment_body_type;
        }

        public void setApp_comment_body_type(String app_comment_body_type) {
            this.app_comment_body_type = app_comment_body_type;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }

        public String getApp_comment_content() {
            return app_comment_content;
        }

        public void setApp_comment_content(String app_comment_content) {
            this.app_comment_content = app_comment_content;
        }

        public String getApp_comment_pid() {
            return app_comment_pid;
        }

        public void setApp_comment_pid(String app_comment_pid) {
            this.app_comment_pid = app_comment_pid;
        }

        public String getApp_comment_top() {
            return app_comment_top;
        }

        public void setApp_comment_top(String app_comment_top) {
            this.app_comment_top = app_comment_top;
        }

        public String getApp_comment_status() {
            return app_comment_status;
        }

        public void setApp_comment_status(String app_comment_status) {
            this.app_comment_status = app_comment_status;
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
         * Any field added to ListBean must also be appended to toString above, or it will be
         * missing from printed output.
         */
        public String getApp_user_nickname() {
            return app_user_nickname;
        }

        public void setApp_user_nickname(String app_user_nickname) {
            this.app_user_nickname = app_user_nickname;
        }
    }
}
