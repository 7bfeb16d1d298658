/*
 * Persistent record of one search keyword a user entered, kept in the local database through
 * LitePal, which maps each field below to a column and supplies the save, update and query
 * operations this class inherits from LitePalSupport.
 */
package com.beldetro.gushi.search.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 数据库缓存搜索记录
 */
public class UserLastSearchKeyRecordBean  extends LitePalSupport {
    private String app_search_id;
    private String app_id ;
    /**
     * Stored as an int, while the search request in SearchHomeModel sends the type as a decimal
     * string.
     */
    private int app_type ;
    private String app_search_key ;
    private String app_user_id;
    private String status ;
    /**
     * Has no getter or setter here; LitePal uses a long field named id as the row's primary key
     * and assigns it when the record is saved.
     */
    private long id;
    /**
     * Creation and update times are plain strings, so ordering by them compares text rather than
     * time values.
     */
    private String create_time ;
    private String update_time ;

    public String getApp_search_id() {
        return app_search_id;
    }

    public void setApp_search_id(String app_search_id) {
        this.app_search_id = app_search_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public String getApp_search_key() {
        return app_search_key;
    }

    public void setApp_search_key(String app_search_key) {
        this.app_search_key = app_search_key;
    }

    public String getApp_user_id() {
        return app_user_id;
    }

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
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
}
