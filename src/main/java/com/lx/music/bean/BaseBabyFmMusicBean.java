/*
 * Gson-mapped data holder for one audio item, with its identifiers, favourite flag, cover, title,
 * URL, background picture and text. Field names double as JSON keys, and two fields also accept an
 * alternate key. A nested FavoriteB object carries a favourite record's type and ids, separate
 * from the is_favorite flag.
 */
package com.lx.music.bean;

import com.google.gson.annotations.SerializedName;

public class BaseBabyFmMusicBean {


    private int type;
    private String fm_music_id;
    private String fm_picture_book_id;
    private String attr_id;
    /**
     * Favourite flag kept as a number, exactly as it appears in the JSON.
     */
    private int is_favorite;
    /**
     * Gson also accepts the key "cover" when reading, but always writes "music_cover"; if both
     * keys are present, the value read last is kept.
     */
    @SerializedName(value = "music_cover",alternate = "cover")
    private String music_cover;
    /**
     * Accepts "title" as well when reading, with the same last-read-wins rule; it is written back
     * as "music_title".
     */
    @SerializedName(value = "music_title" ,alternate = "title")
    private String music_title;
    private String music_url;
    private String bg_pic;

    /**
     * Nested favourite record; it stays null when the JSON has no such object.
     */
    private FavoriteB favorite;


    public FavoriteB getFavorite() {
        return favorite;
    }

    public void setFavorite(FavoriteB favorite) {
        this.favorite = favorite;
    }

    /**
     * Its fields map one to one onto JSON keys of the same names.
     */
    public static class FavoriteB {

        private int type;
        private String attr_id;
        private String fm_music_id;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public String getFm_music_id() {
            return fm_music_id;
        }

        public void setFm_music_id(String fm_music_id) {
            this.fm_music_id = fm_music_id;
        }
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getFm_picture_book_id() {
        return fm_picture_book_id;
    }

    public void setFm_picture_book_id(String fm_picture_book_id) {
        this.fm_picture_book_id = fm_picture_book_id;
    }

    public String getBg_pic() {
        return bg_pic;
    }

    public void setBg_pic(String bg_pic) {
        this.bg_pic = bg_pic;
    }

    public String getMusic_cover() {
        return music_cover;
    }

    public void setMusic_cover(String music_cover) {
        this.music_cover = music_cover;
    }

    public String getMusic_title() {
        return music_title;
    }

    public void setMusic_title(String music_title) {
        this.music_title = music_title;
    }

    public String getMusic_url() {
        return music_url;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFm_music_id() {
        return fm_music_id;
    }

    public void setFm_music_id(String fm_music_id) {
        this.fm_music_id = fm_music_id;
    }

    /**
     * Mapped from the JSON key "music_text".
     */
    private String music_text;

    public String getMusic_text() {
        return music_text;
    }

    public void setMusic_text(String music_text) {
        this.music_text = music_text;
    }

    /**
     * Gson maps this by field name, so the JSON key is "isHind", not the name implied by setHind.
     */
    private boolean isHind;

    public boolean isHind() {
        return isHind;
    }

    public void setHind(boolean hind) {
        isHind = hind;
    }


    /**
     * Leaves out music_text, isHind and favorite, and prints the numeric type inside quotes.
     */
    @Override
    public String toString() {
        return "BaseBabyFmMusicBean{" +
                "type='" + type + '\'' +
                ", fm_music_id='" + fm_music_id + '\'' +
                ", fm_picture_book_id='" + fm_picture_book_id + '\'' +
                ", attr_id='" + attr_id + '\'' +
                ", is_favorite=" + is_favorite +
                ", music_cover='" + music_cover + '\'' +
                ", music_title='" + music_title + '\'' +
                ", music_url='" + music_url + '\'' +
                ", bg_pic='" + bg_pic + '\'' +
                '}';
    }
}
