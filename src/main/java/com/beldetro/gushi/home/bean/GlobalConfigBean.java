/*
 * Holds app-wide settings: three text values for support, website and cooperation, a free audio
 * count for VIP albums, and a list of VersionBean records. It is a plain getter and setter holder
 * with a toString; nothing is validated or derived.
 */
package com.beldetro.gushi.home.bean;

import java.util.List;

public class GlobalConfigBean {

    private String manual_customer_service;
    private String official_website;
    private String business_cooperation;
    /**
     * An int, so it reads 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int vip_album_free_audio_count;
    /**
     * Null until set; the getter returns the list itself, so changes to it show in this object.
     */
    private List<VersionBean> versions;

    public String getManual_customer_service() {
        return manual_customer_service;
    }

    public void setManual_customer_service(String manual_customer_service) {
        this.manual_customer_service = manual_customer_service;
    }

    public String getOfficial_website() {
        return official_website;
    }

    public void setOfficial_website(String official_website) {
        this.official_website = official_website;
    }

    public String getBusiness_cooperation() {
        return business_cooperation;
    }

    public void setBusiness_cooperation(String business_cooperation) {
        this.business_cooperation = business_cooperation;
    }

    public int getVip_album_free_audio_count() {
        return vip_album_free_audio_count;
    }

    public void setVip_album_free_audio_count(int vip_album_free_audio_count) {
        this.vip_album_free_audio_count = vip_album_free_audio_count;
    }

    public List<VersionBean> getVersions() {
        return versions;
    }

    public void setVersions(List<VersionBean> versions) {
        this.versions = versions;
    }

    /**
     * Renders every field; a count of 3 prints as vip_album_free_audio_count='3', quoted like the
     * strings.
     */
    @Override
    public String toString() {
        // versions is printed through List.toString, and since VersionBean has no toString of its
        // own each entry prints as its class name and hash code.
        return "GlobalConfigBean{" +
                "manual_customer_service='" + manual_customer_service + '\'' +
                ", official_website='" + official_website + '\'' +
                ", business_cooperation='" + business_cooperation + '\'' +
                ", vip_album_free_audio_count='" + vip_album_free_audio_count + '\'' +
                ", versions=" + versions +
                '}';
    }

    /**
     * One app version record; every field is a String, including the version code.
     */
    public static class VersionBean {

        private String app_version_id;
        private String app_id;
        private String app_version_name;
        /**
         * Being text, version codes must be parsed before numeric comparison: as strings "12"
         * sorts before "9".
         */
        private String app_version_code;
        private String app_version_description;
        private String app_version_package_origin_id;
        private String status;
        /**
         * Timestamps are stored as given, with no format imposed by this class.
         */
        private String create_time;
        private String update_time;
        /**
         * Package URL next to the package id; the two are independent fields and nothing keeps
         * them consistent.
         */
        private String app_version_package_origin_url;

        public String getApp_version_id() {
            return app_version_id;
        }

        public void setApp_version_id(String app_version_id) {
            this.app_version_id = app_version_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_version_name() {
            return app_version_name;
        }

        public void setApp_version_name(String app_version_name) {
            this.app_version_name = app_version_name;
        }

        public String getApp_version_code() {
            return app_version_code;
        }

        public void setApp_version_code(String app_version_code) {
            this.app_version_code = app_version_code;
        }

        public String getApp_version_description() {
            return app_version_description;
        }

        public void setApp_version_description(String app_version_description) {
            this.app_version_description = app_version_description;
        }

        public String getApp_version_package_origin_id() {
            return app_version_package_origin_id;
        }

        public void setApp_version_package_origin_id(String app_version_package_origin_id) {
            this.app_version_package_origin_id = app_version_package_origin_id;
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
         * Returns null when the source had no URL for this version.
         */
        public String getApp_version_package_origin_url() {
            return app_version_package_origin_url;
        }

        public void setApp_version_package_origin_url(String app_version_package_origin_url) {
            this.app_version_package_origin_url = app_version_package_origin_url;
        }
    }
}
