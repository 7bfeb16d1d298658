/*
 * Pairs a paged album list screen with its data source: the model returns one album page as an
 * Observable, and the view receives the items, the total, and separate refresh and load-more
 * completion calls.
 */
package com.beldetro.gushi.video.mvp.contract;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.bean.VideoHomeResponse;

import io.reactivex.Observable;

import java.util.List;

public interface VideoListDetailsContract {

    interface View extends IView {
        void onRefreshFinish();
        void onLoadMoreFinish();
        /**
         * beanList holds one page only; totalCount is the total parsed from the response.
         */
        void loadVideoList(List<VideoHomeBean> beanList,int totalCount);
    }

    interface Model extends IModel {
        Observable<VideoHomeResponse> getVideoAlbumList(String videoId,int page,int pageSize);
    }
}
