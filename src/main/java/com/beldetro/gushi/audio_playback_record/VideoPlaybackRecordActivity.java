/*
 * Shows the user's playback history in one RecyclerView, with a video tab and an audio tab that
 * swap which records are listed. Tapping a tab asks the presenter for records, and the presenter
 * answers through setVideoPlays, setAudioPlays or Subscri. Each of those callbacks empties the
 * DelegateAdapter and adds only the section it wants, so only one list is on screen at a time. The
 * type field remembers the active tab and decides what the clear button deletes from the LitePal
 * database. initData calls mPresenter, so it relies on setupActivityComponent having injected it
 * first.
 */
package com.beldetro.gushi.audio_playback_record;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.base.BaseActivity;
import com.lx.base.VLDefaultAdapter;
import com.lx.component.AppComponent;
import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.msusic.entiy.VideoPlayRecord;
import com.lx.music.MusicPlayerManager;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_playback_record.adpater.AdapterAudioPlaybackRecord;
import com.beldetro.gushi.audio_playback_record.adpater.AdapterVideoPlaybackRecord;
import com.beldetro.gushi.audio_playback_record.dagger.DaggerVideoPlayConmponent;
import com.beldetro.gushi.audio_playback_record.mvp.contract.VideoPlaybackRecordContract;
import com.beldetro.gushi.audio_playback_record.mvp.presenter.VideoPlaybackRecordPersenter;
import com.beldetro.gushi.me.bean.response.AlbumInfo;
import com.beldetro.gushi.utils.SharedXmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class VideoPlaybackRecordActivity extends BaseActivity<VideoPlaybackRecordPersenter, VideoPlaybackRecordContract.View> implements VideoPlaybackRecordContract.View {
    @BindView(R.id.iv_play_back)
    ImageView iv_play_back;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_adio_title)
    TextView tv_adio_title;
    @BindView(R.id.v_video_line)
    View vVideoLine;
    @BindView(R.id.v_audio_line)
    View vAudioLine;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_audio)
    LinearLayout llAudio;


    /**
     * Holds whichever single section is showing; callbacks call clear() and addAdapter() on it
     * instead of building a new one.
     */
    DelegateAdapter delegateAdapter;
    private AdapterAudioPlaybackRecord adapterAudioPlaybackRecord;
    private AdapterVideoPlaybackRecord adapterVideoPlaybackRecord;
    /**
     * Both lists are handed to their adapters in initData and are then only cleared and refilled
     * in place, never reassigned, so the adapters keep seeing the same list objects.
     */
    List<AudioPlaybackRecord> audioPlaybackRecord = new ArrayList<>();
    List<VideoPlayRecord>  videoPlaybackRecord = new ArrayList<>();

    /**
     * One handler for the back, clear, video-tab and audio-tab views, which the view-binding class
     * wires to it.
     */
    @OnClick({R.id.iv_play_back, R.id.tv_clear,R.id.ll_video, R.id.ll_audio})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play_back:
                finish();
                break;
            case R.id.tv_clear:
                // Clearing video deletes every video row. Clearing audio deletes only rows whose
                // isDownload column is 0, so downloaded entries stay in the database; it also
                // stops the shared music player.
                if(type==1){
                    LitePal.deleteAll(VideoPlayRecord.class);
                    videoPlaybackRecord.clear();
                    adapterVideoPlaybackRecord.notifyDataSetChanged();
                }else {
                    // The first element is the where clause with a placeholder, and the second is
                    // the value bound to it.
                    String[] args = {"isDownload =?", "0"};
                    LitePal.deleteAll(AudioPlaybackRecord.class, args);
                    audioPlaybackRecord.clear();
                    MusicPlayerManager.get().stop();
                    adapterAudioPlaybackRecord.notifyDataSetChanged();
                }

                break;
            case R.id.ll_video:
                vVideoLine.setVisibility(View.VISIBLE);
                vAudioLine.setVisibility(View.INVISIBLE);
                // The list changes only when the presenter calls back setVideoPlays, while type is
                // switched here right away.
                mPresenter.setVideoPlaybackRecords();
                type = 1;

                break;
            case R.id.ll_audio:
                vVideoLine.setVisibility(View.INVISIBLE);
                vAudioLine.setVisibility(View.VISIBLE);
                mPresenter.setAudioPlaybackRecords();
                type=2;
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayConmponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tv_adio_title.setText("播放记录");
        // Hidden until a callback receives a non-empty list of records.
        tv_clear.setVisibility(View.GONE);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        // The trailing 2 and 1 match the audio and video codes that the type field uses.
        adapterAudioPlaybackRecord = new AdapterAudioPlaybackRecord(audioPlaybackRecord, new LinearLayoutHelper(), 2);
        adapterVideoPlaybackRecord = new AdapterVideoPlaybackRecord(videoPlaybackRecord, new LinearLayoutHelper(), 1);


        rv_list.setLayoutManager(layoutManager);
        // The video section is the starting content; later callbacks replace it.
        delegateAdapter.addAdapter(adapterVideoPlaybackRecord);

        rv_list.setAdapter(delegateAdapter);
        // Tapping a record deletes its database row by id, then removes it from the list. The
        // index is Math.min(size, position); for position 1 in a 3-record list that is index 1.
        adapterAudioPlaybackRecord.setOnItemClickListener(new VLDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @Nullable Object data, int position) {
                if (audioPlaybackRecord != null) {
                    // The row is deleted before the list entry is removed, because getId is read
                    // from the record while it is still in the list.
                    LitePal.delete(AudioPlaybackRecord.class, audioPlaybackRecord.get(Math.min(audioPlaybackRecord.size(), position)).getId());
                    audioPlaybackRecord.remove(Math.min(audioPlaybackRecord.size(), position));
                    adapterAudioPlaybackRecord.notifyDataSetChanged();
                }
            }
        });
        adapterVideoPlaybackRecord.setOnItemClickListener(new VLDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @Nullable Object data, int position) {
                if (videoPlaybackRecord != null) {
                    LitePal.delete(VideoPlayRecord.class, videoPlaybackRecord.get(Math.min(videoPlaybackRecord.size(), position)).getId());
                    videoPlaybackRecord.remove(Math.min(videoPlaybackRecord.size(), position));
                    adapterVideoPlaybackRecord.notifyDataSetChanged();
                }
            }
        });
        // The flag defaults to true. When it is false, the video tab is hidden and the screen
        // opens on audio with type 2; otherwise it opens on video and type keeps its initial 1.
        if (!SharedXmlUtil.getInstance(this).read("enable_show_ad", true)) {
            llVideo.setVisibility(View.GONE);
            vAudioLine.setVisibility(View.VISIBLE);
            mPresenter.setAudioPlaybackRecords();
            type = 2;
        } else {
            vVideoLine.setVisibility(View.VISIBLE);
            vAudioLine.setVisibility(View.INVISIBLE);
            mPresenter.setVideoPlaybackRecords();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_playback_record;
    }

    @Override
    public int setMusicLayout() {
        return R.id.fl_music_layout;
    }

    @Override
    public void setAudioPlays(List<AudioPlaybackRecord> list) {
        // A null or empty list does not show an empty audio section. It loads recommendations
        // instead, and those arrive in Subscri.
        if (list != null && list.size() > 0) {
            audioPlaybackRecord.clear();
            for (int i = 0; i < list.size(); i++) {
                AudioPlaybackRecord record = list.get(i);
                // Downloaded records are skipped, which matches the clear button leaving them in
                // the database.
                if (record.isDownload()) {
                    continue;
                }
                audioPlaybackRecord.add(record);
            }
            adapterAudioPlaybackRecord.notifyDataSetChanged();
            // Emptying the DelegateAdapter before adding this section is what hides the video
            // section.
            delegateAdapter.clear();
            delegateAdapter.addAdapter(adapterAudioPlaybackRecord);
            delegateAdapter.notifyDataSetChanged();
            tv_clear.setVisibility(View.VISIBLE);
        } else {
            mPresenter.getRecommendData();
            tv_clear.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVideoPlays(List<VideoPlayRecord> list) {
        // With no records, a no-data view from the presenter takes the whole list; video gets no
        // recommendations.
        if (list != null && list.size() > 0) {
            videoPlaybackRecord.clear();
            for (int i = 0; i < list.size(); i++) {
                VideoPlayRecord record = list.get(i);
                // Records with a null or empty video id are left out of the list.
                if (TextUtils.isEmpty(record.getVideoId())) {
                    continue;
                }
                videoPlaybackRecord.add(record);

            }
            adapterVideoPlaybackRecord.notifyDataSetChanged();
            delegateAdapter.clear();
            delegateAdapter.addAdapter(adapterVideoPlaybackRecord);
            delegateAdapter.notifyDataSetChanged();
            tv_clear.setVisibility(View.VISIBLE);
        } else {
            delegateAdapter.clear();
            delegateAdapter.addAdapter(mPresenter.loadVideoNoDataView("还没有你观看的播放记录哦～"));
            delegateAdapter.notifyDataSetChanged();
            tv_clear.setVisibility(View.GONE);
        }
    }

    @Override
    public void Subscri(List<AlbumInfo> albumInfoList) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(mPresenter.loadNoDataView("还没有您观看的播放记录哦～"));
        delegateAdapter.addAdapter(mPresenter.getRecommendAdapter(albumInfoList));
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 1 视频;2音频
     */
    private int type = 1;


}
