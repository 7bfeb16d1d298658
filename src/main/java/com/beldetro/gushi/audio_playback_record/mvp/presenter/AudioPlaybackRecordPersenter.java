/*
 * Loads locally stored download records from the model into the view and, for downloaded albums,
 * fetches each album's details from the server before showing them. When there are no downloaded
 * albums it requests recommended albums instead. It also builds the adapters for the empty-state
 * row and the two recommendation lists, wiring their subscribe and item-click callbacks to
 * subscription requests and detail screens. Each network call is bound to the view's lifecycle
 * through RxLifecycleUtils and reports errors through the injected RxErrorHandler. The albumInfos
 * list is shared state: each album listing clears it, and each later server response appends to
 * it.
 */
package com.beldetro.gushi.audio_playback_record.mvp.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.ArmsUtils;
import com.lx.utils.RxLifecycleUtils;
import com.lx.utils.TextUtils;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_playback_record.mvp.contract.AudioPlaybackRecordContract;
import com.beldetro.gushi.me.adapter.SubRecVideoAdapter;
import com.beldetro.gushi.me.adapter.SubscribeRecommendAdapter;
import com.beldetro.gushi.me.adapter.holder.SubRecVideoViewHoder;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.AlbumInfo;
import com.beldetro.gushi.me.bean.response.EmptyResponse;
import com.beldetro.gushi.video.VideoListDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AudioPlaybackRecordPersenter extends BasePresenter<AudioPlaybackRecordContract.Model, AudioPlaybackRecordContract.View> {

    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor; every ErrorHandleSubscriber below is given it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    private List<AudioDownRecord> downInfo;
    private List<AudioPlaybackRecord> audioPlaybackRecord;
    /**
     * Album details gathered for the current album listing. It is cleared when a new listing
     * starts, appended to by each getAlbumInfo response, and then passed whole to the view, so the
     * view sees the same list grow.
     */
    List<AlbumInfo> albumInfos = new ArrayList<>();

    @Inject
    public AudioPlaybackRecordPersenter(AudioPlaybackRecordContract.Model model, AudioPlaybackRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads video download records synchronously from the model and passes them to the view as
     * they are.
     */
    public void getVideoDownRecords() {
        List<VideoDownRecord> videoDownInfo = mModel.getVideoDownInfo();
        mRootView.setVideoDownRecords(videoDownInfo);
    }

    /**
     * Fires one getAlbumInfo request with app type "1" and the locally recorded size for each
     * downloaded video album that has a non-null album id; records with a null id are skipped. A
     * null or empty record list shows recommended video albums instead and leaves albumInfos
     * untouched.
     */
    public void getVideoAlbumDownRecords() {
        List<VideoDownRecord> videoAlbumDownInfo = mModel.getVideoAlbumDownInfo();
        if (videoAlbumDownInfo != null && videoAlbumDownInfo.size()>0){
            // Cleared before the requests go out so albums from an earlier listing are not shown
            // again; the responses refill it later.
            albumInfos.clear();
            for (VideoDownRecord videoDownRecord : videoAlbumDownInfo) {
                String albumId = videoDownRecord.getAlbumId();
                if (albumId!=null){
                    getAlbumInfo(albumId, mModel.getVideoAlbumSize(albumId),"1");
                }
            }
        }else {
            getVideoAlbumRecommendData();
        }
    }

    /**
     * Keeps the model's download records in downInfo and passes the same list to the view.
     */
    public void setDownRecords() {
        downInfo = mModel.getDownInfo();
        mRootView.setDownRecords(downInfo);
    }

    /**
     * Works like getVideoAlbumDownRecords, but uses each record's media id, app type "2" and the
     * audio album size. With no downloaded audio albums it falls back to getRecommendData.
     */
    public void getAudioAlbumDownRecords() {
        List<AudioDownRecord> audioAlbumDownInfo = mModel.getAudioAlbumDownInfo();
        if (audioAlbumDownInfo != null && audioAlbumDownInfo.size()>0){
            albumInfos.clear();
            for (AudioDownRecord audioDownRecord : audioAlbumDownInfo) {
                String mediaId = audioDownRecord.getMediaId();
                if (mediaId!=null){
                    getAlbumInfo(mediaId, mModel.getAudioAlbumSize(mediaId),"2");
                }
            }
        }else {
            getRecommendData();
        }
    }

    /**
     * The model does the deletion entirely; nothing here refreshes the view afterwards.
     */
    public void deleteAudioAlbumAll(String albumId){
        mModel.deleteAudioAlbumAll(albumId);
    }

    /**
     * Builds an adapter with exactly one item, so exactly one row is shown; the value 1 is never
     * read. The row inflates layout_no_subscribe and shows the captured text in tv_text.
     */
    public VLDefaultAdapter<Integer> loadNoDataView(String text) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(1);
        VLDefaultAdapter<Integer> adapter = new VLDefaultAdapter<Integer>(arrayList, new LinearLayoutHelper(), 1) {
            @NonNull
            @Override
            public BaseHolder<Integer> getHolder(@NonNull View v, int viewType) {
                return new BaseHolder<Integer>(v) {
                    @Override
                    public void setData(@NonNull Integer data, int position) {
                        TextUtils.setText((TextView) v.findViewById(R.id.tv_text), text);
                    }
                };
            }


            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_no_subscribe;
            }
        };
        return adapter;
    }
    /**
     * Requests one album's details. On success it copies them into a new AlbumInfo that carries
     * albumSize as its downloaded size, appends that to albumInfos and pushes the whole list to
     * the view. Example: with audio albums A and B, the view first receives [A], then [A, B] after
     * the second response. The order follows response arrival, and a response without an album
     * adds nothing.
     */
    public void getAlbumInfo(String mediaId,String albumSize,String appType) {
        SubscribeRequest subscribeRequest = new SubscribeRequest(mediaId, null);
        // The app type sent with the id tells the server which kind of album to look up.
        subscribeRequest.app_type=appType;
        mModel.getAlbumInfo(subscribeRequest).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AudioAumdBean>(mErrorHandler, mRootView, 0) {

                    @Override
                    public void onDataSuccess(@NonNull AudioAumdBean data) {
                        AudioAumdBean.AlbumBean album = data.getAlbum();
                        if (album != null) {
                            AlbumInfo albumInfo = new AlbumInfo();
                            albumInfo.setAlbum_id(album.getAlbum_id());
                            albumInfo.setAlbum_name(album.getAlbum_name());
                            albumInfo.setAlbum_cover_origin_url(album.getAlbum_cover_origin_url());
                            albumInfo.setAlbum_media_count(album.getAlbum_media_count());
                            albumInfo.setAlbum_play_volume(album.getAlbum_play_volume());
                            albumInfo.setAlbum_need_vip(album.getAlbum_need_vip());
                            // For audio albums ("2") the album user's nickname, when present,
                            // replaces the description shown in the list. Video albums, and audio
                            // albums without a nickname, keep the server's description.
                            if (album.getUser()!=null&&album.getUser().getApp_user_nickname()!=null&&appType.equals("2")){
                                albumInfo.setAlbum_description(album.getUser().getApp_user_nickname());
                            }else {
                                albumInfo.setAlbum_description(album.getAlbum_description());
                            }
                            albumInfo.setAlbum_down_size(albumSize);
                            albumInfos.add(albumInfo);
                            // Type "1" goes to the video album view; any other value goes to the
                            // audio album view.
                            if (appType.equals("1")){
                                mRootView.setVideoAlbumDownRecords(albumInfos);
                            }else {
                                mRootView.setAudioAlbumDownRecords(albumInfos);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches recommendations with app type "1" and sends them to the video album callback. It
     * differs from getVideoRecommendData only in which view callback it feeds.
     */
    public void getVideoAlbumRecommendData() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.app_type="1";
        mModel.getRecommendData(baseRequest).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AlbumData>(mErrorHandler, mRootView, 0) {

                    @Override
                    public void onDataSuccess(@NonNull AlbumData data) {
                        List<AlbumInfo> list = data.getList();
                        mRootView.SubscriVideoAlbum(list);
                    }
                });
    }

    /**
     * Sends the same request as getVideoAlbumRecommendData, but the list goes to SubscriVideo.
     */
    public void getVideoRecommendData() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.app_type="1";
        mModel.getRecommendData(baseRequest).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AlbumData>(mErrorHandler, mRootView, 0) {

                    @Override
                    public void onDataSuccess(@NonNull AlbumData data) {
                        List<AlbumInfo> list = data.getList();
                        mRootView.SubscriVideo(list);
                    }
                });
    }

    /**
     * Uses a default BaseRequest with no app type set here. This is the fallback when there are no
     * downloaded audio albums.
     */
    public void getRecommendData() {
        mModel.getRecommendData(new BaseRequest()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AlbumData>(mErrorHandler, mRootView, 0) {

                    @Override
                    public void onDataSuccess(@NonNull AlbumData data) {
                        List<AlbumInfo> list = data.getList();
                        mRootView.Subscri(list);
                    }
                });
    }

    /**
     * The subscribe button always sends a subscribe ("1") request. Tapping an item casts its data
     * to AlbumInfo and opens AyduiDetailsActivity with only the album id.
     */
    public SubscribeRecommendAdapter getRecommendAdapter(List<AlbumInfo> list) {
        SubscribeRecommendAdapter adapter = new SubscribeRecommendAdapter(list, new LinearLayoutHelper(), 2);
        adapter.setOnClickSubscribeListener(albumId -> {
            subscribeAblum(albumId, "1");

        });
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            Intent intent = new Intent();
            AlbumInfo albumInfo = (AlbumInfo) data;
            intent.putExtra("album_id", albumInfo.getAlbum_id());
            intent.setClass(mRootView.getActivity(), AyduiDetailsActivity.class);
            mRootView.getActivity().startActivity(intent);
        });
        return adapter;
    }

    /**
     * Sends the request without an app type and shows the same success message for any type; its
     * only caller passes "1".
     */
    private void subscribeAblum(String albumId, String type) {//type 0 取消订阅 1 订阅
        SubscribeRequest subscribeRequest = new SubscribeRequest(albumId, type);
        mModel.subscribeAlbum(subscribeRequest).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EmptyResponse>(mErrorHandler, mRootView, 0) {

                    @Override
                    public void onDataSuccess(@NonNull EmptyResponse data) {
                        ArmsUtils.snackbarText("订阅成功");
                    }
                });
    }

    /**
     * Same as subscribeAblum, but the request is tagged with app type "1".
     */
    private void subscribeVideoAlbum(String albumId,String type) {//type 0 取消订阅 1 订阅
        SubscribeRequest subscribeRequest = new SubscribeRequest(albumId, type);
        subscribeRequest.app_type="1";
        mModel.subscribeAlbum(subscribeRequest).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EmptyResponse>(mErrorHandler, mRootView, 0) {

                    @Override
                    public void onDataSuccess(@NonNull EmptyResponse data) {
                        // The message depends on whether this was a subscribe ("1") or an
                        // unsubscribe ("0") call from getRecVideoAdapter.
                        ArmsUtils.snackbarText("0".equals(type) ? "取消订阅" : "订阅成功");
                    }
                });
    }
    /**
     * The holder reports subscribe and unsubscribe taps separately, and they map to types "1" and
     * "0". An item tap opens VideoListDetailsActivity with both the album id and the album name.
     */
    public SubRecVideoAdapter getRecVideoAdapter(List<AlbumInfo> list) {
        SubRecVideoAdapter adapter = new SubRecVideoAdapter(list, new LinearLayoutHelper(), SubRecVideoAdapter.SUB_VIDEO_REC_TYPE);
        adapter.setOnClickSubscribeListener(new SubRecVideoViewHoder.OnClickSubscribeListener() {
            @Override
            public void onSubClick(String albumId) {
                subscribeVideoAlbum(albumId, "1");
            }

            @Override
            public void onUnSubClick(String albumId) {
                subscribeVideoAlbum(albumId, "0");
            }
        });
        adapter.setOnItemClickListener(new VLDefaultAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(@NonNull View view, int itemType, @Nullable Object data, int itemPosition) {
                // The listener marks data as nullable; without this check the cast and the getters
                // below would fail on an item with no data.
                if (data != null) {
                    Intent intent = new Intent();
                    AlbumInfo item = (AlbumInfo) data;
                    intent.putExtra("album_id", item.getAlbum_id());
                    intent.putExtra("album_name", item.getAlbum_name());
                    intent.setClass(mRootView.getActivity(), VideoListDetailsActivity.class);
                    mRootView.getActivity().startActivity(intent);
                }

            }
        });
        return adapter;
    }

}
