/*
 * Holds a message text and one user record with getters and setters and no other logic. Every
 * value is stored and returned unchanged, and any field not set stays null. UserBean is a static
 * nested class, so it can be created on its own with new TokenBean.UserBean() and attached through
 * setUser, unlike an inner class that needs an enclosing object. Nearly all user fields are
 * Strings, including those named for an age, totals, a status and times, and the only nested
 * object is a WeChatInfoBean.
 */
package com.beldetro.gushi.home.bean;

import com.beldetro.gushi.main.bean.WeChatInfoBean;

/**
 * msg and user are independent: setting one never touches the other. A bean built with the
 * implicit no-argument constructor starts with both null.
 */
public class TokenBean {
    private String msg;
    /**
     * Null until setUser runs, so reading getUser().getToken() throws a NullPointerException when
     * no user was set.
     */
    private UserBean user;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored UserBean itself, so setters called on the result change this TokenBean's
     * user.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Plain record of user fields. None of the setters validates or trims its input, so an empty
     * string or null is kept as given.
     */
    public static class UserBean {
        private String app_user_id;
        private String app_user_nickname;
        private String app_user_hash;
        private String app_user_avatar;
        private String app_user_realname;
        private String app_user_gender;
        /**
         * Stored as text rather than a number. Code that compares or adds ages has to parse it
         * first and decide how to treat null or non-numeric text.
         */
        private String app_user_age;
        private String app_user_id_card;
        private String app_user_phone;
        private String app_user_email;
        private String app_user_city;
        private String app_user_address;
        private String app_user_version;
        private String appp_user_device;
        private String app_user_wechat;
        private String app_user_register_source;
        /**
         * Both this total and the overage below are Strings, so any arithmetic between them needs
         * parsing. Their stored form is whatever the setter was given.
         */
        private String app_user_cloud_conch_total;
        private String app_user_cloud_conch_overage;
        /**
         * Status and the two time fields are also plain text. No format is checked here, so
         * ordering create_time against update_time depends on how the strings were written.
         */
        private String status;
        private String create_time;
        private String update_time;
        /**
         * Returned and stored without change; getToken gives null until setToken is called.
         */
        private String token;
        /**
         * The only field typed as an object. It is held by reference, so getApp_user_wechat_info
         * returns the same WeChatInfoBean that was set.
         */
        private WeChatInfoBean app_user_wechat_info;

        public String getApp_user_id() {
            return app_user_id;
        }

        public void setApp_user_id(String app_user_id) {
            this.app_user_id = app_user_id;
        }

        public String getApp_user_nickname() {
            return app_user_nickname;
        }

        public void setApp_user_nickname(String app_user_nickname) {
            this.app_user_nickname = app_user_nickname;
        }

        public String getApp_user_hash() {
            return app_user_hash;
        }

        public void setApp_user_hash(String app_user_hash) {
            this.app_user_hash = app_user_hash;
        }

        public String getApp_user_avatar() {
            return app_user_avatar;
        }

        public void setApp_user_avatar(String app_user_avatar) {
            this.app_user_avatar = app_user_avatar;
        }

        public String getApp_user_realname() {
            return app_user_realname;
        }

        public void setApp_user_realname(String app_user_realname) {
            this.app_user_realname = app_user_realname;
        }

        public String getApp_user_gender() {
            return app_user_gender;
        }

        public void setApp_user_gender(String app_user_gender) {
            this.app_user_gender = app_user_gender;
        }

        public String getApp_user_age() {
            return app_user_age;
        }

        public void setApp_user_age(String app_user_age) {
            this.app_user_age = app_user_age;
        }

        public String getApp_user_id_card() {
            return app_user_id_card;
        }

        public void setApp_user_id_card(String app_user_id_card) {
            this.app_user_id_card = app_user_id_card;
        }

        public String getApp_user_phone() {
            return app_user_phone;
        }

        public void setApp_user_phone(String app_user_phone) {
            this.app_user_phone = app_user_phone;
        }

