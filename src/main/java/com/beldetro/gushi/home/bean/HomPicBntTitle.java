/*
 * Plain mutable holder: every field is read and written only through getters and setters, with no
 * checks or conversion. Unset strings and lists stay null and unset ints stay 0. Fields fall into
 * groups: cover size, shared picture and counter fields, and separate audio_* and video_* fields.
 */
package com.beldetro.gushi.home.bean;

import java.util.List;

/**
 * One picture tile of the home, search and recommend lists, filled by the presenters from album,
 * audio or video items (it is not parsed from JSON). mp3 tells the holders what the tile is: "1000"
 * for an album, an audio/video URL for a track, empty for a plain picture.
 */
public class HomPicBntTitle {

    /** Pixel size of the cover and its corner radius. */
    private int with;
    /**
     * Stored as given, like with, with no sign or range check, and 0 until set.
     */
    private int height;
    private int rain;

    /**
     * Kept as text, exactly as set.
     */
    private String id;
    private String pic;
    private String pic_name;
    private String mp3;
    /**
     * playnum, connum and pinglun are plain ints with no overflow or negative check, and each is 0
     * until set.
     */
    private int playnum;
    private int connum;
    private int pinglun;
    private int isShowVip;
    /**
     * Stored separately from isShowVip. Setting one leaves the other unchanged, and both read 0
     * until set.
     */
    private int album_need_vip;
    private int is_lock;
    /**
     * Null until setLabel. The setter keeps the caller's list object, so later changes to that
     * list show through getLabel.
     */
    private List<String> label;
    private SutitleBean sutitleBean;
    /**
     * Held as text exactly as set; nothing here parses or formats it.
     */
    private String create_time;

    /**
     * Every audio field is a String, including duration and comment count, so numeric use needs
     * parsing by the reader.
     */
    private String audio_id;
    private String audio_name;
    private String audio_description;
    private String audio_duration;
    private String audio_comment_count;

    /**
     * The video fields follow the audio ones but have no duration or comment count.
     */
    private String video_id;
    private String video_name;
    private String video_description;

    public int getWith() {
        return with;
    }

    public void setWith(int with) {
        this.with = with;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRain() {
        return rain;
    }

    public void setRain(int rain) {
        this.rain = rain;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic_name() {
        return pic_name;
    }

    public String getMp3() {
        return mp3;
    }

    public void setMp3(String mp3) {
        this.mp3 = mp3;
    }

    public int getPlaynum() {
        return playnum;
    }

    public void setPlaynum(int playnum) {
        this.playnum = playnum;
    }

    public int getConnum() {
        return connum;
    }

    public void setConnum(int connum) {
        this.connum = connum;
    }

    public int getPinglun() {
        return pinglun;
    }

    public void setPinglun(int pinglun) {
        this.pinglun = pinglun;
    }

    /** 1 when the album needs VIP. */
    public int IsShowVip() {
        return isShowVip;
    }

    public void setIsShowVip(int isShowVip) {
        this.isShowVip = isShowVip;
    }

    public int getAlbum_need_vip() {
        return album_need_vip;
    }

    public void setAlbum_need_vip(int album_need_vip) {
        this.album_need_vip = album_need_vip;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public SutitleBean getSutitleBean() {
        return sutitleBean;
    }

    public void setSutitleBean(SutitleBean sutitleBean) {
        // Stores the reference. Passing null makes getSutitleBean return null.
        this.sutitleBean = sutitleBean;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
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

    public void setAudio_comment_count(String audio_comment_count) {
        this.audio_comment_count = audio_comment_count;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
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
}
