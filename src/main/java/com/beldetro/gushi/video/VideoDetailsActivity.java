/*
 * Plays one video with a scrollable list of its sibling videos and up to two related-album
 * shortcuts. initData picks the list either from the shared VideoListManager (by the "position"
 * extra) or, when position is -1, asks the presenter for a single video by "videoId"; the
 * presenter answers through loadData or loadError. loadData builds the VideoController, wires the
 * list adapter and starts playback. From then on the controller's playPosition and playVideoId
 * record which item plays: list taps and end-of-video auto-advance set them, and onNextVideo reads
 * them. Each time the player reaches state 3, a play record is written to LitePal.
 */
package com.beldetro.gushi.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.lxlibrary.videoplayer.listener.OnVideoViewStateChangeListener;
import com.lx.lxlibrary.videoplayer.player.VideoView;
import com.lx.msusic.entiy.VideoDownRecord;
import com.lx.msusic.entiy.VideoPlayRecord;
import com.lx.music.LogUtil;
import com.lx.net.imageloader.ImageLoader;
import com.lx.utils.ArmsUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.api.bean.RelatedAlbumsBean;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.manager.VideoListManager;
import com.beldetro.gushi.video.adpater.VideoAlbumListAdapter;
import com.beldetro.gushi.video.bean.VideoInfoBean;
import com.beldetro.gushi.video.dagger.DaggerVideoConmponent;
import com.beldetro.gushi.video.mvp.contract.VideoContract;
import com.beldetro.gushi.video.mvp.presenter.VideoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class VideoDetailsActivity extends BaseActivity<VideoPresenter, VideoContract.View> implements VideoContract.View, OnVideoViewStateChangeListener, VideoNextListener {
    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.tv_video_name)
    TextView mTitle;
    /**
     * Created only in loadData, so it is null until the presenter has answered; onViewClicked and
     * onDestroy check for that.
     */
    VideoController mVideoController;//控制器布局
    @BindView(R.id.iv_video_top1)
    ImageView ivVideoTop1;//相关专辑图标1
    @BindView(R.id.iv_video_top2)
    ImageView ivVideoTop2;//相关专辑图标2
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;//视频列表
    @BindView(R.id.express_container_1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.express_container_2)
    RelativeLayout relativeLayout2;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Indices into this list are what videoPosition and the controller's playPosition refer to.
     */
    private List<VideoHomeBean> videoHomeBeans = new ArrayList<>();//数据列表
    private VideoAlbumListAdapter videoAlbumListAdapter;//视频列表adapter
    /**
     * Comes from the "position" extra; -1 selects the fetch-by-id path, and loadData then resets
     * it to 0.
     */
    private int videoPosition;//视频位置
    private String video_id;//video_id
    private String video_name;//视频名称
    private String album_id;
    /**
     * Set true by the state 4 branch and false by the state 3 branch of onPlayStateChanged.
     */
    private boolean isPause;
    /**
     * Snapshot of isPause taken in onPause, so onResume knows whether the video was already paused
     * before the activity left the foreground.
     */
    private boolean isForPause;
    /**
     * Kept after injection because loadData later takes the image loader from it.
     */
    AppComponent appComponent;

    /**
     * 注入
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.appComponent = appComponent;
        // Builds the component with this activity as both activity and view, then injects the
        // presenter that initData calls.
        DaggerVideoConmponent.builder().appComponent(appComponent)
                .activity(this)
                .view(this)
                .build().inject(this);
    }

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoHomeBeans = new ArrayList<>();
        // A missing extra gives 0, the first item of the shared list.
        videoPosition = getIntent().getIntExtra("position", 0);
        // With -1 there is no list to draw from, so only the id is sent and the album id stays
        // null.
        if (videoPosition == -1) {
            video_id = getIntent().getStringExtra("videoId");
            if (video_id != null) {
                mPresenter.initData(video_id, null);
            }
        } else {
            // Requires the shared list to be longer than the position; for example size 3 with
            // position 3 requests nothing, and the screen stays empty.
            if (VideoListManager.getInstance().getVideoList() != null && VideoListManager.getInstance().getVideoList().size() > videoPosition) {
                videoHomeBeans.addAll(VideoListManager.getInstance().getVideoList());
                video_id = videoHomeBeans.get(videoPosition).getVideo_id();
                if (videoHomeBeans.get(videoPosition).getAlbum() != null) {
                    album_id = videoHomeBeans.get(videoPosition).getAlbum().getAlbum_id();
                }
                // No request is made when the selected item has no id, so loadData and loadError
                // never run.
                if (video_id != null) {
                    mPresenter.initData(video_id, album_id);
                }
            }
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_details;
    }

    @OnClick({R.id.iv_back, R.id.iv_lock, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The more button is bound but has no action.
            case R.id.iv_more:
                break;
            case R.id.iv_lock:
                // Locks the player, forces fullscreen, shows the lock icon in its locked form and
                // hides the controls; while locked, onKeyDown swallows the back key.
                mVideoView.setLock(true);
                if (!mVideoView.isFullScreen()) {
                    mVideoView.startFullScreen();
                }
                if (mVideoController != null) {
                    mVideoController.mIvLock.setVisibility(View.VISIBLE);
                    mVideoController.mIvLock.setImageResource(R.mipmap.icon_video_lock);
                    mVideoController.setLockState(true);
                    mVideoController.hide();
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        // Taken before this method pauses the view, so a pause the user made earlier is kept apart
        // from the one made here.
        isForPause = isPause;
        mVideoView.pause();
        // Keeping the screen on is limited to the foreground; onResume adds the flag back.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Playback resumes only if the video was playing when the activity was paused.
        if (!isForPause) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches this activity from the player and the controller before release, so neither
        // keeps calling back into a finished activity.
        mVideoView.removeOnVideoViewStateChangeListener(this);
        mVideoView.release();
        if (mVideoController != null) {
            mVideoController.setOnVideoNextListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The player handles back first; only when it declines does the activity take the default
        // back action.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // The listener is registered in loadData after the controller exists, so the controller is
        // used here without a null check. State 10 hides the lock icon and re-enters controller
        // fullscreen only while playing; state 11 shows the lock icon only while the controls are
        // visible, then calls initTTAd.
        switch (playerState) {
            case 10:
                mVideoController.mIvLock.setVisibility(View.GONE);
                if (mVideoView.isPlaying()) {
                    mVideoController.startFullScreen();
                }
                break;
            case 11:
                if (mVideoController.isShowing()) {
                    mVideoController.mIvLock.setVisibility(View.VISIBLE);
                } else {
                    mVideoController.mIvLock.setVisibility(View.GONE);
                }
                mVideoController.initTTAd();
                break;
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        LogUtil.e("VideoDetailsActivity", "playState " + playState);
        switch (playState) {
            case 4:
                // Marks the video paused, so a later onPause and onResume will not resume it, and
                // switches the button to its start icon.
                isPause = true;
                mVideoController.stopFullScreen();
                mVideoController.mIvPlay.setImageResource(R.mipmap.icon_video_start);
                break;
            case 1:
                mVideoController.mLlLoading.setVisibility(View.VISIBLE);
                break;
            // Reports the video that plays: the controller's id follows list picks and auto-next.
            case 2:
                // A null or empty id sends no report.
                if (mVideoController.playVideoId != null && mVideoController.playVideoId.length() > 0) {
                    mPresenter.upLoadPlayReport(mVideoController.playVideoId);
                }
                break;
            case 3:
                // Highlights the playing id in the list, scrolls to it, restarts the progress and
                // fade-out of the controls and records the play; this runs every time state 3 is
                // reached, including after a resume.
                isPause = false;
                mVideoController.mLlLoading.setVisibility(View.GONE);
                videoAlbumListAdapter.setNewVideoId(mVideoController.playVideoId);
                videoAlbumListAdapter.notifyDataSetChanged();
                rvVideoList.scrollToPosition(mVideoController.playPosition);
                mVideoController.startProgress();
                mVideoController.startFullScreen();
                mVideoController.startFadeOut();
                mVideoController.mIvPlay.setImageResource(R.mipmap.icon_video_pause);
                updatePlayRecord(mVideoController.playPosition);
                break;
            case 5:
                // With single looping on, nothing happens here. Otherwise the next index wraps:
                // with 3 items, finishing index 2 gives 3, which is reset to 0.
                if (!mVideoController.mIsSingleLooping) {
                    //播放结束自动播放下一个
                    mVideoController.playPosition++;
                    if (mVideoController.playPosition >= videoHomeBeans.size()) {
                        mVideoController.playPosition = 0;
                    }
                    mVideoController.playVideoId = videoHomeBeans.get(mVideoController.playPosition).getVideo_id();
                    // The old player is released before playVideo sets the new URL and starts it.
                    mVideoView.release();
                    playVideo(mVideoController.playPosition);
                    // Both express containers are shown again for the new video.
                    mVideoController.mExpressContainer1.setVisibility(View.VISIBLE);
                    mVideoController.mExpressContainer2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 播放指定位置视频
     *
     * @param i
     */
    public void playVideo(int i) {
        // Callers must pass an index inside videoHomeBeans. Only the first download record whose
        // songId equals the video id is checked: status 3 with a non-null path calls start(false),
        // and every other case calls start().
        mVideoView.setUrl(videoHomeBeans.get(i).getVideo_origin_url());
        List<VideoDownRecord> list = LitePal.where("songId = ?", videoHomeBeans.get(i).getVideo_id()).find(VideoDownRecord.class);
        if (list != null && list.size() > 0 && list.get(0) != null) {
            if (list.get(0).getStatus() == 3&&list.get(0).getPath()!=null) {
                mVideoView.start(false);
            } else {
                mVideoView.start();
            }
        } else {
            mVideoView.start();
        }
        mTitle.setText(videoHomeBeans.get(i).getVideo_name());
    }

    /**
     * 数据加载
     *
     * @param bean
     */
    @Override
    public void loadData(VideoInfoBean bean) {
        // On the fetch-by-id path, the fetched media becomes a one-item list at index 0 and is
        // published to VideoListManager. A null media returns before any controller or list is set
        // up, so nothing plays.
        if (videoPosition == -1) {
            if (bean.getMedia() == null) {
                return;
            }
            videoPosition = 0;
            videoHomeBeans.clear();
            videoHomeBeans.add(bean.getMedia());
            VideoListManager.getInstance().setVideoList(videoHomeBeans);
        }
        video_name = videoHomeBeans.get(videoPosition).getVideo_name();
        // A fresh controller is built on each call and seeded below with the current position and
        // id that the list and auto-advance share.
        mVideoController = new VideoController(this, mVideoView);
        mVideoController.setOnVideoNextListener(this);
        mVideoView.setVideoController(mVideoController);
        mVideoController.playPosition = videoPosition;
        mVideoController.playVideoId = video_id;
        // Registered only once the controller exists, because the state callbacks use it directly.
        mVideoView.addOnVideoViewStateChangeListener(this);
        if (video_name != null) {
            mTitle.setText(video_name);
        }
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvVideoList.setLayoutManager(linearLayoutManager);
        // A tap on the item already playing is ignored. Otherwise the controller's id and position
        // are updated first, so the state 3 branch highlights the right row, and then the old
        // video is paused and released and the tapped one starts.
        videoAlbumListAdapter = new VideoAlbumListAdapter(videoHomeBeans, (playVideoId, playPosition) -> {
            if (playPosition != mVideoController.playPosition) {
                mVideoController.playVideoId = playVideoId;
                mVideoController.playPosition = playPosition;
                if ((mVideoView.isPlaying())) {
                    mVideoView.pause();
                }
                mVideoView.release();
                playVideo(playPosition);
                mVideoController.mExpressContainer1.setVisibility(View.VISIBLE);
                mVideoController.mExpressContainer2.setVisibility(View.VISIBLE);
            }
        });
        rvVideoList.setAdapter(videoAlbumListAdapter);
        videoAlbumListAdapter.setNewVideoId(video_id);
        videoAlbumListAdapter.notifyDataSetChanged();
        rvVideoList.scrollToPosition(videoPosition);
        // Playback starts only after the adapter is attached, so the first state 3 callback finds
        // the adapter ready.
        playVideo(videoPosition);
        ImageLoader imageLoader = appComponent.imageLoader();
        if (bean.getRelated_albums() != null) {
            // Up to two related albums fill the two icons. A missing entry hides its icon, and a
            // null list leaves both icons as laid out. The cover loads only when its URL is
            // non-null, but the click that opens VideoListDetailsActivity with album_id and
            // album_name is set either way.
            RelatedAlbumsBean relatedAlbumsBean = bean.getRelated_albums().size() > 0 ? bean.getRelated_albums().get(0) : null;
            if (relatedAlbumsBean != null) {
                if (relatedAlbumsBean.getAlbum_cover_origin_url() != null) {
                    imageLoader.loadImage(this, ImageConfigImpl.builder()
                            .isCircle(true)
                            .imageView(ivVideoTop1)
                            .url(relatedAlbumsBean.getAlbum_cover_origin_url())
                            .placeholder(R.mipmap.icon_zhanwei)
                            .build());
                }
                ivVideoTop1.setOnClickListener(view -> {
                    Intent intent = new Intent(this, VideoListDetailsActivity.class);
                    intent.putExtra("album_id", relatedAlbumsBean.getAlbum_id());
                    intent.putExtra("album_name", relatedAlbumsBean.getAlbum_name());
                    startActivity(intent);
                });
            } else {
                ivVideoTop1.setVisibility(View.GONE);
            }
            RelatedAlbumsBean relatedAlbumsBean1 = bean.getRelated_albums().size() > 1 ? bean.getRelated_albums().get(1) : null;
            if (relatedAlbumsBean1 != null) {
                if (relatedAlbumsBean1.getAlbum_cover_origin_url() != null) {
                    imageLoader.loadImage(this, ImageConfigImpl.builder()
                            .isCircle(true)
                            .imageView(ivVideoTop2)
                            .url(relatedAlbumsBean1.getAlbum_cover_origin_url())
                            .placeholder(R.mipmap.icon_zhanwei)
                            .build());
                }
                ivVideoTop2.setOnClickListener(view -> {
                    Intent intent = new Intent(this, VideoListDetailsActivity.class);
                    intent.putExtra("album_id", relatedAlbumsBean1.getAlbum_id());
                    intent.putExtra("album_name", relatedAlbumsBean1.getAlbum_name());
                    startActivity(intent);
                });
            } else {
                ivVideoTop2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 数据获取异常
     */
    @Override
    public void loadError() {
        // Plays from the already-loaded list and hides both album icons. On the fetch-by-id path
        // the list is empty, so nothing happens, and no controller or adapter is created here.
        if (videoHomeBeans != null && videoHomeBeans.size() > 0) {
            playVideo(videoPosition);
            ivVideoTop1.setVisibility(View.GONE);
            ivVideoTop2.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while locked; in fullscreen it only leaves fullscreen; otherwise the
        // normal handling, including onBackPressed, runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mVideoView.getIsLock()) {
                return true;
            }
            if (mVideoView.isFullScreen()) {
                mVideoView.stopFullScreen();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Inserts or updates the play record keyed by songId equal to the video id. The first match is
     * overwritten by its id, otherwise a new row is saved; the date comes from
     * ArmsUtils.getEpochDay, and album name and id are stored only when the item has an album. The
     * index must be valid for videoHomeBeans.
     */
    public void updatePlayRecord(int index) {
        VideoHomeBean audioDetailsAlbumBean = videoHomeBeans.get(index);
        List<VideoPlayRecord> videoPlayRecords = LitePal.where("songId = ?", audioDetailsAlbumBean.getVideo_id()).find(VideoPlayRecord.class);
        if (videoPlayRecords != null && videoPlayRecords.size() > 0) {
            VideoPlayRecord record = videoPlayRecords.get(0);
            record.setSongId(audioDetailsAlbumBean.getVideo_id());
            record.setData(ArmsUtils.getEpochDay());
            record.setPic(audioDetailsAlbumBean.getVideo_cover_origin_url());
            record.setName(audioDetailsAlbumBean.getVideo_name());
            record.setTime(audioDetailsAlbumBean.getVideo_duration());
            record.setUrl(audioDetailsAlbumBean.getVideo_origin_url());
            record.setVideoCount(audioDetailsAlbumBean.getVideo_play_count());
            record.setVideoId(audioDetailsAlbumBean.getVideo_id());
            if (audioDetailsAlbumBean.getAlbum() != null) {
                record.setDuration(audioDetailsAlbumBean.getAlbum().getAlbum_name());
                record.setAlbumId(audioDetailsAlbumBean.getAlbum().getAlbum_id());
            }
            record.update(record.getId());
        } else {
            VideoPlayRecord record = new VideoPlayRecord();
            record.setSongId(audioDetailsAlbumBean.getVideo_id());
            record.setData(ArmsUtils.getEpochDay());
            record.setPic(audioDetailsAlbumBean.getVideo_cover_origin_url());
            record.setName(audioDetailsAlbumBean.getVideo_name());
            record.setTime(audioDetailsAlbumBean.getVideo_duration());
            record.setUrl(audioDetailsAlbumBean.getVideo_origin_url());
            record.setVideoCount(audioDetailsAlbumBean.getVideo_play_count());
            record.setVideoId(audioDetailsAlbumBean.getVideo_id());
            if (audioDetailsAlbumBean.getAlbum() != null) {
                record.setDuration(audioDetailsAlbumBean.getAlbum().getAlbum_name());
                record.setAlbumId(audioDetailsAlbumBean.getAlbum().getAlbum_id());
            }
            record.save();
        }
    }

    @Override
    public void onNextVideo() {
        // Plays whatever index the controller's playPosition holds when it calls back; the
        // controller, not this method, moves the position.
        playVideo(mVideoController.playPosition);
    }
}
