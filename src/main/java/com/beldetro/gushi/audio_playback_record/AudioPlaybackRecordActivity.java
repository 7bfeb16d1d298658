/*
 * Lists the user's downloaded audio and video, either as albums or as single downloads, in one
 * RecyclerView. Each tab swaps the adapter held by the DelegateAdapter. A tab click sets type and
 * asks the presenter for data. The presenter answers through the set... and Subscri... callbacks,
 * which refill the shared lists the adapters were built over. If a download list comes back empty,
 * the bulk-action bar is hidden and recommendations are requested instead. Every delete removes
 * database rows and files, then rewrites the storage text in tvRam. Playback turns records into a
 * MusicPlaylist or a VideoHomeBean list before opening a player screen.
 */
package com.beldetro.gushi.audio_playback_record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.lx.component.AppComponent;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.msusic.utils.FileUtil;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.bean.Song;
import com.lx.net.api.Api;
import com.lx.utils.ArmsUtils;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.AudioMusicActivity;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_playback_record.adpater.AudioAlbumDownAdapter;
import com.beldetro.gushi.audio_playback_record.adpater.AudioDownListAdapter;
import com.beldetro.gushi.audio_playback_record.adpater.VideoAlbumDownAdapter;
import com.beldetro.gushi.audio_playback_record.adpater.VideoDownListAdapter;
import com.beldetro.gushi.audio_playback_record.dagger.DaggerAudioPlayConmponent;
import com.beldetro.gushi.audio_playback_record.mvp.contract.AudioPlaybackRecordContract;
import com.beldetro.gushi.audio_playback_record.mvp.presenter.AudioPlaybackRecordPersenter;
import com.beldetro.gushi.me.bean.response.AlbumInfo;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.manager.VideoListManager;
import com.beldetro.gushi.utils.CacheUtils;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.video.VideoDetailsActivity;
import com.beldetro.gushi.video.VideoListDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class AudioPlaybackRecordActivity extends BaseActivity<AudioPlaybackRecordPersenter, AudioPlaybackRecordContract.View> implements AudioPlaybackRecordContract.View {
    @BindView(R.id.tv_audio_album)      TextView tvAudioAlbum;//音频专辑

    @BindView(R.id.tv_audio)            TextView tvAudio;//音频本地

    @BindView(R.id.v_a_line)            View vaLine;

    @BindView(R.id.tv_play_all)         TextView tv_play_all;

    @BindView(R.id.v_aa_line)            View vaALine;

    @BindView(R.id.tv_video_album)       TextView tvVideoAlbum;//视频专辑

    @BindView(R.id.tv_video)             TextView tvVideo;//视频本地

    @BindView(R.id.v_v_line)             View vvLine;

    @BindView(R.id.v_va_line)            View vvALine;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.view_down) View view_down;
    @BindView(R.id.rl_down)
    RelativeLayout rl_down;
    @BindView(R.id.iv_play_back)
    ImageView iv_play_back;
    @BindView(R.id.iv_down_dele)
    ImageView iv_down_dele;

        @BindView(R.id.tv_ram)
        TextView tvRam;
    /**
     * The adapters are built over these exact list instances, so the lists are cleared and
     * refilled in place. Assigning a new list here would leave the adapters showing the old one.
     */
    List<AudioDownRecord> audioDownRecords = new ArrayList<>();
    List<VideoDownRecord> videoDownRecords = new ArrayList<>();

    /**
     * Shared by both album adapters. Only the adapter currently added to delegateAdapter is
     * notified after a change.
     */
    List<AlbumInfo>  albumInfos = new ArrayList<>();


    DelegateAdapter delegateAdapter;

    private AudioDownListAdapter audioDownListAdapter;
    private VideoDownListAdapter videoDownListAdapter;
    private VideoAlbumDownAdapter videoAlbumDownAdapter;
    private AudioAlbumDownAdapter audioAlbumDownAdapter;

    /**
     * Also decides what iv_down_dele and tv_play_all act on: only 2 and 4 have actions there, and
     * 1 and 3 do nothing.
     */
    private int type= 1;//1 音频专辑 2 音频下载 3 视频专辑 4视频下载

    /**
     * Created on the first play-all and kept for reuse. It is cleared before each rebuild and by a
     * bulk audio delete.
     */
    private MusicPlaylist musicPlaylist;

    /**
     * Built on first playback from videoDownRecords and reused until they are reloaded.
     */
    private List<VideoHomeBean> videoPlayList = new ArrayList<>();

    /**
     * Passes the app component and this activity as the view, so injection fills both mPresenter
     * and mView.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAudioPlayConmponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_my_down;
    }

    @Override
    public int setMusicLayout() {
        return R.id.fl_music_layout;
    }

    /**
     * Builds the four adapters once and wires their listeners. It then opens on the audio album
     * tab (type 1) with the bulk bar hidden and requests audio albums.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 创建VirtualLayoutManager对象
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        // 创建DelegateAdapter对象

        delegateAdapter = new DelegateAdapter(layoutManager);
        // This adapter is added first, so it is what shows until the first presenter callback
        // clears delegateAdapter and adds another.
        audioDownListAdapter = new AudioDownListAdapter(audioDownRecords, new LinearLayoutHelper(), 11);
        rv_list.setLayoutManager(layoutManager);
        delegateAdapter.addAdapter(audioDownListAdapter);
        rv_list.setAdapter(delegateAdapter);
        // Deletes the tapped download in this order: its database row by record id, its files by
        // song id, then its list entry. Only after that is the storage text refreshed.
        audioDownListAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if(audioDownRecords!=null){
                int index = Math.min(audioDownRecords.size(), position);
                LitePal.delete(AudioDownRecord.class,audioDownRecords.get(index).getId());
                FileUtil.deleteDirAudioFile(""+audioDownRecords.get(index).getSongId());
                audioDownRecords.remove(index);
                audioDownListAdapter.notifyDataSetChanged();
                // Combines the used size from CacheUtils with the free space formatted by
                // getFormatSizeBy1000. Every handler that changes downloads or switches tab
                // repeats this line so the figures stay current.
                tvRam.setText("已占用"+CacheUtils.getMusicAndVideoSize()+"，可用空间"+CacheUtils.getFormatSizeBy1000(CacheUtils.getEnableUseSpaceSize()));
            }

        });



        videoDownListAdapter = new VideoDownListAdapter(videoDownRecords, new LinearLayoutHelper(),14);
        // Play hands the tapped position to playVideo. Delete removes files and row by the record
        // id, then reloads the whole list from the presenter rather than removing the entry
        // locally.
        videoDownListAdapter.setOnClickBtnListener(new VideoDownListAdapter.OnClickBtnListener() {
            @Override
            public void play(int postion) {
                playVideo(postion);
            }

            @Override
            public void deleteVideo(VideoDownRecord file) {
                FileUtil.deleteDirVideoFile(""+file.getId());
                LitePal.delete(VideoDownRecord.class,file.getId());
                ArmsUtils.snackbarText("删除成功");
                // The reload arrives in setVideoDownRecords, which also clears videoPlayList. The
                // next playback therefore rebuilds it without the deleted video. If nothing is
                // left, recommendations are requested instead.
                mPresenter.getVideoDownRecords();
                tvRam.setText("已占用"+CacheUtils.getMusicAndVideoSize()+"，可用空间"+CacheUtils.getFormatSizeBy1000(CacheUtils.getEnableUseSpaceSize()));
            }
        });



        // Only albums with a non-null id open VideoAlbumListShowActivity, with isAudio false and
        // the album's name, count, description and cover. Albums without an id ignore the tap.
        videoAlbumDownAdapter = new VideoAlbumDownAdapter(albumInfos, new LinearLayoutHelper(),VideoAlbumDownAdapter.DOWN_VIDEO_LIST_TYPE);
        videoAlbumDownAdapter.setOnClickSubscribeListener(albumInfo -> {
            if (albumInfo.getAlbum_id()!=null){
                Intent intent = new Intent(AudioPlaybackRecordActivity.this, VideoAlbumListShowActivity.class);
                intent.putExtra("isAudio",false);
                intent.putExtra("albumId",albumInfo.getAlbum_id());
                intent.putExtra("albumName",albumInfo.getAlbum_name());
                intent.putExtra("albumCount",albumInfo.getAlbum_media_count());
                intent.putExtra("albumDes",albumInfo.getAlbum_description());
                intent.putExtra("albumPic",albumInfo.getAlbum_cover_origin_url());
                startActivity(intent);
            }

        });

        audioAlbumDownAdapter = new AudioAlbumDownAdapter(albumInfos, new LinearLayoutHelper(),31);
        // Open works like the video album handler but passes isAudio true. Delete asks the
        // presenter to remove the whole album and drops it from albumInfos at once, without
        // waiting for a reload.
        audioAlbumDownAdapter.setOnClickDownListener(new AudioAlbumDownAdapter.OnClickDownListener() {
            @Override
            public void onOpenClick(AlbumInfo albumInfo) {
                if (albumInfo.getAlbum_id()!=null){
                    Intent intent = new Intent(AudioPlaybackRecordActivity.this, VideoAlbumListShowActivity.class);
                    intent.putExtra("isAudio",true);
                        intent.putExtra("albumId",albumInfo.getAlbum_id());
                        intent.putExtra("albumName",albumInfo.getAlbum_name());
                        intent.putExtra("albumCount",albumInfo.getAlbum_media_count());
                    intent.putExtra("albumDes",albumInfo.getAlbum_description());
                        intent.putExtra("albumPic",albumInfo.getAlbum_cover_origin_url());
                    startActivity(intent);
                }
            }

            @Override
            public void onDeleteClick(AlbumInfo albumInfo) {
                mPresenter.deleteAudioAlbumAll(albumInfo.getAlbum_id());
                albumInfos.remove(albumInfo);
                audioAlbumDownAdapter.notifyDataSetChanged();
                tvRam.setText("已占用"+CacheUtils.getMusicAndVideoSize()+"，可用空间"+CacheUtils.getFormatSizeBy1000(CacheUtils.getEnableUseSpaceSize()));
            }
        });

        // Matches the starting tab: type stays 1, and album tabs never show the bulk bar.
        rl_down.setVisibility(View.GONE);
        view_down.setVisibility(View.GONE);
        mPresenter.getAudioAlbumDownRecords();
        tvRam.setText("已占用"+CacheUtils.getMusicAndVideoSize()+"，可用空间"+CacheUtils.getFormatSizeBy1000(CacheUtils.getEnableUseSpaceSize()));

        // The stored flag defaults to true. When it is false, both video tabs and their underlines
        // are hidden, so type can only become 1 or 2 from the tabs.
        boolean enable_show_ad = SharedXmlUtil.getInstance(this).read("enable_show_ad",true);

        if(!enable_show_ad){
            tvVideoAlbum.setVisibility(View.GONE);
            tvVideo.setVisibility(View.GONE);
            vvALine.setVisibility(View.GONE);
            vvLine.setVisibility(View.GONE);
        }


    }

    /**
     * Each tab case makes exactly one of the four underlines visible and shows the bulk bar only
     * for the download tabs (2 and 4). It then sets type, requests that tab's data and refreshes
     * the storage text.
     */
    @OnClick({R.id.tv_audio_album, R.id.tv_audio, R.id.tv_video_album,R.id.tv_video, R.id.tv_play_all,R.id.iv_down_dele,R.id.iv_play_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play_back:
                finish();
                break;
            case R.id.tv_audio:
                vaALine.setVisibility(View.GONE);
                vaLine.setVisibility(View.VISIBLE);
                vvALine.setVisibility(View.GONE);
                vvLine.setVisibility(View.GONE);
                rl_down.setVisibility(View.VISIBLE);
                view_down.setVisibility(View.VISIBLE);
                type = 2;
                // The audio download request; its result comes back in setDownRecords.
                mPresenter.setDownRecords();
                tvRam.setText("已占用"+CacheUtils.getMusicAndVideoSize()+"，可用空间"+CacheUtils.getFormatSizeBy1000(CacheUtils.getEnableUseSpaceSize()));
                break;
            case R.id.tv_audio_album:
                vaALine.setVisibility(View.VISIBLE);
                vaLine.setVisibility(View.GONE);
                vvALine.setVisibility(View.GONE);
                vvLine.setVisibility(View.GONE);
               rl_down.setVisibility(View.GONE);
               view_down.setVisibility(View.GONE);
                type = 1;
                mPresenter.getAudioAlbumDownRecords();
                tvRam.setText("已占用"+CacheUtils.getMusicAndVideoSize()+"，可用空间"+CacheUtils.getFormatSizeBy1000(CacheUtils.getEnableUseSpaceSize()));
                break;
            case R.id.tv_video_album:
                vaALine.setVisibility(View.GONE);
                vaLine.setVisibility(View.GONE);
                vvALine.setVisibility(View.VISIBLE);
                vvLine.setVisibility(View.GONE);
                rl_down.setVisibility(View.GONE);
                view_down.setVisibility(View.GONE);
                type = 3;
                mPresenter.getVideoAlbumDownRecords();
                tvRam.setText("已占用"+CacheUtils.getMusicAndVideoSize()+"，可用空间"+CacheUtils.getFormatSizeBy1000(CacheUtils.getEnableUseSpaceSize()));
                break;
            case R.id.tv_video:
                vaALine.setVisibility(View.GONE);
                vaLine.setVisibility(View.GONE);
                vvALine.setVisibility(View.GONE);
                vvLine.setVisibility(View.VISIBLE);
                rl_down.setVisibility(View.VISIBLE);
                view_down.setVisibility(View.VISIBLE);
                type = 4;
                mPresenter.getVideoDownRecords();
                tvRam.setText("已占用"+CacheUtils.getMusicAndVideoSize()+"，可用空间"+CacheUtils.getFormatSizeBy1000(CacheUtils.getEnableUseSpaceSize()));
                break;

            // Deletes the whole song or video storage directory for the current download tab.
            // Rows, lists and playback state are cleared only when the directory delete reports
            // success. For types 1 and 3 only the storage text is refreshed.
            case R.id.iv_down_dele:
                if(type == 2){
                    if(FileUtil.deleteDirWihtFile(new File(Api.STORAGE_SONG_FILE))){
                        LitePal.deleteAll(AudioDownRecord.class);
                        // The player is stopped and the cached playlist emptied along with the
                        // files they were built from.
                        MusicPlayerManager.get().stop();
                        if(musicPlaylist!=null){
                            musicPlaylist.clear();
                        }
                        audioDownRecords.clear();
                        audioDownListAdapter.notifyDataSetChanged();
                    }

                }else if(type == 4){
                    if(FileUtil.deleteDirWihtFile(new File(Api.STORAGE_VIDEO_FILE))){
                        LitePal.deleteAll(VideoDownRecord.class);
                        videoDownRecords.clear();
                        videoDownListAdapter.notifyDataSetChanged();
                        // Emptying the cached list makes the next playVideo rebuild it from the
                        // now empty records.
                        if(videoPlayList!=null){
                            videoPlayList.clear();
                        }
                    }

                }
                tvRam.setText("已占用"+CacheUtils.getMusicAndVideoSize()+"，可用空间"+CacheUtils.getFormatSizeBy1000(CacheUtils.getEnableUseSpaceSize()));
                break;

            case R.id.tv_play_all:

                // Type 4 plays from the first downloaded video. Type 2 rebuilds the audio queue
                // from audioDownRecords each time, so it always matches the current list.
                if(type == 4){
                    playVideo(0);
                }else if(type == 2){
                    if(null == musicPlaylist){
                        musicPlaylist = new MusicPlaylist();
                    }
                    musicPlaylist.clear();
                    for(int i =0 ;i <audioDownRecords.size();i++){
                        // Field mapping: time goes to description, duration to album name, and
                        // songId to both id and audio_id.
                        Song song = new Song();
                        AudioDownRecord  audioDownRecord = audioDownRecords.get(i);
                        song.setCoverUrl(audioDownRecord.getPic());
                        song.setPath(audioDownRecord.getPath());
                        song.setTitle(audioDownRecord.getName());
                        song.setUrl(audioDownRecord.getUrl());
                        song.setId(audioDownRecord.getSongId());
                        song.setDescription(audioDownRecord.getTime());
                        song.setAlbumName(audioDownRecord.getDuration());
                        song.setAudio_id(audioDownRecord.getSongId());
                        musicPlaylist.addSong(song);
                    }
                    // With no downloads the queue is empty, so playAudio is never called and its
                    // get(0) never runs on an empty queue.
                    if(musicPlaylist.getQueue().size()>0){
                        playAudio(musicPlaylist,0);
                    }

                }

                break;
        }
    }


    /**
     * Non-empty data swaps in the audio download adapter and copies the records. Null or empty
     * data hides the bulk bar and asks the presenter for recommendation data.
     */
    @Override
    public void setDownRecords(List<AudioDownRecord> data) {
        if(data!=null&&data.size()>0){
            delegateAdapter.clear();
            delegateAdapter.addAdapter(audioDownListAdapter);
            delegateAdapter.notifyDataSetChanged();
            audioDownRecords.clear();
            audioDownRecords.addAll(data);
            audioDownListAdapter.notifyDataSetChanged();
        }else {
            rl_down.setVisibility(View.GONE);
            view_down.setVisibility(View.GONE);
            mPresenter.getRecommendData();
        }

    }



    @Override
    public void setVideoDownRecords(List<VideoDownRecord> data) {
        if(data!=null&&data.size()>0){
            delegateAdapter.clear();
            delegateAdapter.addAdapter(videoDownListAdapter);
            delegateAdapter.notifyDataSetChanged();
            videoDownRecords.clear();
            videoDownRecords.addAll(data);
            // Cleared so playVideo rebuilds its list from the new records rather than reusing
            // stale entries.
            videoPlayList.clear();
            videoDownListAdapter.notifyDataSetChanged();
        }else {
            rl_down.setVisibility(View.GONE);
            view_down.setVisibility(View.GONE);
            mPresenter.getVideoRecommendData();
        }

    }

    /**
     * Unlike the download callbacks, this one has no empty-list fallback: an empty result just
     * shows an empty album list. The data must not be null, because addAll throws on null.
     */
    @Override
    public void setVideoAlbumDownRecords(List<AlbumInfo> data) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(videoAlbumDownAdapter);
        delegateAdapter.notifyDataSetChanged();
        albumInfos.clear();
        albumInfos.addAll(data);
        videoAlbumDownAdapter.notifyDataSetChanged();
    }

    /**
     * Same as the video album callback, but fills the audio album adapter. Its delete handler
     * edits albumInfos directly.
     */
    @Override
    public void setAudioAlbumDownRecords(List<AlbumInfo> data) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(audioAlbumDownAdapter);
        delegateAdapter.notifyDataSetChanged();
        albumInfos.clear();
        albumInfos.addAll(data);
        audioAlbumDownAdapter.notifyDataSetChanged();
    }


    /**
     * Shows a placeholder row, with the no-records text, followed by the recommendation adapter
     * the presenter builds from the given albums.
     */
    @Override
    public void Subscri(List<AlbumInfo> albumInfos) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(mPresenter.loadNoDataView("没有下载记录"));
        delegateAdapter.addAdapter(mPresenter.getRecommendAdapter(albumInfos));
        delegateAdapter.notifyDataSetChanged();

    }


    @Override
    public void SubscriVideoAlbum(List<AlbumInfo> albumInfos) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(mPresenter.loadNoDataView("没有下载记录"));
        // Built here in recommendation mode rather than reusing videoAlbumDownAdapter, so the
        // downloaded album list and its listener stay untouched.
        VideoAlbumDownAdapter adapter = new VideoAlbumDownAdapter(albumInfos, new LinearLayoutHelper(),VideoAlbumDownAdapter.DOWN_VIDEO_REC_TYPE);
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
                    Intent intent = new Intent();
                           // The clicked item is cast to AlbumInfo. The album id and name it
                           // carries are passed to VideoListDetailsActivity.
                           AlbumInfo albumInfo = (AlbumInfo) data;
            intent.putExtra("album_id", albumInfo.getAlbum_id());
            intent.putExtra("album_name", albumInfo.getAlbum_name());
            intent.setClass(getActivity(), VideoListDetailsActivity.class);
            getActivity().startActivity(intent);
        });
        delegateAdapter.addAdapter(adapter);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Same layout as Subscri, but the recommendation adapter comes from the presenter's video
     * variant.
     */
    @Override
    public void SubscriVideo(List<AlbumInfo> albumInfos) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(mPresenter.loadNoDataView("没有下载记录"));
        delegateAdapter.addAdapter(mPresenter.getRecVideoAdapter(albumInfos));
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 播放音频；同一首正在播放时则暂停
     */
    private  void playAudio(MusicPlaylist musicPlaylist,int positon){
        // The player's current song and the requested one count as the same only when both URLs
        // are non-null and equal. Example: with play-all tapped while the first song is still
        // playing, the player pauses and no screen opens. Otherwise the queue replaces playback
        // from positon and AudioMusicActivity opens. positon must be a valid queue index, since
        // get runs before any check.
        Song curSong = MusicPlayerManager.get().getPlayingSong();
        Song playSong = (Song) musicPlaylist.getQueue().get(positon);
        if(playSong!=null&&curSong!=null&&curSong.getUrl()!=null&&playSong.getUrl()!=null&&playSong.getUrl().equals(curSong.getUrl()) &&
           MusicPlayerManager.get().isPlaying()){
            MusicPlayerManager.get().pause();}else {
            MusicPlayerManager.get().playQueue(musicPlaylist,positon);
            Intent intent = new Intent(this, AudioMusicActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Builds videoPlayList from videoDownRecords only when it is empty, so later calls reuse it
     * until setVideoDownRecords or a bulk delete clears it. Example: with 3 downloads, play-all
     * builds 3 beans and opens position 0, and a later tap at 2 reuses them.
     */
    private void playVideo(int positon){

        //重新计算数据
        if(videoPlayList == null||videoPlayList.size()<=0){
            if(videoPlayList ==null){
                videoPlayList = new ArrayList<>();
            }
           for(VideoDownRecord downRecord:videoDownRecords){
               VideoHomeBean videoHomeBean = new VideoHomeBean();
               AudioAumdBean.AlbumBean album = new AudioAumdBean.AlbumBean();
               album.setAlbum_id(downRecord.getAlbumId());
               // Field mapping: the album name comes from the record's duration, the video
               // duration from its time, and the play count from videoCount.
               album.setAlbum_name(downRecord.getDuration());
               videoHomeBean.setAlbum(album);
               videoHomeBean.setVideo_id(downRecord.getVideoId());
               videoHomeBean.setVideo_name(downRecord.getName());
               videoHomeBean.setVideo_cover_origin_url(downRecord.getPic());
               videoHomeBean.setVideo_duration(downRecord.getTime());
               videoHomeBean.setVideo_origin_url(downRecord.getUrl());
               videoHomeBean.setVideo_play_count(downRecord.getVideoCount());
               videoPlayList.add(videoHomeBean);
           }
        }

        // An out-of-range position does nothing. For example, play-all with no downloads passes 0
        // against an empty list.
        if(videoPlayList.size()>positon){
            // The list goes through the VideoListManager singleton; only the position travels in
            // the intent.
            VideoListManager.getInstance().setVideoList(videoPlayList);
            Intent intent = new Intent();
            intent.putExtra("position", positon);
            // If VideoDetailsActivity is already in the task, the activities above it are cleared
            // and that instance receives the intent instead of a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(this, VideoDetailsActivity.class);
            startActivity(intent);
        }
    }
}
