/*
 * Carries a free-audio count and a list of LandingUrl entries as plain fields with getters and
 * setters. No method checks or transforms values, so every field stays at its default (0 or null)
 * until its setter runs. LandingUrl is an inner class whose six string fields are read back
 * unchanged and printed by toString.
 */
package com.beldetro.gushi.home.bean;

import java.util.List;

public class LandingUrlBean {
    private int vip_album_free_audio_count;
    /**
     * Null until setList is called. getList hands back this same list object, so changes made
     * through the returned list show up in the bean.
     */
    private List<LandingUrl> list;

    public int getVip_album_free_audio_count() {
        return vip_album_free_audio_count;
    }

    public void setVip_album_free_audio_count(int vip_album_free_audio_count) {
        this.vip_album_free_audio_count = vip_album_free_audio_count;
    }

    public List<LandingUrl> getList() {
        return list;
    }

    public void setList(List<LandingUrl> list) {
        this.list = list;
    }

    /**
     * Not static, so each LandingUrl is bound to an enclosing LandingUrlBean and is created
     * through one, as in bean.new LandingUrl().
     */
    public class LandingUrl {
        private String app_landing_type;
        private String app_id;
        private String app_type;
        private String app_page_id;
        private String app_landing_mark;
        private String url;

        public String getApp_landing_type() {
            return app_landing_type;
        }

        public void setApp_landing_type(String app_landing_type) {
            this.app_landing_type = app_landing_type;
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

        public String getApp_page_id() {
            return app_page_id;
        }

        public void setApp_page_id(String app_page_id) {
            this.app_page_id = app_page_id;
        }

        public String getApp_landing_mark() {
            return app_landing_mark;
        }

        public void setApp_landing_mark(String app_landing_mark) {
            this.app_landing_mark = app_landing_mark;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // A null field prints as 'null' inside the quotes, because string concatenation turns
            // a null reference into the text null.
            return "LandingUrl{" +
                    "app_landing_type='" + app_landing_type + '\'' +
                    ", app_id='" + app_id + '\'' +
                    ", app_type='" + app_type + '\'' +
                    ", app_page_id='" + app_page_id + '\'' +
                    ", app_landing_mark='" + app_landing_mark + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
