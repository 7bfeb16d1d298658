/*
 * Declares the view and model roles for the playback-history screen. The model supplies stored
 * audio and video playback records and two network calls, and the view receives the play lists and
 * album lists.
 */
package com.beldetro.gushi.audio_playback_record.mvp.contract;

import android.app.Activity;

import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.msusic.entiy.VideoPlayRecord;
import com.lx.mvp.IModel;
import com.lx.mvp.IView;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.AlbumInfo;
import com.beldetro.gushi.me.bean.response.EmptyResponse;

import io.reactivex.Observable;

import java.util.List;

public interface VideoPlaybackRecordContract {
    interface View extends IView {
        Activity getActivity();

        void setVideoPlays(List<VideoPlayRecord> audioPlaybackRecords);

        void setAudioPlays(List<AudioPlaybackRecord> audioPlaybackRecords);

        void Subscri(List<AlbumInfo> brands);
    }

    /**
     * The two list queries read the local database directly; subscribeAlbum and getRecommendData
     * return Observables carrying the server's response.
     */
    interface Model extends IModel {

        List<AudioPlaybackRecord> getAudioPlaybackRecord();

        List<VideoPlayRecord> getVideoPlaybackRecord();

        //订阅
        Observable<EmptyResponse> subscribeAlbum(SubscribeRequest mediaId);

        //获取推荐数据
        Observable<AlbumData> getRecommendData(BaseRequest mediaId);


    }
}
