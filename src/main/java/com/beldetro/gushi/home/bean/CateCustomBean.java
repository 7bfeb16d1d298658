/*
 * Groups the lists one category page needs: top icons, two separate banner lists of the same
 * ImageBannerBean type, and recommendation blocks.
 */
package com.beldetro.gushi.home.bean;

import com.beldetro.gushi.tv.bean.CateTopIconBean;

import java.util.List;

public class CateCustomBean {
    /**
     * Fields are package-private, so code in com.beldetro.gushi.home.bean can read and write them
     * without the accessors.
     */
    List<CateTopIconBean> icon_list;
    List<HomeTabSharBean.ImageBannerBean> banner_list;
    /**
     * Distinct from banner_list even though both hold ImageBannerBean.
     */
    List<HomeTabSharBean.ImageBannerBean> image_banner_list;
    List<HomeTabSharBean.RecommendBlocksBean> recommend_list;

    /**
     * Getters hand back the stored list itself, or null if it was never set.
     */
    public List<CateTopIconBean> getIcon_list() {
        return icon_list;
    }

    public void setIcon_list(List<CateTopIconBean> icon_list) {
        this.icon_list = icon_list;
    }

    public List<HomeTabSharBean.ImageBannerBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<HomeTabSharBean.ImageBannerBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<HomeTabSharBean.ImageBannerBean> getImage_banner_list() {
        return image_banner_list;
    }

    public void setImage_banner_list(List<HomeTabSharBean.ImageBannerBean> image_banner_list) {
        this.image_banner_list = image_banner_list;
    }

    public List<HomeTabSharBean.RecommendBlocksBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<HomeTabSharBean.RecommendBlocksBean> recommend_list) {
        this.recommend_list = recommend_list;
    }
}