        public String getApp_user_email() {
            return app_user_email;
        }

        public void setApp_user_email(String app_user_email) {
            this.app_user_email = app_user_email;
        }

        public String getApp_user_city() {
            return app_user_city;
        }

        public void setApp_user_city(String app_user_city) {
            this.app_user_city = app_user_city;
        }

        public String getApp_user_address() {
            return app_user_address;
        }

        public void setApp_user_address(String app_user_address) {
            this.app_user_address = app_user_address;
        }

        public String getApp_user_version() {
            return app_user_version;
        }

        public void setApp_user_version(String app_user_version) {
            this.app_user_version = app_user_version;
        }

        /**
         * Accessor names match the field name appp_user_device exactly, so callers use
         * getAppp_user_device and setAppp_user_device.
         */
        public String getAppp_user_device() {
            return appp_user_device;
        }

        public void setAppp_user_device(String appp_user_device) {
            this.appp_user_device = appp_user_device;
        }

        public String getApp_user_wechat() {
            return app_user_wechat;
        }

        public void setApp_user_wechat(String app_user_wechat) {
            this.app_user_wechat = app_user_wechat;
        }

        public String getApp_user_register_source() {
            return app_user_register_source;
        }

        public void setApp_user_register_source(String app_user_register_source) {
            this.app_user_register_source = app_user_register_source;
        }

        public String getApp_user_cloud_conch_total() {
            return app_user_cloud_conch_total;
        }

        public void setApp_user_cloud_conch_total(String app_user_cloud_conch_total) {
            this.app_user_cloud_conch_total = app_user_cloud_conch_total;
        }

        public String getApp_user_cloud_conch_overage() {
            return app_user_cloud_conch_overage;
        }

        public void setApp_user_cloud_conch_overage(String app_user_cloud_conch_overage) {
            this.app_user_cloud_conch_overage = app_user_cloud_conch_overage;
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

        public String getToken() {
            return token;
        }

        /**
         * Overwrites the stored token with whatever is passed, null included; nothing here keeps
         * the previous value.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public WeChatInfoBean getApp_user_wechat_info() {
            return app_user_wechat_info;
        }

        /**
         * Replacing the wechat info swaps the whole object; no fields are merged from the previous
         * one.
         */
        public void setApp_user_wechat_info(WeChatInfoBean app_user_wechat_info) {
            this.app_user_wechat_info = app_user_wechat_info;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order, with each String wrapped in single quotes
            // and null shown as 'null'. The wechat info object is printed through its own toString
            // without quotes, or as null when unset. The output also carries the token, phone and
            // id card values as stored.
            return "UserBean{" +
                    "app_user_id='" + app_user_id + '\'' +
                    ", app_user_nickname='" + app_user_nickname + '\'' +
                    ", app_user_hash='" + app_user_hash + '\'' +
                    ", app_user_avatar='" + app_user_avatar + '\'' +
                    ", app_user_realname='" + app_user_realname + '\'' +
                    ", app_user_gender='" + app_user_gender + '\'' +
                    ", app_user_age='" + app_user_age + '\'' +
                    ", app_user_id_card='" + app_user_id_card + '\'' +
                    ", app_user_phone='" + app_user_phone + '\'' +
                    ", app_user_email='" + app_user_email + '\'' +
                    ", app_user_city='" + app_user_city + '\'' +
                    ", app_user_address='" + app_user_address + '\'' +
                    ", app_user_version='" + app_user_version + '\'' +
                    ", appp_user_device='" + appp_user_device + '\'' +
                    ", app_user_wechat='" + app_user_wechat + '\'' +
                    ", app_user_register_source='" + app_user_register_source + '\'' +
                    ", app_user_cloud_conch_total='" + app_user_cloud_conch_total + '\'' +
                    ", app_user_cloud_conch_overage='" + app_user_cloud_conch_overage + '\'' +
                    ", status='" + status + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", token='" + token + '\'' +
                    ", app_user_wechat_info=" + app_user_wechat_info +
                    '}';
        }
    }
}
