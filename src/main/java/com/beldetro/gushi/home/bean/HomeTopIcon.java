/*
 * Models one top icon banner entry as eleven String fields, each with a getter and setter that
 * read or write it unchanged. It covers most ImageBannerBean keys but types app_banner_type as a
 * String where ImageBannerBean uses an int. It has no UI, timestamp or icon url field, so those
 * values are not kept here.
 */
package com.beldetro.gushi.home.bean;

public class HomeTopIcon {

    private String app_type;
    private String app_banner_id;
    private String app_id;
    private String status;
    private String app_banner_position;
    /**
     * A String here, so "2".equals(getApp_banner_type()) matches, but comparing it with
     * ImageBannerBean's int needs Integer.parseInt first. A missing key gives null, not 0.
     */
    private String app_banner_type;
    private String app_banner_cn_name;
    private String app_banner_en_name;
    /**
     * A sort key held as text: "10" orders before "9", so parse it before ordering icons.
     */
    private String app_banner_sort;
    private String app_banner_type_index;
    private String app_banner_icon_origin_id;

    public String getApp_banner_id() {
        return app_banner_id;
    }

    public void setApp_banner_id(String app_banner_id) {
        this.app_banner_id = app_banner_id;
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

    public String getApp_banner_en_name() {
        return app_banner_en_name;
    }

    public void setApp_banner_en_name(String app_banner_en_name) {
        this.app_banner_en_name = app_banner_en_name;
    }

    public String getApp_banner_cn_name() {
        return app_banner_cn_name;
    }

    public void setApp_banner_cn_name(String app_banner_cn_name) {
        this.app_banner_cn_name = app_banner_cn_name;
    }

    public String getApp_banner_position() {
        return app_banner_position;
    }

    public void setApp_banner_position(String app_banner_position) {
        this.app_banner_position = app_banner_position;
    }

    public String getApp_banner_type() {
        return app_banner_type;
    }

    public void setApp_banner_type(String app_banner_type) {
        this.app_banner_type = app_banner_type;
    }

    public String getApp_banner_type_index() {
        return app_banner_type_index;
    }

    public void setApp_banner_type_index(String app_banner_type_index) {
        this.app_banner_type_index = app_banner_type_index;
    }

    public String getApp_banner_icon_origin_id() {
        return app_banner_icon_origin_id;
    }

    public void setApp_banner_icon_origin_id(String app_banner_icon_origin_id) {
        this.app_banner_icon_origin_id = app_banner_icon_origin_id;
    }

    public String getApp_banner_sort() {
        return app_banner_sort;
    }

    public void setApp_banner_sort(String app_banner_sort) {
        this.app_banner_sort = app_banner_sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
