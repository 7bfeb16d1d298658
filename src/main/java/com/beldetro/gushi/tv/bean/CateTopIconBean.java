package com.beldetro.gushi.tv.bean;

/**
 * One icon of a category's top icon row (icon_list, /api/cate/cate/recommend-list): the video album
 * it opens, with its name and cover.
 */
public class CateTopIconBean {
    private String album_id;
    private String album_name;
    private String album_cover_origin_url;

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

    public String getAlbum_cover_origin_url() {
        return album_cover_origin_url;
    }

    public void setAlbum_cover_origin_url(String album_cover_origin_url) {
        this.album_cover_origin_url = album_cover_origin_url;
    }
}
