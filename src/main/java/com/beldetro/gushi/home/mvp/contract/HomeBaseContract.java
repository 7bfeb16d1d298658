/*
 * Declares both sides of an MVP pairing for a home screen. The view receives paging, category and
 * refresh callbacks, and the model exposes each backend request as an RxJava Observable.
 */
package com.beldetro.gushi.home.mvp.contract;

import android.app.Activity;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.audio_details.api.bean.AudioBean;
import com.beldetro.gushi.home.bean.CateCustomBean;
import com.beldetro.gushi.home.bean.GlobalConfigBean;
import com.beldetro.gushi.home.bean.HomeAudioCateBean;
import com.beldetro.gushi.home.bean.HomeItemBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.LandingUrlBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface HomeBaseContract {
    /**
     * Callers can read and update the current category id and page counters through this view, and
     * tell it when a refresh or a load-more has finished.
     */
    interface View extends IView {

        void onRefreshFinish();
        void TitleOnClick(int position);
        void onCateClick(int position, final String cate_id);
        Activity getActivity();
        String getCate_id();
        void setCate_id(final String cate_id);
        void setPage(final int page);
        void setCatePage(final int page);
        void onLoadMoreFinish();
        /**
         * Receives the generation entries carried by a HomeTabSharBean response.
         */
        void setBabayGen(List<HomeTabSharBean.GenerationBean> generations);
    }


    /**
     * Implemented by HomeBaseModel, which fills in fixed app parameters. The two methods that take
     * a HashMap send the caller's map as it is.
     */
    interface Model extends IModel {

        Observable<HomeTabSharBean> getHomeTitle(final String gen_id);
        Observable<HomeTabSharBean> getHomeAudio(final String gen_id);
        Observable<HomeTabSharBean> getHomHuan(final int page, final int pageSize);
        Observable<HomeTabSharBean> getalbumsforyou(final String gen_id, final int page);
        Observable<HomeTabSharBean> getCateAlbumsForYou(final String cate_id, final String gen_id, final int page);
        Observable<LandingUrlBean> getLandingUrl();
        Observable<GlobalConfigBean> initCofing();
        Observable<CateCustomBean> getCateCustomList(final String cate_id, final String gen_id);
        Observable<HomeAudioCateBean<HomeItemBean>> getCateSingleList(final HashMap<String, String> map);
        Observable<HomeAudioCateBean<HomeAudioCateBean.CateDoubleBean>> getCateDoubleList(final HashMap<String, String> map);
        Observable<AudioBean> initAudioData(String idStr);
    }
}
