/*
 * MVP contract for a home and category content screen. Model declares the RxJava Observable
 * requests for home tabs, paged videos, albums, top icons, banners and custom lists. View declares
 * what a presenter needs from the screen: reading and setting the current category id and page,
 * reaching the host Activity, reporting a category click, passing the generation list, and ending
 * refresh or load-more states.
 */
package com.beldetro.gushi.tv.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.home.bean.CateCustomBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.tv.bean.CateTopIconBean;
import com.beldetro.gushi.tv.bean.ListResponse;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.bean.VideoHomeResponse;

import io.reactivex.Observable;

import java.util.List;

public interface TvFrgmentContract {
    interface Model extends IModel {
        Observable<HomeTabSharBean> getHomeTitle(String generationId);

        Observable<VideoHomeResponse> getHomeVideo(String generationId,int pageNumber, int pageSize);

        /**
         * getCateVideo and getCateVideoAlbum let the caller choose the page size, while
         * getCateAlbumsForYou, getCateAlbumList and getCateVideoList take only a page number.
         */
        Observable<ListResponse<VideoHomeBean>> getCateVideo(String cate_id, int pageNumber, int pageSize);

        Observable<ClassFicaListBean> getCateVideoAlbum(String cate_id, int pageNumber, int pageSize);

        Observable<ListResponse<CateTopIconBean>> getCateTopIcon(String cateId,String generationId);

        Observable<HomeTabSharBean> getHomeVideoNew(String generationId);

        Observable<CateCustomBean> getCateCustomList(String cateId,String generationId);

        Observable<CateCustomBean> getCateIconBanner(String cateId,String generationId);

        Observable<HomeTabSharBean> getCateAlbumsForYou(String cateId,String generationId,int pageNumber);

        Observable<HomeTabSharBean> getCateAlbumList(String cateId, String generationId,int pageNumber);

        Observable<VideoHomeResponse> getCateVideoList(String cateId,String generationId,int pageNumber);
    }

    /**
     * setPage and setCate_id let the presenter push paging and category state back into the
     * screen.
     */
    interface View extends IView {
        String getCate_id();
        void setCate_id(String cateId);
        Activity getActivity();
        void setPage(int page);
        void onCateClick(int pos,String cateId);

        void setBabayGen(List<HomeTabSharBean.GenerationBean> gen);

        void onRefreshFinish();

        void onLoadMoreFinish();

    }
}
