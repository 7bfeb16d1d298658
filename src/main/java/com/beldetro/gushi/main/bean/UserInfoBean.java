/*
 * Holds one user record as plain mutable fields with a getter and setter for each, plus two nested
 * record types for a child profile and a VIP entry and a reference to a WeChatInfoBean. Values are
 * stored exactly as set: no setter validates, converts or copies, and no field is derived from
 * another. Nearly every scalar field is a String, including counts, ages, amounts and timestamps,
 * so callers parse them themselves; is_vip is the single int. Each of the three classes' toString
 * lists its fields in declaration order, and the outer one includes the nested objects through
 * their own toString.
 */
package com.beldetro.gushi.main.bean;

/**
 * If instances are filled by a reflection-based JSON mapper that matches field names, renaming a
 * field changes which key fills it; the accessors would still compile but return null for the old
 * key.
 */
public class UserInfoBean {

    /**
     * Child and VipBean each carry their own app_user_id field as well, and nothing here keeps
     * those three values equal.
     */
    private String app_user_id;
    private String app_user_nickname;
    private String app_user_avatar;
    private String app_user_avatar_url;
    private String app_user_realname;
    private String app_user_gender;
    /**
     * Age is text, so ordering or comparing ages needs parsing first; compared as strings, "9"
     * sorts after "10".
     */
    private String app_user_age;
    private String app_user_id_card;
    private String app_user_phone;
    private String app_user_email;
    private String app_user_city;
    private String app_user_address;
    private String app_user_wechat;
    private String app_user_master_id;
    private String app_user_register_source;
    private String app_user_cloud_conch_total;
    /**
     * Both amounts are text and nothing relates the two, so any arithmetic or consistency check
     * between them must parse and enforce it outside this class.
     */
    private String app_user_cloud_conch_overage;
    private String app_user_status;
    /**
     * Held as a String rather than a boolean, so a check must compare text; the accepted values
     * are not fixed here.
     */
    private String is_false_user;
    /**
     * A count kept as text; an unset value is null, not zero.
     */
    private String subscription_count;
    /**
     * Separate from the status fields of Child and VipBean; setting one leaves the others
     * unchanged.
     */
    private String status;
    /**
     * Timestamps are plain strings with no format enforced, so sorting or comparing them depends
     * on the text the caller supplies.
     */
    private String create_time;
    private String update_time;
    /**
     * The only primitive field: when never set it reads 0 rather than null, and it is independent
     * of vip, so is_vip can be nonzero while vip is null, or the reverse.
     */
    private int is_vip;
    /**
     * VipBean has its own app_vip_group_id; the two are stored separately and can differ.
     */
    private String app_vip_group_id;
    private String app_vip_group_cn;
    /**
     * A single Child object despite the plural name; it stays null until set, so callers must
     * check it before calling its getters.
     */
    private Child children;
    /**
     * Nullable reference to a WeChatInfoBean; only its toString is used by this class.
     */
    private WeChatInfoBean app_user_wechat_info;
    /**
     * Nullable; stays null until setVip is called.
     */
    private VipBean vip;

    /**
     * Getters return the stored reference itself and setters store the argument as given, null
     * included, with no copy or check; this holds for every accessor in the three classes.
     */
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

    public String getApp_user_wechat() {
        return app_user_wechat;
    }

    public void setApp_user_wechat(String app_user_wechat) {
        this.app_user_wechat = app_user_wechat;
    }

    public String getApp_user_master_id() {
        return app_user_master_id;
    }

