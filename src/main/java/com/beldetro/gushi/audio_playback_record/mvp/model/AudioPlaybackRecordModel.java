/*
 * Implements the download-record model by reading and deleting LitePal-stored AudioDownRecord and
 * VideoDownRecord rows, and by building network calls through the injected repository manager.
 * Plain list queries sort by the data column descending, album queries collapse rows to one per
 * album key, and size methods total an album's byte counts into a display string. Database methods
 * run synchronously on the calling thread.
 */
package com.beldetro.gushi.audio_playback_record.mvp.model;

import android.database.Cursor;
import android.text.format.Formatter;

import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.msusic.utils.FileUtil;
import com.lx.mvp.BaseModel;
import com.lx.net.IRepositoryManager;
import com.lx.net.http.DefaultTransformer;
import com.lx.scope.ActivityScope;
import com.beldetro.gushi.app.MyApp;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_playback_record.mvp.contract.AudioPlaybackRecordContract;
import com.beldetro.gushi.me.api.SubscribeService;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.EmptyResponse;
import com.beldetro.gushi.utils.DBUtils;
import com.beldetro.gushi.utils.PackParamsUtils;
import com.beldetro.gushi.video.api.VideoService;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;

@ActivityScope
public class AudioPlaybackRecordModel extends BaseModel implements AudioPlaybackRecordContract.Model {

    /**
     * Dagger builds this with the shared repository manager, which the network methods reach
     * through mRepositoryManager.
     */
    @Inject
    public AudioPlaybackRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<AudioDownRecord> getDownInfo() {
        return LitePal.order("data desc").find(AudioDownRecord.class);
    }

    @Override
    public List<AudioDownRecord> getAudioAlbumDownInfo() {
        // Grouping by mediaId yields one row per distinct mediaId, so the list holds one
        // representative record per audio album; SQLite picks which record of each group is
        // returned.
        Cursor cursor = LitePal.findBySQL("select * from AudioDownRecord group by "+"mediaId");
        List<AudioDownRecord> shiPinRecords =  DBUtils.cursorToList(cursor, AudioDownRecord.class);
        return  shiPinRecords;
    }

    @Override
    public List<VideoDownRecord> getVideoDownInfo() {
        return LitePal.order("data desc").find(VideoDownRecord.class);
    }

    @Override
    public List<VideoDownRecord> getVideoAlbumDownInfo() {
        // Same grouping by albumId: three videos sharing one albumId come back as a single row.
        Cursor cursor = LitePal.findBySQL("select * from VideoDownRecord group by "+"albumId");
        List<VideoDownRecord> shiPinRecords =  DBUtils.cursorToList(cursor, VideoDownRecord.class);
        return  shiPinRecords;
    }

    @Override
    public boolean deleteAudioAlbumAll(String mediaId) {
        // Records are fetched before the rows are deleted because each one's songId is needed to
        // locate its files.
        List<AudioDownRecord> audios =   LitePal.where("mediaId=?",mediaId).find(AudioDownRecord.class);
        Iterator it = audios.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            AudioDownRecord user = (AudioDownRecord) obj;
            FileUtil.deleteDirAudioFile(user.getSongId()+"");
        }
        LitePal.deleteAll(AudioDownRecord.class,"mediaId=?",mediaId);
       // Returns true on every path that completes without an exception.
       return true;
    }

    @Override
    public String getAudioAlbumSize(String mediaId) {
        List<AudioDownRecord> audios =   LitePal.where("mediaId=?",mediaId).find(AudioDownRecord.class);
        Iterator it = audios.iterator();
        // Accumulates in a long; for records of 1,048,576 and 524,288 bytes the total is
        // 1,572,864, and an album with no records totals 0.
        long test = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            AudioDownRecord user = (AudioDownRecord) obj;
            test += user.getTotalBytes();
        }
        // Formatter.formatFileSize turns the byte count into a localized size string using the
        // application context.
        return  Formatter.formatFileSize(MyApp.getContext(), test);
    }

    @Override
    public String getVideoAlbumSize(String albumId) {
        List<VideoDownRecord> audios =   LitePal.where("albumId=?",albumId).find(VideoDownRecord.class);
        Iterator it = audios.iterator();
        long test = 0;
        while (it.hasNext()) {
            Object obj = it.next();
            VideoDownRecord user = (VideoDownRecord) obj;
            test += user.getTotalBytes();
        }
        return Formatter.formatFileSize(MyApp.getContext(), test);
    }

    @Override
    public Observable<EmptyResponse> subscribeAlbum(SubscribeRequest mediaId) {
        // Each call fetches the Retrofit service from the repository manager, packs the request
        // with PackParamsUtils.getHash and applies DefaultTransformer.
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
    public Observable<AudioAumdBean> getAlbumInfo(SubscribeRequest request) {
        // Album details come from VideoService rather than SubscribeService, with the same packing
        // and transformer steps.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).getAlbumData(PackParamsUtils.getHash(request))
                .compose(new DefaultTransformer<>());
    }


    /**
     * No resources are held here, so there is nothing to release.
     */
    @Override
    public void onDestroy() {
    }
}
