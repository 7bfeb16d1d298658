package com.beldetro.gushi.home.bean;

import java.util.List;

/**
 * Body of /api/cate/cate/list. The list holds albums (HomeItemBean) for a single-list category, or
 * sub-categories (CateDoubleBean) each with its own albums for a two-list category.
 */
public class HomeAudioCateBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * A sub-category row. album_page is not sent by the server: the row keeps its own page count
     * for load more and refresh.
     */
    public static class CateDoubleBean {
        private String cate_id;
        private String cate_cn_name;
        private List<HomeItemBean> list;
        private transient int album_page;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_cn_name() {
            return cate_cn_name;
        }

        public void setCate_cn_name(String cate_cn_name) {
            this.cate_cn_name = cate_cn_name;
        }

        public List<HomeItemBean> getList() {
            return list;
        }

        public void setList(List<HomeItemBean> list) {
            this.list = list;
        }

        public int getAlbum_page() {
            return album_page;
        }

        public void setAlbum_page(int album_page) {
            this.album_page = album_page;
        }
    }
}
