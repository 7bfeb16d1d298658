/*
 * Models the home tab's response as plain objects whose fields Gson fills by key name. The outer
 * class holds the user info, four album lists, a plain list, app info, categories, age
 * generations, icon and image banners, common search keys and recommendation blocks. Each nested
 * static class models one element type of those lists. No method computes anything: every accessor
 * reads or writes a single field, so callers see exactly what deserialization or a setter stored.
 * CateBean can also be written to and rebuilt from an Android Parcel, and its write and read
 * orders must match.
 */
package com.beldetro.gushi.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the response. Under Gson's default naming, each field name must equal its JSON key, so
 * renaming a field stops it from being filled unless a SerializedName keeps the old key. No field
 * is initialised, so any key missing from the response leaves that field null rather than an empty
 * list, and callers must null-check before iterating or calling size().
 */
public class HomeTabSharBean {

    private UserInfo user_info;
    /**
     * These four lists share HomeItemBean as their element type, so an item from any of them can
     * go to code that takes a HomeItemBean. Each one is filled or left null independently,
     * depending on whether its own key is present.
     */
    private List<HomeItemBean> everyone_listening_list;
    private List<HomeItemBean> vip_subscription_list;
    private List<HomeItemBean> hot_erge_listening_list;
    private List<HomeItemBean> recommend_albums_for_you;
    private AppBean app;
    private List<CateBean> cate;

    public List<HomeItemBean> getList() {
        return list;
    }

    public void setList(List<HomeItemBean> list) {
        this.list = list;
    }

    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace it
     * without going through getList or setList. Gson still fills it from the JSON key "list",
     * because it has no SerializedName.
     */
    List<HomeItemBean> list;

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public List<HomeItemBean> getEveryone_listening_list() {
        return everyone_listening_list;
    }

    public void setEveryone_listening_list(List<HomeItemBean> everyone_listening_list) {
        this.everyone_listening_list = everyone_listening_list;
    }

    public List<HomeItemBean> getVip_subscription_list() {
        return vip_subscription_list;
    }

    public void setVip_subscription_list(List<HomeItemBean> vip_subscription_list) {
        this.vip_subscription_list = vip_subscription_list;
    }

    public List<HomeItemBean> getHot_erge_listening_list() {
        return hot_erge_listening_list;
    }

    public void setHot_erge_listening_list(List<HomeItemBean> hot_erge_listening_list) {
        this.hot_erge_listening_list = hot_erge_listening_list;
    }

    public List<HomeItemBean> getRecommend_albums_for_you() {
        return recommend_albums_for_you;
    }

    public void setRecommend_albums_for_you(List<HomeItemBean> recommend_albums_for_you) {
        this.recommend_albums_for_you = recommend_albums_for_you;
    }

    public AppBean getApp() {
        return app;
    }

    public void setApp(AppBean app) {
        this.app = app;
    }

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<GenerationBean> getGeneration() {
        return generation;
    }

    public void setGeneration(List<GenerationBean> generation) {
        this.generation = generation;
    }

    public List<ImageBannerBean> getIcon_banner() {
        return icon_banner;
    }

    public void setIcon_banner(List<ImageBannerBean> icon_banner) {
        this.icon_banner = icon_banner;
    }

    public List<CommonSearchKeysBean> getCommon_search_keys() {
        return common_search_keys;
    }

    public void setCommon_search_keys(List<CommonSearchKeysBean> common_search_keys) {
        this.common_search_keys = common_search_keys;
    }

    /**
     * These fields sit below their accessors. Declaration order in the class affects neither Java
     * nor Gson, which matches keys by field name, so moving them changes nothing.
     */
    private List<GenerationBean> generation;
    /**
     * icon_banner and image_banner use the same ImageBannerBean shape under two different keys, so
     * a banner from either list exposes the same getters. Which list an element came from is known
     * only from the list it sits in, not from any field of its own.
     */
    private List<ImageBannerBean> icon_banner;
    private List<CommonSearchKeysBean> common_search_keys;

    public List<ImageBannerBean> getImage_banner() {
        return image_banner;
    }

    public void setImage_banner(List<ImageBannerBean> image_banner) {
        this.image_banner = image_banner;
    }

    private List<ImageBannerBean> image_banner;

    public List<RecommendBlocksBean> getRecommend_blocks_list() {
        return recommend_blocks_list;
    }

