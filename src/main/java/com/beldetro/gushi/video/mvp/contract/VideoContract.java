/*
 * Declares the interfaces a single-video screen and its data source implement: the model returns
 * Observables for video info, album pages and a play report, and the view receives either the
 * loaded info or an error signal.
 */
package com.beldetro.gushi.video.mvp.contract;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.home.bean.TokenBean;
import com.beldetro.gushi.tv.bean.VideoHomeResponse;
import com.beldetro.gushi.video.bean.VideoInfoBean;

import io.reactivex.Observable;

public interface VideoContract {

    interface View extends IView {
        void loadData(VideoInfoBean videoInfoBean);
        void loadError();
    }

    interface Model extends IModel {
        /**
         * VideoModel leaves album_id out of the request when albumId is null or empty.
         */
        Observable<VideoInfoBean> getVideoInfo(String vodeoId,String albumId);
        Observable<VideoHomeResponse> getVideoAlbumList(String videoId,int page,int pageSize);
        Observable<TokenBean> uploadVideoPlay(String vodeoId);
    }
}