    public void setApp_user_master_id(String app_user_master_id) {
        this.app_user_master_id = app_user_master_id;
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

    public String getApp_user_status() {
        return app_user_status;
    }

    public void setApp_user_status(String app_user_status) {
        this.app_user_status = app_user_status;
    }

    public String getIs_false_user() {
        return is_false_user;
    }

    public void setIs_false_user(String is_false_user) {
        this.is_false_user = is_false_user;
    }

    public String getSubscription_count() {
        return subscription_count;
    }

    public void setSubscription_count(String subscription_count) {
        this.subscription_count = subscription_count;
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
     * Returns 0 when nothing was ever set.
     */
    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getApp_vip_group_id() {
        return app_vip_group_id;
    }

    public void setApp_vip_group_id(String app_vip_group_id) {
        this.app_vip_group_id = app_vip_group_id;
    }

    public String getApp_vip_group_cn() {
        return app_vip_group_cn;
    }

    public void setApp_vip_group_cn(String app_vip_group_cn) {
        this.app_vip_group_cn = app_vip_group_cn;
    }

    /**
     * May return null, as covered at the field.
     */
    public Child getChildren() {
        return children;
    }

    public void setChildren(Child children) {
        this.children = children;
    }

    public WeChatInfoBean getApp_user_wechat_info() {
        return app_user_wechat_info;
    }

    public void setApp_user_wechat_info(WeChatInfoBean app_user_wechat_info) {
        this.app_user_wechat_info = app_user_wechat_info;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    /**
     * Static nested class, so a Child holds no reference to an enclosing UserInfoBean and can be
     * created and used on its own.
     */
    public static class Child {

        private String app_user_child_id;
        /**
         * Stored independently of the outer app_user_id; nothing checks that they match.
         */
        private String app_user_id;
        private String app_id;
        private String app_user_child_avatar;
        private String app_user_child_nickname;
        private String app_user_child_gender;
        private String app_user_child_birthday;
        /**
         * Birthday and age are stored separately and nothing computes one from the other, so they
         * can disagree.
         */
        private String app_user_child_age;
        private String app_user_child_description;
        private String status;
        private String create_time;
        private String update_time;
        /**
         * Kept apart from app_user_child_avatar; setting one does not fill the other.
         */
        private String app_user_child_avatar_url;

        public String getApp_user_child_id() {
            return app_user_child_id;
        }

        public void setApp_user_child_id(String app_user_child_id) {
            this.app_user_child_id = app_user_child_id;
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

        public String getApp_user_child_avatar() {
            return app_user_child_avatar;
        }

        public void setApp_user_child_avatar(String app_user_child_avatar) {
            this.app_user_child_avatar = app_user_child_avatar;
        }

        public String getApp_user_child_nickname() {
            return app_user_child_nickname;
        }

        public void setApp_user_child_nickname(String app_user_child_nickname) {
            this.app_user_child_nickname = app_user_child_nickname;
        }

        public String getApp_user_child_gender() {
            return app_user_child_gender;
        }

        public void setApp_user_child_gender(String app_user_child_gender) {
            this.app_user_child_gender = app_user_child_gender;
        }

        public String getApp_user_child_birthday() {
            return app_user_child_birthday;
        }

        public void setApp_user_child_birthday(String app_user_child_birthday) {
            this.app_user_child_birthday = app_user_child_birthday;
        }

        public String getApp_user_child_age() {
            return app_user_child_age;
        }

        public void setApp_user_child_age(String app_user_child_age) {
            this.app_user_child_age = app_user_child_age;
        }

        public String getApp_user_child_description() {
            return app_user_child_description;
        }

        public void setApp_user_child_description(String app_user_child_description) {
            this.app_user_child_description = app_user_child_description;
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

        public String getApp_user_child_avatar_url() {
            return app_user_child_avatar_url;
        }

        public void setApp_user_child_avatar_url(String app_user_child_avatar_url) {
            this.app_user_child_avatar_url = app_user_child_avatar_url;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null field prints as 'null' and cannot
            // be told apart from the text "null"; a Child with only app_id set to "7" prints
            // app_id='7' and 'null' for every other field.
            return "Child{" +
                    "app_user_child_id='" + app_user_child_id + '\'' +
                    ", app_user_id='" + app_user_id + '\'' +
                    ", app_id='" + app_id + '\'' +
                    ", app_user_child_avatar='" + app_user_child_avatar + '\'' +
                    ", app_user_child_nickname='" + app_user_child_nickname + '\'' +
                    ", app_user_child_gender='" + app_user_child_gender + '\'' +
                    ", app_user_child_birthday='" + app_user_child_birthday + '\'' +
                    ", app_user_child_age='" + app_user_child_age + '\'' +
                    ", app_user_child_description='" + app_user_child_description + '\'' +
                    ", status='" + status + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", app_user_child_avatar_url='" + app_user_child_avatar_url + '\'' +
                    '}';
        }
    }


    /**
     * Static nested class like Child, so it can be built without an outer UserInfoBean.
     */
    public static class VipBean {
        private String app_vip_id;
        private String app_id;
        private String app_user_id;
        /**
         * Separate from the outer app_vip_group_id; nothing keeps the two equal.
         */
        private String app_vip_group_id;
        private String app_vip_continuous_monthly_subscription;
        private String app_vip_cycle_type;
        /**
         * Month and day durations are independent strings; nothing combines them or checks them
         * against start_time and end_time.
         */
        private String app_vip_month_duration;
        private String app_vip_day_duration;
        private String start_time;
        /**
         * Plain strings; nothing checks that end_time comes after start_time.
         */
        private String end_time;
        private String status;
        private String create_time;
        private String update_time;

        public String getApp_vip_id() {
            return app_vip_id;
        }

        public void setApp_vip_id(String app_vip_id) {
            this.app_vip_id = app_vip_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_user_id() {
            return app_user_id;
        }

        public void setApp_user_id(String app_user_id) {
            this.app_user_id = app_user_id;
        }

        public String getApp_vip_group_id() {
            return app_vip_group_id;
        }

        public void setApp_vip_group_id(String app_vip_group_id) {
            this.app_vip_group_id = app_vip_group_id;
        }

        public String getApp_vip_continuous_monthly_subscription() {
            return app_vip_continuous_monthly_subscription;
        }

        public void setApp_vip_continuous_monthly_subscription(String app_vip_continuous_monthly_subscription) {
            this.app_vip_continuous_monthly_subscription = app_vip_continuous_monthly_subscription;
        }

        public String getApp_vip_cycle_type() {
            return app_vip_cycle_type;
        }

        public void setApp_vip_cycle_type(String app_vip_cycle_type) {
            this.app_vip_cycle_type = app_vip_cycle_type;
        }

        public String getApp_vip_month_duration() {
            return app_vip_month_duration;
        }

        public void setApp_vip_month_duration(String app_vip_month_duration) {
            this.app_vip_month_duration = app_vip_month_duration;
        }

        public String getApp_vip_day_duration() {
            return app_vip_day_duration;
        }

        public void setApp_vip_day_duration(String app_vip_day_duration) {
            this.app_vip_day_duration = app_vip_day_duration;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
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

        @Override
        public String toString() {
            // Same quoting as Child.toString: a null value appears as 'null'.
            return "VipBean{" +
                    "app_vip_id='" + app_vip_id + '\'' +
                    ", app_id='" + app_id + '\'' +
                    ", app_user_id='" + app_user_id + '\'' +
                    ", app_vip_group_id='" + app_vip_group_id + '\'' +
                    ", app_vip_continuous_monthly_subscription='" + app_vip_continuous_monthly_subscription + '\'' +
                    ", app_vip_cycle_type='" + app_vip_cycle_type + '\'' +
                    ", app_vip_month_duration='" + app_vip_month_duration + '\'' +
                    ", app_vip_day_duration='" + app_vip_day_duration + '\'' +
                    ", start_time='" + start_time + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", status='" + status + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    '}';
        }
    }

    /**
     * Scalar fields are quoted, including the int is_vip (1 prints as is_vip='1'), while children,
     * app_user_wechat_info and vip are not. Each of those prints as null when unset, or otherwise
     * through its own toString, so the output nests Child{...} and VipBean{...} inline.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "app_user_id='" + app_user_id + '\'' +
                ", app_user_nickname='" + app_user_nickname + '\'' +
                ", app_user_avatar='" + app_user_avatar + '\'' +
                ", app_user_avatar_url='" + app_user_avatar_url + '\'' +
                ", app_user_realname='" + app_user_realname + '\'' +
                ", app_user_gender='" + app_user_gender + '\'' +
                ", app_user_age='" + app_user_age + '\'' +
                ", app_user_id_card='" + app_user_id_card + '\'' +
                ", app_user_phone='" + app_user_phone + '\'' +
                ", app_user_email='" + app_user_email + '\'' +
                ", app_user_city='" + app_user_city + '\'' +
                ", app_user_address='" + app_user_address + '\'' +
                ", app_user_wechat='" + app_user_wechat + '\'' +
                ", app_user_master_id='" + app_user_master_id + '\'' +
                ", app_user_register_source='" + app_user_register_source + '\'' +
                ", app_user_cloud_conch_total='" + app_user_cloud_conch_total + '\'' +
                ", app_user_cloud_conch_overage='" + app_user_cloud_conch_overage + '\'' +
                ", app_user_status='" + app_user_status + '\'' +
                ", is_false_user='" + is_false_user + '\'' +
                ", subscription_count='" + subscription_count + '\'' +
                ", status='" + status + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", is_vip='" + is_vip + '\'' +
                ", app_vip_group_id='" + app_vip_group_id + '\'' +
                ", app_vip_group_cn='" + app_vip_group_cn + '\'' +
                ", children=" + children +
                ", app_user_wechat_info=" + app_user_wechat_info +
                ", vip=" + vip +
                '}';
    }
}