    public void setRecommend_blocks_list(List<RecommendBlocksBean> recommend_blocks_list) {
        this.recommend_blocks_list = recommend_blocks_list;
    }

    /**
     * Each block carries its own album list under RecommendBlocksBean.listX. Reaching a block's
     * albums therefore takes two steps, first this list and then the block's getListX, and either
     * step can be null.
     */
    private List<RecommendBlocksBean> recommend_blocks_list;

    /**
     * One recommendation block: a heading (name, description and icon url), display settings, and
     * its albums. Apart from the column count, every value is a String, including
     * app_recommend_album_count and app_recommend_sort. Ordering blocks by the sort text would
     * place "10" before "9", so parse the values to numbers before comparing.
     */
    public static class RecommendBlocksBean {
        private String app_recommend_id;
        private String app_id;
        private String app_type;
        private String app_recommend_name;
        private String app_recommend_description;
        private String app_recommend_album_count;
        private String app_recommend_sort;
        private String status;
        private String create_time;
        private String update_time;

        /**
         * SerializedName binds the JSON key "list" to listX. The Java name can change freely, but
         * the annotation value must stay "list" or the albums stop loading. Elements are
         * deserialised as HomeItemBean.
         */
        @SerializedName("list")
        private List<HomeItemBean> listX;

        public int getApp_recommend_column_count() {
            return app_recommend_column_count;
        }

        public void setApp_recommend_column_count(int app_recommend_column_count) {
            this.app_recommend_column_count = app_recommend_column_count;
        }

        /**
         * A primitive int, so a missing key leaves it 0 rather than null. Code that divides by it
         * or uses it as a column count must handle 0. Gson also accepts a quoted number such as
         * "3" for this int.
         */
        private int app_recommend_column_count;

        public String getApp_recommend_icon_url() {
            return app_recommend_icon_url;
        }

        public void setApp_recommend_icon_url(String app_recommend_icon_url) {
            this.app_recommend_icon_url = app_recommend_icon_url;
        }

        /**
         * Kept as received, with no check that it is a well-formed URL; it can be null when the
         * key is absent.
         */
        private String app_recommend_icon_url;

        public String getApp_recommend_id() {
            return app_recommend_id;
        }

