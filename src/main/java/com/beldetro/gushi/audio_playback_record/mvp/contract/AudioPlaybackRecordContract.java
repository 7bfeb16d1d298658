/*
 * Declares the paired view and model roles for the download-record screen. The model reads locally
 * stored audio and video download records, deletes or sizes an album's downloads, and issues
 * subscribe, recommendation and album-detail requests. The view receives the resulting lists.
 */
package com.beldetro.gushi.audio_playback_record.mvp.contract;

import android.app.Activity;

import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.AlbumInfo;
import com.beldetro.gushi.me.bean.response.EmptyResponse;

import io.reactivex.Observable;

import java.util.List;

public interface AudioPlaybackRecordContract {
    /**
     * Callbacks that push record and album lists into the screen, plus access to the hosting
     * Activity.
     */
    interface View extends IView {
        Activity getActivity();

        void setDownRecords(List<AudioDownRecord> audioDownRecords);

        void setVideoDownRecords(List<VideoDownRecord> videoDownRecords);

        void setAudioAlbumDownRecords(List<AlbumInfo> videoDownRecords);

        void SubscriVideoAlbum(List<AlbumInfo> brands);

        void SubscriVideo(List<AlbumInfo> brands);

        void Subscri(List<AlbumInfo> brands);

        void setVideoAlbumDownRecords(List<AlbumInfo> videoDownRecords);
    }

    /**
     * The List and String methods return their results directly, while the three network methods
     * return Observables for the caller to subscribe to.
     */
    interface Model extends IModel {

        List<AudioDownRecord> getDownInfo();

        List<VideoDownRecord> getVideoDownInfo();

        List<AudioDownRecord> getAudioAlbumDownInfo();

        List<VideoDownRecord> getVideoAlbumDownInfo();

        /**
         * Takes the album's mediaId and reports whether removal finished.
         */
        boolean deleteAudioAlbumAll(String mediaId);

        String getAudioAlbumSize(String mediaId);

        String getVideoAlbumSize(String albumId);

        //订阅
        Observable<EmptyResponse> subscribeAlbum(SubscribeRequest mediaId);

        //获取推荐数据
        Observable<AlbumData> getRecommendData(BaseRequest mediaId);

        //获取专辑详情
        Observable<AudioAumdBean> getAlbumInfo(SubscribeRequest request);

    }
}
