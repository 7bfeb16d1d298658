/*
 * Implements the playback-history model. Two synchronous LitePal queries return stored audio and
 * video playback records. Two network methods build subscribe and recommendation requests through
 * the injected repository manager, packing each request with PackParamsUtils.getHash and applying
 * DefaultTransformer before returning the Observable.
 */
package com.beldetro.gushi.audio_playback_record.mvp.model;

import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.msusic.entiy.VideoPlayRecord;
import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.audio_playback_record.mvp.contract.VideoPlaybackRecordContract;
import com.beldetro.gushi.me.api.SubscribeService;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.EmptyResponse;
import com.beldetro.gushi.utils.PackParamsUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;

@ActivityScope
public class VideoPlaybackRecordModel extends BaseModel implements VideoPlaybackRecordContract.Model {

    @Inject
    public VideoPlaybackRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<AudioPlaybackRecord> getAudioPlaybackRecord() {
        // Only rows whose isDownload column equals the string 0 are returned; the value is passed
        // as a bound argument.
        return LitePal.where("isDownload =?","0").find(AudioPlaybackRecord.class);
    }

    @Override
    public List<VideoPlayRecord> getVideoPlaybackRecord() {
        // Returns every stored video playback record with no ordering clause, so the order follows
        // the database.
        return LitePal.findAll(VideoPlayRecord.class);
    }

    @Override
    public Observable<EmptyResponse> subscribeAlbum(SubscribeRequest mediaId) {
        // Matches the subscribe call in AudioPlaybackRecordModel; changes to the request path
        // should be kept in step across both models.
        return mRepositoryManager.obtainRetrofitService(SubscribeService.class)
                .subscribeAblum(PackParamsUtils.getHash(mediaId))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<AlbumData> getRecommendData(BaseRequest mediaId) {
        return mRepositoryManager.obtainRetrofitService(SubscribeService.class).getRecommendData(PackParamsUtils.getHash(mediaId))
                .compose(new DefaultTransformer<>());
    }


    @Override
    public void onDestroy() {
    }
}
