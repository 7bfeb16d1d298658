/*
 * Loads locally stored audio and video playback records from the model into the view. It also
 * supplies what is shown when a list is empty: two one-row placeholder adapters and a
 * recommendation list. Recommendations are fetched over the network, bound to the view's
 * lifecycle, with failures routed through the injected RxErrorHandler. The recommendation adapter
 * turns a subscribe tap into a subscription request and an item tap into an AyduiDetailsActivity
 * launch. Record loading is synchronous, while recommendations and subscriptions finish later
 * through callbacks on the view.
 */
package com.beldetro.gushi.audio_playback_record.mvp.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.msusic.entiy.VideoPlayRecord;
import com.lx.mvp.BasePresenter;
import com.lx.net.erro.ErrorHandleSubscriber;
import com.lx.net.erro.RxErrorHandler;
import com.lx.scope.ActivityScope;
import com.lx.utils.ArmsUtils;
import com.lx.utils.RxLifecycleUtils;
import com.lx.utils.TextUtils;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AyduiDetailsActivity;
import com.beldetro.gushi.audio_playback_record.mvp.contract.VideoPlaybackRecordContract;
import com.beldetro.gushi.me.adapter.SubscribeRecommendAdapter;
import com.beldetro.gushi.me.bean.request.BaseRequest;
import com.beldetro.gushi.me.bean.request.SubscribeRequest;
import com.beldetro.gushi.me.bean.response.AlbumData;
import com.beldetro.gushi.me.bean.response.AlbumInfo;
import com.beldetro.gushi.me.bean.response.EmptyResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoPlaybackRecordPersenter extends BasePresenter<VideoPlaybackRecordContract.Model, VideoPlaybackRecordContract.View> {

    /**
     * Filled in by field injection after the constructor runs; each network subscriber below is
     * given it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    private List<AudioPlaybackRecord> downInfo;
    private List<AudioPlaybackRecord> audioPlaybackRecord;

    @Inject
    public VideoPlaybackRecordPersenter(VideoPlaybackRecordContract.Model model, VideoPlaybackRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Caches the records in audioPlaybackRecord and passes the same list to the view as it is.
     */
    public void setAudioPlaybackRecords() {
        audioPlaybackRecord = mModel.getAudioPlaybackRecord();
        mRootView.setAudioPlays(audioPlaybackRecord);
    }

    /**
     * Video records are not cached; they go straight from the model to the view.
     */
    public void setVideoPlaybackRecords() {
        List<VideoPlayRecord> videoPlaybackRecord = mModel.getVideoPlaybackRecord();
        mRootView.setVideoPlays(videoPlaybackRecord);
    }

    /**
     * One-row placeholder that inflates layout_no_subscribe. The single item 1 only fixes the row
     * count, and the holder shows the captured text in tv_text.
     */
    public VLDefaultAdapter<Integer> loadNoDataView(String text) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(1);
        VLDefaultAdapter<Integer> adapter = new VLDefaultAdapter<Integer>(arrayList, new LinearLayoutHelper(), 11) {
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
     * Same one-row placeholder as loadNoDataView, but it inflates layout_no_play_record and passes
     * 12 instead of 11 to the adapter.
     */
    public VLDefaultAdapter<Integer> loadVideoNoDataView(String text) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(1);
        VLDefaultAdapter<Integer> adapter = new VLDefaultAdapter<Integer>(arrayList, new LinearLayoutHelper(), 12) {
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
                return R.layout.layout_no_play_record;
            }
        };
        return adapter;
    }

    /**
     * Requests recommendations with a default BaseRequest; the view's Subscri callback runs only
     * when the request succeeds.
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
     * Subscribe taps always request type "1". An item tap casts the item's data to AlbumInfo and
     * opens AyduiDetailsActivity with the album id.
     */
    public SubscribeRecommendAdapter getRecommendAdapter(List<AlbumInfo> list) {
        SubscribeRecommendAdapter adapter = new SubscribeRecommendAdapter(list, new LinearLayoutHelper(), 2);

        adapter.setOnClickSubscribeListener(albumId -> subscribeAblum(albumId, "1"));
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
     * Sends the request without an app type and shows the same success message whatever the type.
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

}
