/*
 * Declares the two sides of the audio detail screen: View receives already-loaded album, track
 * list, user, share and ad data plus a code from checkUser, while Model exposes each server
 * request as an RxJava Observable for a caller to subscribe to. Model arguments take ids as
 * strings and ordering or paging values as ints.
 */
package com.beldetro.gushi.audio_details.mvp.contract;

import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.audio_details.api.bean.AudioAdConfBean;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_details.api.bean.AudioBean;
import com.beldetro.gushi.audio_details.api.bean.StepBean;
import com.beldetro.gushi.main.bean.PersonalCenterBean;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.response.EmptyResponse;
import com.beldetro.gushi.tv.bean.ListResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：详情页</p>
 */
public interface AudioDetailsContract {

    interface View extends IView {
        void loadingAlbum(AudioAumdBean.AlbumBean albumBean, int is_play);
        void loadingAlbumList(List<AudioAumdBean.AlbumBean> data);
        void loadingMusicList(List<AudioAumdBean.ListBean> data,int type,int stepCount);
        void loadingUser(AudioAumdBean.UserBean data);
        void loadingShareData(AudioAumdBean data);
        void checkUser(int code);
        void loadingAdBeanList(List<AudioAdConfBean.AdSecondList> data);
    }

    interface Model extends IModel {
        Observable<AudioAumdBean> initAudioAumdData(String audioId, int orderType);
        /**
         * page and pageSize select one slice of an album's tracks; orderType sets their ordering,
         * as in initAudioAumdData.
         */
        Observable<ListResponse<AudioAumdBean.ListBean>> getAudioList(String albumId, int orderType, int page, int pageSize);
        Observable<AudioAumdBean> setAttention(int type, String userId);
        Observable<AudioAumdBean> checkAlbum(int adId, String audioId);
        Observable<AudioBean> audioInfo(String albumId, String audioId);
        /**
         * AudioDetailsModel passes these to the API in the order state, content, album id, audio
         * id, then id.
         */
        Observable<AudioAumdBean> sendStep(String id, String albumId, String audioId, String state, String content);
        Observable<StepBean> getStepList(String audioId, String albumId);

        /**
         * 订阅
         * @param subscribeRequest
         * @return
         */
        Observable<EmptyResponse> subscribeAlbum(SubscribeRequest subscribeRequest);


        Observable<PersonalCenterBean> getUserInfo();
    }
}