        public void setApp_recommend_id(String app_recommend_id) {
            this.app_recommend_id = app_recommend_id;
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

        public String getApp_recommend_name() {
            return app_recommend_name;
        }

        public void setApp_recommend_name(String app_recommend_name) {
            this.app_recommend_name = app_recommend_name;
        }

        public String getApp_recommend_description() {
            return app_recommend_description;
        }

        public void setApp_recommend_description(String app_recommend_description) {
            this.app_recommend_description = app_recommend_description;
        }

        public String getApp_recommend_album_count() {
            return app_recommend_album_count;
        }

        public void setApp_recommend_album_count(String app_recommend_album_count) {
            this.app_recommend_album_count = app_recommend_album_count;
        }

        public String getApp_recommend_sort() {
            return app_recommend_sort;
        }

        public void setApp_recommend_sort(String app_recommend_sort) {
            this.app_recommend_sort = app_recommend_sort;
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

        public List<HomeItemBean> getListX() {
            return listX;
        }

        public void setListX(List<HomeItemBean> listX) {
            this.listX = listX;
        }

        /**
         * A flat album record in which every field is a String, numeric ones included. When Gson
         * meets a bare JSON number for a String field, it stores the number's text, so 12 arrives
         * as "12". Such values must be parsed before any arithmetic or numeric comparison.
         */
        public static class ListBean {

            private String album_id;
            private String app_id;
            private String app_type;
            private String cate_id;
            private String album_type;
            private String album_name;
            private String album_generation_id;
            /**
             * album_cover_origin_id and album_cover_origin_url arrive as separate keys. Setting
             * one does not update the other, so both must be set when a cover is changed.
             */
            private String album_cover_origin_id;
            private String album_description;
            private String app_user_id;
            private String admin_user_id;
            private String app_false_user_id;
            private String album_price;
            /**
             * album_play_volume and album_init_play_volume are both strings. Adding them directly
             * concatenates, so "5" + "3" gives "53" rather than 8; parse each value first.
             */
            private String album_play_volume;
            private String album_init_play_volume;
            private String album_media_count;
            private String album_media_list_update_time;
            /**
             * A flag held as text, so test it with equals on the expected string, not ==. Absent,
             * it is null, and calling equals on the field itself would throw, so put the literal
             * on the left.
             */
            private String album_need_vip;
            private String album_is_recommend;
            private String app_recommend_id;
            /**
             * A sort key held as text, which orders "2" after "10". Parse it to a number when
             * ordering albums within a block.
             */
            private String album_recommend_sort;
            private String status;
            private String create_time;
            private String update_time;
            private String album_cover_origin_url;

            public String getAlbum_id() {
                return album_id;
            }

            public void setAlbum_id(String album_id) {
                this.album_id = album_id;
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

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }

            public String getAlbum_type() {
                return album_type;
            }

            public void setAlbum_type(String album_type) {
                this.album_type = album_type;
            }

            public String getAlbum_name() {
                return album_name;
            }

            public void setAlbum_name(String album_name) {
                this.album_name = album_name;
            }

            public String getAlbum_generation_id() {
                return album_generation_id;
            }

            public void setAlbum_generation_id(String album_generation_id) {
                this.album_generation_id = album_generation_id;
            }

            public String getAlbum_description() {
                return album_description;
            }

            public void setAlbum_description(String album_description) {
                this.album_description = album_description;
            }

            public String getAlbum_cover_origin_id() {
                return album_cover_origin_id;
            }

            public void setAlbum_cover_origin_id(String album_cover_origin_id) {
                this.album_cover_origin_id = album_cover_origin_id;
            }

            public String getApp_user_id() {
                return app_user_id;
            }

            public void setApp_user_id(String app_user_id) {
                this.app_user_id = app_user_id;
            }

            public String getAdmin_user_id() {
                return admin_user_id;
            }

            public void setAdmin_user_id(String admin_user_id) {
                this.admin_user_id = admin_user_id;
            }

            public String getApp_false_user_id() {
                return app_false_user_id;
            }

            public void setApp_false_user_id(String app_false_user_id) {
                this.app_false_user_id = app_false_user_id;
            }

            public String getAlbum_price() {
                return album_price;
            }

            public void setAlbum_price(String album_price) {
                this.album_price = album_price;
            }

            public String getAlbum_play_volume() {
                return album_play_volume;
            }

            public void setAlbum_play_volume(String album_play_volume) {
                this.album_play_volume = album_play_volume;
            }

            public String getAlbum_init_play_volume() {
                return album_init_play_volume;
            }

            public void setAlbum_init_play_volume(String album_init_play_volume) {
                this.album_init_play_volume = album_init_play_volume;
            }

            public String getAlbum_media_count() {
                return album_media_count;
            }

            public void setAlbum_media_count(String album_media_count) {
                this.album_media_count = album_media_count;
            }

            public String getAlbum_media_list_update_time() {
                return album_media_list_update_time;
            }

            public void setAlbum_media_list_update_time(String album_media_list_update_time) {
                this.album_media_list_update_time = album_media_list_update_time;
            }

            public String getAlbum_need_vip() {
                return album_need_vip;
            }

            public void setAlbum_need_vip(String album_need_vip) {
                this.album_need_vip = album_need_vip;
            }

            public String getAlbum_is_recommend() {
                return album_is_recommend;
            }

            public void setAlbum_is_recommend(String album_is_recommend) {
                this.album_is_recommend = album_is_recommend;
            }

            public String getApp_recommend_id() {
                return app_recommend_id;
            }

            public void setApp_recommend_id(String app_recommend_id) {
                this.app_recommend_id = app_recommend_id;
            }

            public String getAlbum_recommend_sort() {
                return album_recommend_sort;
            }

            public void setAlbum_recommend_sort(String album_recommend_sort) {
                this.album_recommend_sort = album_recommend_sort;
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

            public String getAlbum_cover_origin_url() {
                return album_cover_origin_url;
            }

            public void setAlbum_cover_origin_url(String album_cover_origin_url) {
                this.album_cover_origin_url = album_cover_origin_url;
            }
        }
    }

    /**
     * Category entry that can be placed in an Intent or Bundle because it implements Parcelable.
     * An instance is built either through the no-arg constructor, with fields then set by Gson or
     * setters, or rebuilt from a Parcel through CREATOR.
     */
    public static class CateBean implements Parcelable {

        private String cate_id;
        private String app_id;
        private String app_type;
        private String cate_cn_name;
        private String cate_en_name;
        private String show;
        private String sort;
        private String status;
        /**
         * Held as a String, whereas RecommendBlocksBean keeps its column count as an int. Code
         * handling both must parse this one, and a missing value here is null rather than 0.
         */
        private String ui_column_count;
        private String ui_element_type;
        /**
         * UI and style_type are ints, so a missing key leaves them 0. Both are written to the
         * parcel after the ten strings.
         */
        private int UI;
        private int style_type;


        /**
         * Reads the ten strings, then UI and style_type, in exactly the order writeToParcel
         * writes them. Adding, removing or reordering a field on one side shifts every later
         * value, so both methods must change together.
         */
        public CateBean(Parcel in) {
            // Parcel.readString returns null where writeString wrote null, so null fields survive
            // a round trip through the parcel unchanged.
            cate_id = in.readString();
            app_id = in.readString();
            app_type = in.readString();
            cate_cn_name = in.readString();
            cate_en_name = in.readString();
            show = in.readString();
            sort = in.readString();
            status = in.readString();
            ui_column_count = in.readString();
            ui_element_type = in.readString();
            // The two ints are read after the ten strings because writeToParcel writes them in
            // that position. Reading them earlier would take string data as ints.
            UI = in.readInt();
            style_type = in.readInt();
        }
        /**
         * Leaves all ten strings null and both ints 0. It has to be declared explicitly, because
         * the Parcel constructor removes Java's implicit no-arg constructor.
         */
        public CateBean() {
        }


        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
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

        public String getCate_cn_name() {
            return cate_cn_name;
        }

        public void setCate_cn_name(String cate_cn_name) {
            this.cate_cn_name = cate_cn_name;
        }

        public String getCate_en_name() {
            return cate_en_name;
        }

        public void setCate_en_name(String cate_en_name) {
            this.cate_en_name = cate_en_name;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUi_column_count() {
            return ui_column_count;
        }

        public void setUi_column_count(String ui_column_count) {
            this.ui_column_count = ui_column_count;
        }

        public String getUi_element_type() {
            return ui_element_type;
        }

        public void setUi_element_type(String ui_element_type) {
            this.ui_element_type = ui_element_type;
        }

        public int getUI() {
            return UI;
        }

        public void setUI(int UI) {
            this.UI = UI;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cate_id);
            dest.writeString(app_id);
            dest.writeString(app_type);
            dest.writeString(cate_cn_name);
            dest.writeString(cate_en_name);
            dest.writeString(show);
            dest.writeString(sort);
            dest.writeString(status);
            dest.writeString(ui_column_count);
            dest.writeString(ui_element_type);
            // The ints go last, after every string, matching the read order in the Parcel
            // constructor.
            dest.writeInt(UI);
            dest.writeInt(style_type);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors. Every value written is a string or int.
            return 0;
        }

        /**
         * Android finds this factory by reflection under the exact name CREATOR, so the field must
         * stay public, static, final and named CREATOR for unparcelling to work.
         */
        public static final Creator<CateBean> CREATOR = new Creator<CateBean>() {
            @Override
            public CateBean createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, which reads fields in writeToParcel's
                // order.
                return new CateBean(in);
            }

            @Override
            public CateBean[] newArray(int size) {
                // Returns an array whose slots are all null; the framework fills them itself when
                // unparcelling an array of CateBean.
                return new CateBean[size];
            }
        };

    }

    /**
     * App identity with Chinese and English names, a status and two timestamps, all stored as
     * Strings exactly as received. Nothing here parses the timestamps or checks the status.
     */
    public static class AppBean {

        private String app_id;
        private String app_cn_name;
        private String app_en_name;
        private String status;
        private String create_time;
        private String update_time;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_cn_name() {
            return app_cn_name;
        }

        public void setApp_cn_name(String app_cn_name) {
            this.app_cn_name = app_cn_name;
        }

        public String getApp_en_name() {
            return app_en_name;
        }

        public void setApp_en_name(String app_en_name) {
            this.app_en_name = app_en_name;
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

    /**
     * Age group entry. The age bounds are Strings, so comparing them as text orders "12" before
     * "3"; parse them before checking whether an age falls between app_generation_age_start and
     * app_generation_age_end. app_generation_default is also text and must be compared with
     * equals.
     */
    public static class GenerationBean {

        private String app_generation_id;
        private String app_id;
        private String app_type;
        private String app_generation_en_name;
        private String app_generation_cn_name;
        /**
         * Start and end are independent fields; nothing here enforces that the start is not above
         * the end.
         */
        private String app_generation_age_start;
        private String app_generation_age_end;
        private String app_generation_default;
        private String app_generation_disp;
        private String status;

        public String getApp_generation_id() {
            return app_generation_id;
        }

        public void setApp_generation_id(String app_generation_id) {
            this.app_generation_id = app_generation_id;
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

        public String getApp_generation_en_name() {
            return app_generation_en_name;
        }

        public void setApp_generation_en_name(String app_generation_en_name) {
            this.app_generation_en_name = app_generation_en_name;
        }

        public String getApp_generation_cn_name() {
            return app_generation_cn_name;
        }

        public void setApp_generation_cn_name(String app_generation_cn_name) {
            this.app_generation_cn_name = app_generation_cn_name;
        }

        public String getApp_generation_age_start() {
            return app_generation_age_start;
        }

        public void setApp_generation_age_start(String app_generation_age_start) {
            this.app_generation_age_start = app_generation_age_start;
        }

        public String getApp_generation_age_end() {
            return app_generation_age_end;
        }

        public void setApp_generation_age_end(String app_generation_age_end) {
            this.app_generation_age_end = app_generation_age_end;
        }

        public String getApp_generation_default() {
            return app_generation_default;
        }

        public void setApp_generation_default(String app_generation_default) {
            this.app_generation_default = app_generation_default;
        }

        public String getApp_generation_disp() {
            return app_generation_disp;
        }

        public void setApp_generation_disp(String app_generation_disp) {
            this.app_generation_disp = app_generation_disp;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Banner entry shared by icon_banner and image_banner. Its UI field is a String here but an
     * int in CateBean. app_banner_type is an int here but a String in HomeTopIcon, so code that
     * handles both types must convert one side.
     */
    public static class ImageBannerBean {

        private String UI;
        private String app_banner_id;
        private String app_id;
        private String app_type;
        private String app_banner_en_name;
        private String app_banner_cn_name;
        private String app_banner_position;
        /**
         * A primitive int: a missing key leaves 0, and Gson accepts a quoted number such as "2". A
         * non-numeric value makes Gson fail to parse the response.
         */
        private int app_banner_type;
        private String app_banner_type_index;
        private String app_banner_icon_origin_id;
        private String app_banner_sort;
        private String status;
        private String create_time;
        private String update_time;
        /**
         * Kept as received. It pairs with app_banner_icon_origin_id, and neither field is derived
         * from the other.
         */
        private String app_banner_icon_origin_url;

        public String getUI() {
            return UI;
        }

        public void setUI(String UI) {
            this.UI = UI;
        }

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

        public int getApp_banner_type() {
            return app_banner_type;
        }

        public void setApp_banner_type(int app_banner_type) {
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

        public String getApp_banner_icon_origin_url() {
            return app_banner_icon_origin_url;
        }

        public void setApp_banner_icon_origin_url(String app_banner_icon_origin_url) {
            this.app_banner_icon_origin_url = app_banner_icon_origin_url;
        }
    }

    /**
     * Common search entry. app_search_key holds the search text; app_search_count and the
     * timestamps are Strings, so ranking keys by count requires parsing, since "9" sorts after
     * "10" as text.
     */
    public static class CommonSearchKeysBean {

        private String app_search_id;
        private String app_id;
        private String app_type;
        /**
         * The text is kept exactly as received, with no trimming or case change, so two keys
         * differing only in case or spacing stay distinct.
         */
        private String app_search_key;
        private String app_search_count;
        private String status;
        private String create_time;
        private String update_time;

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

        public String getApp_type() {
            return app_type;
        }

        public void setApp_type(String app_type) {
            this.app_type = app_type;
        }

        public String getApp_search_key() {
            return app_search_key;
        }

        public void setApp_search_key(String app_search_key) {
            this.app_search_key = app_search_key;
        }

        public String getApp_search_count() {
            return app_search_count;
        }

        public void setApp_search_count(String app_search_count) {
            this.app_search_count = app_search_count;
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
}
