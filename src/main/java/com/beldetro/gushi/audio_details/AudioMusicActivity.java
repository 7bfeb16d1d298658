/*
 * Runs the now-playing screen for the shared music player. It shows the cover, title, play
 * controls, seek bar, speed and sleep-timer popups, and download, subscribe and share actions,
 * with a scrolling list below built from stacked sub-adapters. initData registers a player
 * listener and asks the presenter for the current audio's details. The audioLister callback then
 * rebuilds the list (album card, similar albums, listener comments) and the share data, and the
 * player listener repeats that request on every song change. A native ad may load on start and on
 * each pause; once it is exposed, a one-second tick thread and a main-thread handler count it down
 * and hide it. onDestroy stops the countdown, releases the ad and unregisters the listener.
 */
package com.beldetro.gushi.audio_details;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.lx.EventBusManager;
import com.lx.base.BaseActivity;
import com.lx.base.BaseHolder;
import com.lx.base.VLDefaultAdapter;
import com.lx.component.AppComponent;
import com.lx.msusic.entiy.AudioDownRecord;
import com.lx.music.DownManager;
import com.lx.music.LogUtil;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.XBMediaPlayListener;
import com.lx.music.bean.Song;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DateUtils;
import com.lx.utils.PermissionUtil;
import com.lx.utils.TextUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.beldetro.gushi.R;
import com.beldetro.gushi.audio_details.api.bean.AudioAdConfBean;
import com.beldetro.gushi.audio_details.api.bean.AudioAumdBean;
import com.beldetro.gushi.audio_details.api.bean.AudioBean;
import com.beldetro.gushi.audio_details.api.bean.RelatedAlbumsBean;
import com.beldetro.gushi.audio_details.api.bean.StepBean;
import com.beldetro.gushi.audio_details.dageger.DaggerAudioConmponent;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;
import com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter;
import com.beldetro.gushi.audio_details.popwin.DownStopTimePopwindo;
import com.beldetro.gushi.audio_details.popwin.PlayPopWindow;
import com.beldetro.gushi.audio_details.popwin.SpeedPopWindow;
import com.beldetro.gushi.constant.AppConstants;
import com.beldetro.gushi.constant.AppFun;
import com.beldetro.gushi.login.popwin.LoginManager;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.share.CustomShareListener;
import com.beldetro.gushi.share.Share;
import com.beldetro.gushi.share.ShareUtils;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.view.CustomRoundAngleImageView;
import com.beldetro.gushi.view.pickerview.view.SeekBarAndText;
import com.beldetro.gushi.web.WebViewVipCenterActivity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Acts as the presenter's view, so subscription results arrive through checkUser. It is also the
 * share board listener for the share panel opened from the share button.
 */
public class AudioMusicActivity extends BaseActivity<AudioDetailsPersenter, AudioDetailsContract.View> implements AudioDetailsContract.View,ShareBoardlistener {

    /**
     * Kept from setupActivityComponent. Every image load on this screen goes through its image
     * loader, except the ad image, which fetches the component from the context instead.
     */
    AppComponent appComponent;
    @BindView(R.id.iv_cover)
    CustomRoundAngleImageView ivCover;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_back)
    ImageView ivFinsh;
    @BindView(R.id.iv_speed)
    ImageView ivSpeed;
    @BindView(R.id.tv_speed_btn)
    TextView tvSpeedBtn;
    @BindView(R.id.tv_speed_flag)
    TextView tvSpeedFlag;
    @BindView(R.id.tv_music_title)
    TextView tvMusicTitle;
    @BindView(R.id.tv_music_desc)
    TextView tvMusicDesc;
    @BindView(R.id.iv_auto_off)
    ImageView ivAutoOff;
    @BindView(R.id.iv_music_pre)
    ImageView ivMusicPre;
    @BindView(R.id.iv_music_status)
    ImageView ivMusicStatus;
    @BindView(R.id.iv_music_next)
    ImageView ivMusicNext;
    @BindView(R.id.progress)
    SeekBarAndText progress;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.btn_free_subscription)
    Button btnFreeSub;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.rv_list_audio)
    RecyclerView rv_list_audio;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_down_comp)
    ImageView ivDownComp;

    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.ll_send)
    LinearLayout llSend;

    /**
     * Adapter for the single album card. checkUser notifies it after changing the one item in
     * albumBeanList.
     */
    private VLDefaultAdapter<AudioAumdBean.AlbumBean> albumBeanVLDefaultAdapter;
    private VLDefaultAdapter<RelatedAlbumsBean> musicList;
    /**
     * Wraps datalist, so after datalist is refilled only this adapter needs notifying.
     */
    private VLDefaultAdapter<StepBean.ListBean> stepList;
    private DelegateAdapter delegateAdapter;
    /**
     * The song this screen shows. It is set from the player in initData and replaced in
     * onSongChanged, and the comment, subscribe and album-link actions read its album and audio
     * ids.
     */
    private Song playingSong;
    private DownStopTimePopwindo popwindo;
    private PlayPopWindow playPopWindow;
    private UMShareListener mShareListener;
    /**
     * Built in adioData from the loaded audio. It stays null until the first details response, so
     * the share button checks for null and the share board handler relies on its catch.
     */
    private Share share;
    private Share.ShareBuilder shareBuilder;
    /**
     * Second references to the bound title, cover, previous button and speed label, assigned only
     * when initData finds a playing song. The player listener updates the views through these.
     * onDestroy clears the title and cover ones, after which later callbacks skip those updates.
     */
    private CustomRoundAngleImageView mIvCover;
    private TextView mTvMusicTitle;
    private ImageView mIvMusicPre;
    private TextView mTvSpeedFlag;
    /**
     * Subscription flag of the current album; 1 matches the subscribed text and icon. It comes
     * from the details response and from checkUser, and every toggle sends the opposite value.
     */
    private int isSubAlbum;
    /**
     * One-element list backing the album card adapter, replaced each time loadAlbumLayout runs.
     */
    private List<AudioAumdBean.AlbumBean> albumBeanList;
    /**
     * Set at most once, in initData, from the user info. When true, no ad is loaded on start and
     * pausing never requests one.
     */
    private boolean isVipUser=false;
    @BindView(R.id.adContent)
    NativeAdContainer mContainer;
    @BindView(R.id.iv_ad_close)
    ImageView ivAdClose;
    /**
     * Created lazily by initAnimator on the first ad and reused afterwards. Set 1 slides, fades
     * and scales the ad container; set 2 only fades the cover.
     */
    private AnimationSet enterAnim1;
    private AnimationSet exitAnim1;
    private AnimationSet enterAnim2;
    private AnimationSet exitAnim2;

    @Override
    protected void onDestroy() {
        // Stops a running countdown thread at its next 50 ms check. The flag is static, so its
        // value outlives this instance.
        terminateCount = true;
        if (mAdData != null) {
            mAdData.destroy();
        }
        LogUtil.e("zzc", "AudioMusicActivity onDestroy " + tvMusicTitle);
        mTvMusicTitle = null;
        mIvCover = null;
        // Paired with the register call in initData. Without it the player singleton would keep
        // calling this listener, which refers to this finished activity.
        MusicPlayerManager.get().unregisterMediaPlayListener(xbMediaPlayListener);
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Saved before injection. The component built here supplies mPresenter, which every
        // request on this screen uses.
        this.appComponent = appComponent;
        DaggerAudioConmponent.builder()
                .activity(this)
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        try {
            if (snsPlatform.mShowWord.equals("复制文本")) {
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", share.getShareTitle()));
                ArmsUtils.snackbarText("已复制");

            } else if (snsPlatform.mShowWord.equals("复制链接")) {
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // The URL goes on the clipboard as a raw URI item, not as plain text.
                cmb.setPrimaryClip(ClipData.newRawUri("Label", Uri.parse(share.getShareUrl())));
                ArmsUtils.snackbarText("已复制");
            } else {
                new ShareAction(this).withMedia(share.createWeb()).setPlatform(share_media)
                        .setCallback(mShareListener).share();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.item_music_audio;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Below API level 23 the speed icon, button and label are all hidden, so the speed popup
        // cannot be opened.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            ivSpeed.setVisibility(View.GONE);
            tvSpeedBtn.setVisibility(View.GONE);
            tvSpeedFlag.setVisibility(View.GONE);
        }
        // From here on, every song change re-requests details and refreshes the header until
        // onDestroy unregisters the listener.
        MusicPlayerManager.get().registerMediaPlayListener(xbMediaPlayListener);
        // One virtual layout manager lays out every sub-adapter that adioData adds to the delegate
        // adapter.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        rv_list_audio.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rv_list_audio.setRecycledViewPool(viewPool);

        // Lets the shared pool keep up to 100 recycled holders of view type 0.
        viewPool.setMaxRecycledViews(0, 100);
        rv_list_audio.setAdapter(delegateAdapter);
        rv_list_audio.setNestedScrollingEnabled(true);
        mShareListener = new CustomShareListener(this);
        // The builder is kept and reused. adioData fills it with each audio's URL, title,
        // description and image and builds a new Share.
        shareBuilder = new Share.ShareBuilder(this).setShareAction(null);
        playingSong = MusicPlayerManager.get().getPlayingSong();
        if (playingSong != null) {
            // Details arrive later through audioLister. The audio id is sent as a string built by
            // concatenation.
            mPresenter.audioList(playingSong.getAlbum_id(), "" + playingSong.getAudio_id(), audioLister);
            mTvMusicTitle = tvMusicTitle;
            mIvCover = ivCover;
            mIvMusicPre = ivMusicPre;
            mTvSpeedFlag = tvSpeedFlag;
            TextUtils.setText(tvMusicTitle, playingSong.getTitle());
            TextUtils.setText(tvSpeedFlag, MusicPlayerManager.get().getSpeed() + "x");
            appComponent.imageLoader().loadImage(this, ImageConfigImpl.builder()
                    .imageView(ivCover).imageRadius(15)
                    .url(playingSong.getCoverUrl())
                    .placeholder(R.mipmap.icon_zhanwei)
                    .fallback(R.mipmap.icon_zhanwei)
                    .errorPic(R.mipmap.icon_zhanwei)
                    .build());
            // Playlist position 0 gets the dimmed previous icon and any later position the normal
            // one. The button stays clickable either way.
            boolean hasPre = MusicPlayerManager.get().getMusicPlaylist().getCurrentPos() >= 1;
            if (hasPre) {
                ivMusicPre.setImageResource(R.mipmap.icon_music_prev);
            } else {
                ivMusicPre.setImageResource(R.mipmap.icon_music_prev_no);
            }

            // Looks up local download records by the song's audio id. The downloaded mark shows
            // only when the first record has status 3, and stays hidden when there is no record.
            List<AudioDownRecord> audioDownRecordsList = LitePal.where("songId = ?",playingSong.getAudio_id()).find(AudioDownRecord.class);
            if (audioDownRecordsList!=null&&audioDownRecordsList.size()>0){
                if ( audioDownRecordsList.get(0).getStatus()==3){
                    ivDownComp.setVisibility(View.VISIBLE);
                }else {
                    ivDownComp.setVisibility(View.GONE);
                }
            }else {
                ivDownComp.setVisibility(View.GONE);
            }
        }
        appbar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {//verticalOffset是竖直偏移量，负数。
            // Example: an offset of -100 with a scroll range of 200 gives scale 0.5. The colour's
            // alpha is 255, so the toolbar gets alpha 127.
            float scale = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();//scale 渐变范围在  [0，1]
            LogUtil.e("scale", "scale:" + scale + "verticalOffset:" + verticalOffset);
            int alpha = (int) (Color.alpha(Color.parseColor("#fff7f7f7")) * scale);
            if (toolbar != null) {
                toolbar.setBackgroundColor(Color.argb(alpha, 247, 247, 247));
            }
        });

        // The seek bar draws its own label from getDrawText as "position/duration", both read from
        // the player at draw time. getSongTime returns null and supplies nothing.
        progress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @Override
            public String getSongTime(int time) {
                return null;
            }

            @Override
            public String getDrawText() {
                String time1 = DateUtils.getDurationMs(MusicPlayerManager.get().getCurrentMaxDuration());
                String time2 = DateUtils.getDurationMs(MusicPlayerManager.get().getCurrentPosition());
                return time2 + "/" + time1;
            }
        });

        progress.setOnSeekBarChangeListener(new SeekBarAndText.OnSeekBarAndtextChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player. onSongProgress also calls setProgress, and
                // without this check every progress tick would seek the song again.
                if (fromUser){
                    MusicPlayerManager.get().seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, float progressFloat) {

            }
        });
        // An ad is requested on start only when three conditions hold: the stored enable_show_ad
        // flag is true (default false), the app ad switch id is nonzero, and the user is not a
        // VIP. With no user info the user counts as non-VIP.
        boolean enableShowAd = SharedXmlUtil.getInstance(this).read("enable_show_ad", false);
        if (enableShowAd && AppConstants.AppAdSwitchId != 0) {
            if (UserInfoManager.getInstance().getUserInfoBean() != null && UserInfoManager.getInstance().getUserInfoBean().getIs_vip() == 1) {
                isVipUser = true;
            }
            if (!isVipUser) {
                initNativeAd();
            }
        }
    }




    /**
     * Receives the audio details requested from initData and onSongChanged. Each response rebuilds
     * the whole list and the share data.
     */
    AudioDetailsPersenter.AudioLister audioLister = new AudioDetailsPersenter.AudioLister() {

        @Override
        public void adioData(AudioBean audioBean) {
            if (delegateAdapter != null) {
                // Cleared first, so each response replaces the sections instead of appending a
                // second set.
                delegateAdapter.clear();
                share = shareBuilder.setShareUrl(ShareUtils.getAudioShareUrl(getBaseContext(),audioBean.getMedia().getAudio_id()))
                        .setShareTitle(audioBean.getMedia().getAudio_name())
                        .setShareContent(audioBean.getMedia().getAudio_description())
                        .setShareImg(audioBean.getMedia().getAudio_cover_origin_url())
                        .setShareListener(mShareListener)
                        .build();
                TextUtils.setText(tvPlayCount, audioBean.getMedia().getAudio_play_count());
                TextUtils.setText(tvMusicDesc, audioBean.getAlbumBean().getAlbum_name());
                // Syncs the header button and heart icon with the album's subscription flag; only
                // the value 1 counts as subscribed.
                isSubAlbum = audioBean.getAlbumBean().getAlbum_is_subscription();
                if (isSubAlbum == 1) {
                    btnFreeSub.setText("已订阅");
                    ivFavorite.setImageResource(R.mipmap.icon_music_favorite_sub);
                } else {
                    btnFreeSub.setText("免费订阅");
                    ivFavorite.setImageResource(R.mipmap.icon_music_favorite);
                }
                // Sections are added in display order: album card, similar-albums title, related
                // albums, listener-comments title, comments list.
                albumBeanVLDefaultAdapter = loadAlbumLayout(audioBean.getAlbumBean());
                delegateAdapter.addAdapter(albumBeanVLDefaultAdapter);
                delegateAdapter.addAdapter(getRelTitle());
                musicList = initRelData(audioBean.getRelated_albums());
                delegateAdapter.addAdapter(musicList);

                delegateAdapter.addAdapter(getRemarkTitle());
                // The new adapter wraps the shared datalist, which still holds the previous song's
                // comments until the request below refills it.
                stepList = getStepList();
                delegateAdapter.addAdapter(stepList);


                delegateAdapter.notifyDataSetChanged();

                // Comments load after the list is rebuilt. An empty or missing result becomes one
                // placeholder row with user id "-1", which the comment holder renders as the
                // no-comments view.
                mPresenter.getStepList(playingSong.getAlbum_id(), playingSong.getId(), stepBean -> {
                    datalist.clear();
                    if (stepBean.getList() != null && stepBean.getList().size() > 0) {
                        datalist.addAll(stepBean.getList());
                    } else {
                        StepBean.ListBean data = new StepBean.ListBean();
                        data.setApp_user_id("-1");
                        datalist.add(data);
                    }
                    stepList.notifyDataSetChanged();
                });
            }
        }
    };

    @OnClick({R.id.tv_clear_ad, R.id.btn_free_subscription, R.id.iv_play_list, R.id.iv_shard, R.id.iv_down, R.id.iv_favorite,
            R.id.iv_backward, R.id.iv_forward, R.id.iv_music_status, R.id.iv_back, R.id.iv_auto_off,
            R.id.iv_music_pre, R.id.iv_music_next, R.id.tv_speed_btn,R.id.tv_music_title,R.id.tv_music_desc,R.id.iv_ad_close,R.id.ll_send})
    public void onViewClicked(View view) {
        // Dispatches every bound tap by view id.
        switch (view.getId()) {
            case R.id.iv_down:
                // The download starts only after storage permission is granted through
                // RxPermissions. Both failure callbacks only show a message.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {//请求权限成功
                        if (ivDown != null) {
                            // Disabled while the task runs. completed and error enable it again;
                            // pending, progress and paused leave it disabled.
                            ivDown.setEnabled(false);
                        }
                        // Uses the player's current song at the moment permission is granted, not
                        // playingSong.
                        Song currentSong = MusicPlayerManager.get().getPlayingSong();
                        DownManager.getInstance().createDownloadTask(currentSong, new DownManager.DownProgress() {
                            @Override
                            public void pending(AudioDownRecord task) {
                                                           
                            }

                            @Override
                            public void progress(AudioDownRecord task, int progress) {
                                
                            }

                            @Override
                            public void paused(AudioDownRecord task) {
                               
                            }

                            @Override
                            public void completed(AudioDownRecord task) {
                                // On success the downloaded mark appears; on error it is hidden.
                                // In both cases the button is re-enabled only if both views are
                                // still present.
                                if (ivDownComp != null&&ivDown!=null) {
                                    ivDownComp.setVisibility(View.VISIBLE);
                                    ivDown.setEnabled(true);
                                }
                                ArmsUtils.snackbarText("下载完成");
                            }

                            @Override
                            public void error(AudioDownRecord task) {
                                if (ivDownComp != null&&ivDown!=null) {
                                    ivDownComp.setVisibility(View.GONE);
                                    ivDown.setEnabled(true);
                                }
                                ArmsUtils.snackbarText("下载失败");
                            }
                        });
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {//请求权限失败
                        ArmsUtils.snackbarText("请打开储存权限，否则该功能无法使用");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {//请求权限失败并且不再提醒
                        ArmsUtils.snackbarText("请前往手机设置-应用管理-找到app-打开权限管理-打开储存权限");
                    }
                }, new RxPermissions(this));
                break;
            case R.id.iv_music_status:
                // Pausing may also show an ad. If ads are enabled for a non-VIP user, a manager
                // exists and no ad is running, terminateCount is set to stop any leftover tick and
                // one new ad is requested. onADExposed clears the flag again.
                if (MusicPlayerManager.get().isPlaying()) {
                    MusicPlayerManager.get().pause();
                    boolean enableShowAd = SharedXmlUtil.getInstance(this).read("enable_show_ad", false);
                    if (enableShowAd && !isVipUser) {
                        if (mAdManager != null && !isRunningAd) {
                            terminateCount = true;
                            mAdManager.loadData(1);
                        }
                    }

                } else {
                    MusicPlayerManager.get().resume();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_music_desc:
            case R.id.tv_music_title:
                // Opens album details for the shown song with CLEAR_TOP. If that screen is already
                // in the task, the activities above it are closed rather than a new copy stacked.
                if (playingSong != null && playingSong.getAlbum_id() != null){
                    Intent intent = new Intent();
                    intent.putExtra("album_id",playingSong.getAlbum_id());
                    intent.setClass(this,AyduiDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            case R.id.tv_speed_btn:
                // The popup starts from the player's current speed. Its dismiss listener rereads
                // the speed, so the label shows whatever the popup left set.
                float speed = MusicPlayerManager.get().getSpeed();
                SpeedPopWindow speedPopWindow = new SpeedPopWindow(this, speed);
                speedPopWindow.showAsDropDown(ivFinsh, 0, 0, Gravity.CENTER);
                speedPopWindow.setOnDismissListener(() -> {
                    TextUtils.setText(tvSpeedFlag, MusicPlayerManager.get().getSpeed() + "x");
                });
                break;
            case R.id.iv_auto_off:
                // Rebuilt on every tap, like the play-list popup below: the panel registers its
                // countdown listener when it is built, and dismiss() unregisters it.
                popwindo = new DownStopTimePopwindo(this);
                popwindo.showAsDropDown(ivFinsh, 0, 0, Gravity.CENTER);
                break;
            case R.id.iv_music_pre:
                MusicPlayerManager.get().playPrev();
                break;
            case R.id.iv_music_next:
                MusicPlayerManager.get().playNext(true);
                break;
            case R.id.iv_shard:
                // Before details have loaded, share is null and the tap does nothing.
                if (share != null) {
                    share.getShareAction().open();
                }
                break;
            case R.id.iv_play_list:
                // A new play-list popup is built on every tap.
                playPopWindow = new PlayPopWindow(this);
                playPopWindow.showAsDropDown(ivFinsh, 0, 0, Gravity.CENTER);
                break;
            case R.id.iv_favorite:
            case R.id.btn_free_subscription:
                // The heart icon and subscribe button share one path. Without a login it starts
                // login; otherwise it asks for the opposite of isSubAlbum, and the result returns
                // through checkUser.
                if (!LoginManager.getInstance().isLogin(AudioMusicActivity.this)) {
                    ArmsUtils.snackbarText("请先登录");
                    LoginManager.getInstance().login(AudioMusicActivity.this);
                } else if (playingSong != null) {
                    mPresenter.checkUser(isSubAlbum == 1 ? 0 : 1, playingSong.getAlbum_id());
                }
                break;
            case R.id.iv_forward:
                // Skips forward 15 s, capped at the duration. At 170000 ms of 180000 ms the target
                // 185000 becomes 180000. The bar moves at once instead of waiting for the next
                // progress tick.
                int max = MusicPlayerManager.get().getCurrentMaxDuration();
                int maxCur = MusicPlayerManager.get().getCurrentPosition();
                int pro = maxCur + 15 * 1000;
                if (pro > max) {
                    pro = max;
                }
                progress.setProgress(pro);
                MusicPlayerManager.get().seekTo(pro);
                break;
            case R.id.iv_backward:
                // Skips back 15 s, floored at 0. At 10000 ms the target -5000 becomes 0; max1
                // holds the current position, not a maximum.
                int max1 = MusicPlayerManager.get().getCurrentPosition();
                int pro1 = max1 - 15 * 1000;
                if (pro1 <= 0) {
                    pro1 = 0;
                }
                progress.setProgress(pro1);
                MusicPlayerManager.get().seekTo(pro1);
                break;
            case R.id.iv_ad_close:
                // Closing the ad sets terminateCount and sends one message. With the flag set, the
                // handler takes its exit branch: it plays the exit animation, destroys the ad and
                // clears isRunningAd.
                terminateCount =true;
                Message message = new Message();
                message.arg1 = time;
                tHandler.sendMessage(message);
                break;
                case R.id.tv_clear_ad:
                    // The remove-ads action requires a login, then opens the VIP center page.
                    if (!LoginManager.getInstance().isLogin(AudioMusicActivity.this)) {
                        ArmsUtils.snackbarText("请先登录");
                        LoginManager.getInstance().login(AudioMusicActivity.this);
                    } else {
                        WebViewVipCenterActivity.startWebViewVipCenterActivity(this,AppFun.getOpenVipUrl(this),"VIP会员中心",true,false,true,"","");
                    }
                    break;
            case R.id.ll_send:
                // An empty comment only shows a prompt. Otherwise the text is sent, with llSend
                // passed along. On success the list reloads with the same placeholder rule as
                // adioData, and the input is cleared.
                if (android.text.TextUtils.isEmpty(etComment.getText().toString())) {
                    ArmsUtils.snackbarText("请输入评论内容");
                }else if (playingSong != null) {
                    mPresenter.sendStep("0",etComment.getText().toString(),"2",playingSong.getAlbum_id(),playingSong.getId(),()->{
                        mPresenter.getStepList(playingSong.getAlbum_id(), playingSong.getId(), stepBean -> {
                            datalist.clear();
                            if (stepBean.getList() != null && stepBean.getList().size() > 0) {
                                datalist.addAll(stepBean.getList());
                            } else {
                                StepBean.ListBean data = new StepBean.ListBean();
                                data.setApp_user_id("-1");
                                datalist.add(data);
                            }
                            etComment.setText("");
                            stepList.notifyDataSetChanged();
                        });
                    },llSend);
                }

                break;

        }
    }

    @Override
    public void checkUser(int isMySub) {
        isSubAlbum = isMySub;
        if (isSubAlbum == 1) {
            // albumBeanList is null before the first details response; then only the header
            // controls change.
            if (albumBeanList != null && albumBeanList.size() > 0) {
                albumBeanList.get(0).setAlbum_is_subscription(1);
                albumBeanVLDefaultAdapter.notifyDataSetChanged();
            }
            btnFreeSub.setText("已订阅");
            ivFavorite.setImageResource(R.mipmap.icon_music_favorite_sub);
        } else {
            if (albumBeanList != null && albumBeanList.size() > 0) {
                albumBeanList.get(0).setAlbum_is_subscription(0);
                albumBeanVLDefaultAdapter.notifyDataSetChanged();
            }
            btnFreeSub.setText("免费订阅");
            ivFavorite.setImageResource(R.mipmap.icon_music_favorite);
        }
        EventBusManager.getInstance().post(3001);
    }

    /**
     * This and the album, list, ad, share and user callbacks below belong to the view contract and
     * do nothing on this screen.
     */
    @Override
    public void loadingAlbum(AudioAumdBean.AlbumBean albumBean, int isVip) {

    }

    @Override
    public void loadingAlbumList(List<AudioAumdBean.AlbumBean> albumBeanList) {

    }

    @Override
    public void loadingMusicList(List<AudioAumdBean.ListBean> listBeanList, int allMu, int currentMu) {

    }

    @Override
    public void loadingAdBeanList(List<AudioAdConfBean.AdSecondList> albumBeanList) {
    }

    @Override
    public void loadingShareData(AudioAumdBean audioAumdBean) {
    }

    @Override
    public void loadingUser(AudioAumdBean.UserBean userBean) {
    }

    /**
     * Registered with the player in initData. It keeps the header, play icon, seek bar and
     * download mark in step with playback.
     */
    XBMediaPlayListener xbMediaPlayListener = new XBMediaPlayListener() {
        @Override
        public void onSongChanged(Song oldSong, Song newSong) {
            // A null new song is ignored. Otherwise the details are re-requested, which rebuilds
            // the list through audioLister.
            if (newSong != null) {
                playingSong = newSong;
                if (audioLister != null && mPresenter != null) {
                    mPresenter.audioList(newSong.getAlbum_id(), "" + newSong.getAudio_id(), audioLister);
                }
                // These copies are null when no song was playing at initData, or after onDestroy;
                // the title and cover are then left unchanged.
                if (mTvMusicTitle != null && mIvCover != null) {
                    TextUtils.setText(mTvMusicTitle, newSong.getTitle());
                    appComponent.imageLoader().loadImage(AudioMusicActivity.this, ImageConfigImpl.builder()
                            .imageView(mIvCover).imageRadius(15)
                            .url(newSong.getCoverUrl())
                            .placeholder(R.mipmap.icon_zhanwei)
                            .fallback(R.mipmap.icon_zhanwei)
                            .errorPic(R.mipmap.icon_zhanwei)
                            .build());
                }

                // Same download-record rule as initData: status 3 on the first record shows the
                // mark, anything else hides it.
                if (ivDownComp != null) {
                    List<AudioDownRecord> audioDownRecordsList = LitePal.where("songId = ?", newSong.getAudio_id()).find(AudioDownRecord.class);
                    if (audioDownRecordsList != null && audioDownRecordsList.size() > 0) {
                        if (audioDownRecordsList.get(0).getStatus() == 3) {
                            ivDownComp.setVisibility(View.VISIBLE);
                        } else {
                            ivDownComp.setVisibility(View.GONE);
                        }
                    } else {
                        ivDownComp.setVisibility(View.GONE);
                    }
                }
                // Re-evaluates the previous icon for the new playlist position, as in initData.
                if (mIvMusicPre != null) {
                    boolean hasPre = MusicPlayerManager.get().getMusicPlaylist().getCurrentPos() >= 1;
                    if (hasPre) {
                        mIvMusicPre.setImageResource(R.mipmap.icon_music_prev);
                    } else {
                        mIvMusicPre.setImageResource(R.mipmap.icon_music_prev_no);
                    }
                }
            }
        }

        @Override
        public void onSongStart(Song lastSong) {
            // The playing icon shows while the song runs. Pause, stop and completion switch to the
            // paused icon.
            if (ivMusicStatus != null) {
                ivMusicStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_music_play));
            }
            if (mTvSpeedFlag != null) {
                TextUtils.setText(mTvSpeedFlag, MusicPlayerManager.get().getSpeed() + "x");
            }

        }

        @Override
        public void onSongPause(Song lastSong) {
            if (ivMusicStatus != null) {
                ivMusicStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_music_pause));
            }

        }

        @Override
        public void onSongStop(Song lastSong) {
            if (ivMusicStatus != null) {
                ivMusicStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_music_pause));
            }

        }

        @Override
        public void onSongProgress(Song mPlayingSong, int progressPosition, int max) {
            // Sets position then max, in the units the player reports. Forward and backward treat
            // them as milliseconds. Each tick also sets the playing icon.
            if (progress != null) {
                progress.setProgress(progressPosition);
                progress.setMax(max);
            }

            if (ivMusicStatus != null) {
                ivMusicStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_music_play));
            }

        }

        @Override
        public void onSongPlayCompletion(Song aliPlaySong) {
            if (ivMusicStatus != null) {
                ivMusicStatus.setImageDrawable(getResources().getDrawable(R.mipmap.icon_music_pause));
            }

        }

        // Play-mode, prepared and list-completion events leave the screen unchanged.
        @Override
        public void onSongPlayModelChanged(int playModel) {

        }

        @Override
        public void onSongPlayPrepared(Song song) {

        }


        @Override
        public void onListPlayCompletion(MusicPlaylist list) {

        }
    };
    /**
     * Backing list of the comment adapter, shared by reference. adioData and the send action clear
     * and refill it, then notify stepList.
     */
    List<StepBean.ListBean> datalist = new ArrayList<>();


    /**
     * Builds the similar-albums section. Each row opens its album's details and has its own
     * subscribe toggle.
     */
    public VLDefaultAdapter<RelatedAlbumsBean> initRelData(List<RelatedAlbumsBean> relatedAlbumsBeanList) {
        VLDefaultAdapter<RelatedAlbumsBean> adapter1 = new VLDefaultAdapter<RelatedAlbumsBean>(relatedAlbumsBeanList, new LinearLayoutHelper(1), 1) {

            @NonNull
            @Override
            public BaseHolder<RelatedAlbumsBean> getHolder(@NonNull View view, int viewType) {
                return new BaseHolder<RelatedAlbumsBean>(view) {
                    private CustomRoundAngleImageView ivCover;
                    private TextView tvMotoTitle;
                    private TextView tvMotoSuTitle;
                    private TextView tvEarNum;
                    private TextView tvEarMuic;
                    private ImageView iv_vip;

                    @Override
                    public void setData(@NonNull RelatedAlbumsBean data, int position) {
                        // Views are looked up and listeners set on every bind, so a recycled row
                        // always acts on the item currently bound.
                        ivCover = view.findViewById(R.id.iv_cover);
                        tvMotoTitle = view.findViewById(R.id.tv_moto_title);
                        tvMotoSuTitle = view.findViewById(R.id.tv_moto_su_title);
                        tvEarNum = view.findViewById(R.id.tv_ear_num);
                        tvEarMuic = view.findViewById(R.id.tv_ear_muic);
                        TextView tv_shard = view.findViewById(R.id.tv_shard);
                        iv_vip = view.findViewById(R.id.iv_vip);
                        // Starts album details with NEW_TASK. Before starting, it writes the
                        // album's need-vip flag into the static AyduiDetailsActivity.is_neet_vip.
                        view.setOnClickListener(view1 -> {
                            Intent intent = new Intent();
                            intent.putExtra("album_id", data.getAlbum_id());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AyduiDetailsActivity.is_neet_vip = data.getAlbum_need_vip();
                            intent.setClass(AudioMusicActivity.this,AyduiDetailsActivity.class);
                            startActivity(intent);

                        });

                        // The VIP badge shows only when the album's need-vip flag is 1.
                        if (data.getAlbum_need_vip() == 1) {
                            iv_vip.setVisibility(View.VISIBLE);
                        } else {
                            iv_vip.setVisibility(View.GONE);
                        }
                        appComponent.imageLoader().loadImage(AudioMusicActivity.this, ImageConfigImpl.builder()
                                .imageView(ivCover).imageRadius(15)
                                .url(data.getAlbum_cover_origin_url())
                                .placeholder(R.mipmap.icon_zhanwei)
                                .fallback(R.mipmap.icon_zhanwei)
                                .errorPic(R.mipmap.icon_zhanwei)
                                .build());
                        TextUtils.setText(tvMotoTitle, data.getAlbum_name());
                        TextUtils.setText(tvMotoSuTitle, data.getAlbum_description());
                        TextUtils.setText(tvEarNum, data.getAlbum_play_volume());
                        // The episode count is shown with the "集" suffix.
                        TextUtils.setText(tvEarMuic, data.getAlbum_media_count() + "集");

                        if (data.getIs_subscription() == 1) {
                            TextUtils.setText(tv_shard, "已订阅");
                        } else {
                            TextUtils.setText(tv_shard, "+订阅");
                        }
                        tv_shard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!LoginManager.getInstance().isLogin(AudioMusicActivity.this)) {
                                    ArmsUtils.snackbarText("请先登录");
                                    LoginManager.getInstance().login(AudioMusicActivity.this);
                                } else {
                                    // The flag is flipped on the item before the request, so
                                    // checkAlbum receives the desired new state along with the
                                    // label view.
                                    data.setIs_subscription(data.getIs_subscription() == 1 ? 0 : 1);
                                    mPresenter.checkAlbum(data.getIs_subscription(), data.getAlbum_id(), tv_shard);
                                }
                            }
                        });

                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_moto_adum;
            }
        };
        return adapter1;
    }

    /**
     * Wraps the album in a new one-item list stored in albumBeanList, so checkUser can later edit
     * that item and notify the returned adapter.
     */
    public VLDefaultAdapter<AudioAumdBean.AlbumBean> loadAlbumLayout(AudioAumdBean.AlbumBean albumBean) {
        albumBeanList = new ArrayList<>();
        albumBeanList.add(albumBean);
        VLDefaultAdapter<AudioAumdBean.AlbumBean> albumBeanVLDefaultAdapter = new VLDefaultAdapter<AudioAumdBean.AlbumBean>(albumBeanList, new LinearLayoutHelper(1), 4) {

            @NonNull
            @Override
            public BaseHolder<AudioAumdBean.AlbumBean> getHolder(@NonNull View view, int viewType) {
                return new BaseHolder<AudioAumdBean.AlbumBean>(view) {
                    private CustomRoundAngleImageView ivCover;
                    private TextView tvAlbumName;
                    private TextView tvSubNum;
                    private TextView tvSubBtn;

                    @Override
                    public void setData(@NonNull AudioAumdBean.AlbumBean data, int position) {
                        ivCover = view.findViewById(R.id.iv_album_icon);
                        tvAlbumName = view.findViewById(R.id.tv_album_name);
                        tvSubNum = view.findViewById(R.id.tv_subscribe_num);
                        tvSubBtn = view.findViewById(R.id.tv_sub_btn);

                        // Tapping the card opens album details with CLEAR_TOP, only when the album
                        // id is present.
                        view.setOnClickListener(view1 -> {
                            if (data.getAlbum_id() != null) {
                                Intent intent = new Intent();
                                intent.putExtra("album_id", data.getAlbum_id());
                                intent.setClass(AudioMusicActivity.this, AyduiDetailsActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });
                        appComponent.imageLoader().loadImage(AudioMusicActivity.this, ImageConfigImpl.builder()
                                .imageView(ivCover).imageRadius(15)
                                .url(data.getAlbum_cover_origin_url())
                                .placeholder(R.mipmap.icon_zhanwei)
                                .fallback(R.mipmap.icon_zhanwei)
                                .errorPic(R.mipmap.icon_zhanwei)
                                .build());
                        TextUtils.setText(tvAlbumName, data.getAlbum_name());
                        // The subscriber count is followed by the "people subscribed" suffix.
                        TextUtils.setText(tvSubNum, data.getAlbum_subscription_count() + "人订阅");

                        if (data.getAlbum_is_subscription() == 1) {
                            TextUtils.setText(tvSubBtn, "已订阅");
                        } else {
                            TextUtils.setText(tvSubBtn, "订阅");
                        }
                        // The card's subscribe label uses the same toggle as the header button. It
                        // reads isSubAlbum and playingSong rather than the bound item.
                        tvSubBtn.setOnClickListener(view12 -> {
                            if (!LoginManager.getInstance().isLogin(AudioMusicActivity.this)) {
                                ArmsUtils.snackbarText("请先登录");
                                LoginManager.getInstance().login(AudioMusicActivity.this);
                            } else {
                                mPresenter.checkUser(isSubAlbum == 1 ? 0 : 1, playingSong.getAlbum_id());
                            }
                        });


                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_audio_album_layout;
            }
        };
        return albumBeanVLDefaultAdapter;
    }

    /**
     * A one-row header. The single "2" entry only makes the adapter produce one row; setData
     * ignores it, shows the similar-albums title and hides the send label.
     */
    public VLDefaultAdapter<Object> getRelTitle() {
        List<Object> list = new ArrayList<>();
        list.add("2");
        VLDefaultAdapter<Object> objectVLDefaultAdapter = new VLDefaultAdapter<Object>(list, new LinearLayoutHelper(1), 2) {
            @NonNull
            @Override
            public BaseHolder<Object> getHolder(@NonNull View view, int viewType) {
                return new BaseHolder<Object>(view) {
                    @Override
                    public void setData(@NonNull Object data, int position) {
                        TextView title = view.findViewById(R.id.tv_title);
                        TextView sendView = view.findViewById(R.id.tv_send);
                        title.setText("相似专辑");
                        sendView.setVisibility(View.GONE);
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.itme_pull_title;
            }
        };
        return objectVLDefaultAdapter;
    }

    /**
     * Same one-row header for the listener-comments section, but with the send label shown.
     */
    public VLDefaultAdapter<Object> getRemarkTitle() {
        List<Object> list = new ArrayList<>();
        list.add("2");
        VLDefaultAdapter<Object> objectVLDefaultAdapter = new VLDefaultAdapter<Object>(list, new LinearLayoutHelper(1), 3) {
            @NonNull
            @Override
            public BaseHolder<Object> getHolder(@NonNull View view, int viewType) {
                return new BaseHolder<Object>(view) {
                    @Override
                    public void setData(@NonNull Object data, int position) {
                        TextView title = view.findViewById(R.id.tv_title);
                        TextView sendView = view.findViewById(R.id.tv_send);
                        title.setText("听众点评");
                        sendView.setVisibility(View.VISIBLE);
                    }
                };
            }

            @Override
            public void onBindViewHolder(BaseHolder<Object> holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (etComment != null ) {
                            etComment.postDelayed(() -> {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                                }

                                etComment.setFocusable(true);
                                etComment.setFocusableInTouchMode(true);
                                etComment.requestFocus();
                            }, 100);
                        }
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.itme_pull_title;
            }
        };
        return objectVLDefaultAdapter;
    }

    /**
     * Builds the comments section over datalist. A row whose user id is "-1" shows only the
     * no-comments text; any other row shows avatar, name, time and comment.
     */
    public VLDefaultAdapter<StepBean.ListBean> getStepList() {
        LinearLayoutHelper adapter = new LinearLayoutHelper();
        VLDefaultAdapter<StepBean.ListBean> stepBeanVLDefaultAdapter = new VLDefaultAdapter<StepBean.ListBean>(datalist, adapter, 4) {
            @NonNull
            @Override
            public BaseHolder<StepBean.ListBean> getHolder(@NonNull View view, int viewType) {
                return new BaseHolder<StepBean.ListBean>(view) {
                    private ImageView userPic;
                    private TextView userName;
                    private TextView tvTime;
                    private TextView tvCommentParent;
                    private TextView tvNoStep;
                    private ConstraintLayout clStep;

                    @Override
                    public void setData(@NonNull StepBean.ListBean data, int position) {
                        tvNoStep = view.findViewById(R.id.no_step);
                        clStep = view.findViewById(R.id.cl_step);
                        // Checked before reading anything else, because the placeholder row
                        // carries only the user id.
                        if ("-1".equals(data.getApp_user_id())) {
                            tvNoStep.setVisibility(View.VISIBLE);
                            clStep.setVisibility(View.GONE);
                        } else {
                            tvNoStep.setVisibility(View.GONE);
                            clStep.setVisibility(View.VISIBLE);
                            userPic = view.findViewById(R.id.user_pic);
                            userName = view.findViewById(R.id.user_name);
                            tvTime = view.findViewById(R.id.tv_time);
                            tvCommentParent = view.findViewById(R.id.tv_comment_parent);

                            // The avatar loads as a circle and has its own error image.
                            appComponent.imageLoader().loadImage(view.getContext(), ImageConfigImpl.builder().imageView(userPic)
                                    .isCircle(true)
                                    .url(data.getApp_user_avatar_url())
                                    .errorPic(R.drawable.play_bg_icon)
                                    .placeholder(R.mipmap.icon_zhanwei).build());
                            TextUtils.setText(userName, data.getApp_user_nickname());
                            TextUtils.setText(tvTime, data.getUpdate_time());
                            TextUtils.setText(tvCommentParent, data.getApp_comment_content());
                        }
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_step_list;
            }
        };
        return stepBeanVLDefaultAdapter;
    }

    /**
     * Creates the ad manager with its listener and requests one ad. The manager is kept in
     * mAdManager so a later pause can request another. Loaded ads are rendered through
     * runOnUiThread.
     */
    public void initNativeAd() {
        mAdManager = new NativeUnifiedAD(this, "YOUR_NATIVE_AD_POS_ID", new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> data) {
                // Only the first ad of the batch is used. It is stored in mAdData, which the
                // countdown's exit path and onDestroy destroy.
                if (data != null && data.size() > 0) {
                    mAdData = data.get(0);
                    runOnUiThread(() -> {
                        initAd(mAdData);
                    });
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.e(TAG, "onNativeAdLoadFail:" + adError.getErrorMsg());
            }
        });
        mAdManager.loadData(1);
    }

    /**
     * Does nothing once the activity is finishing. initAnimator must run before renderAdUi:
     * renderAdUi starts enterAnimator, which uses the animation sets initAnimator creates.
     */
    private void initAd(NativeUnifiedADData mAdData) {
        if (AudioMusicActivity.this.isFinishing()) {
            return;
        }
        initAnimator();
        renderAdUi(mAdData);
        TextView tvSee = mContainer.findViewById(R.id.tv_see);
        List<View> clickableViews = new ArrayList<>();
        // Registers only the tv_see view as clickable for the ad.
        clickableViews.add(tvSee);
        mAdData.bindAdToView(this, mContainer, null, clickableViews);
        mAdData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                LogUtil.e(TAG, "广告曝光");
                terminateCount = false;
                time = 0;
                isRunningAd = true;
                new TimeOutThread().start();
            }

            @Override
            public void onADClicked() {
                LogUtil.e(TAG, "广告被点击");
            }

            @Override
            public void onADError(AdError adError) {
                LogUtil.e(TAG, "错误回调 error code :" + adError.getErrorCode() + "  error msg: " + adError.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                LogUtil.e(TAG, "广告状态变化");
            }
        });
    }

    /**
     * Plays the enter animation, then fills the ad image and description for pattern types 1 and
     * 2. For type 3 it only logs, so the container slides in without being filled.
     */
    private void renderAdUi(NativeUnifiedADData mAdData) {
        if (mContainer == null || isFinishing()) {
            return;
        }
        enterAnimator();
        int patternType = mAdData.getAdPatternType();
        if (patternType == 1 || patternType == 2) {
            if (mContainer == null || isFinishing()) {
                return;
            }
            ImageView iv_ad_cover = mContainer.findViewById(R.id.iv_ad_cover);
            // Fetches the app component from the context here instead of using the appComponent
            // field.
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);

            appComponent.imageLoader().loadImage(AudioMusicActivity.this, ImageConfigImpl.builder()
                    .imageView(iv_ad_cover)
                    .url(mAdData.getImgUrl())
                    .fallback(R.mipmap.icon_zhanwei)
                    .placeholder(R.mipmap.icon_zhanwei)
                    .build());
            TextView tv_aum_name = mContainer.findViewById(R.id.tv_aum_name);
            tv_aum_name.setText(mAdData.getDesc());
        } else if (patternType == 3) {
            LogUtil.e(TAG, "AdPatternType.NATIVE_3IMAGE");
        }

    }

    private NativeUnifiedAD mAdManager;
    private NativeUnifiedADData mAdData;
    /**
     * Last tick value that still continues the countdown. As traced in the handler, an ad stays
     * for five ticks of about one second.
     */
    private static final int finalTime = 4;
    /**
     * Static state shared by the handler and the tick threads. terminateCount ends the countdown;
     * isRunningAd marks an ad on screen and blocks new ad requests on pause.
     */
    private static boolean terminateCount = false;
    private static boolean isRunningAd = false;

    /**
     * Created with the no-argument constructor during field initialisation, so it handles messages
     * on the thread that builds the activity, the main thread, and can touch views. Tick threads
     * only send it messages.
     */
    @SuppressLint("HandlerLeak")
    Handler tHandler = new Handler() {
        public void handleMessage(@NonNull android.os.Message msg) {
            super.handleMessage(msg);
            // Each message either starts the next tick or ends the ad. From exposure: time 0, a
            // tick sets 1, and 1 ≤ 4 starts another; ticks set 2, 3, 4; the tick started at 4 sets
            // 5, and 5 > 4 runs the exit path. A set terminateCount goes straight to the exit
            // path.
            if (time <= finalTime && !terminateCount) {
                new TimeOutThread().start();
            } else {
                exitAnimator();
                if(mAdData != null) {
                    mAdData.destroy();
                }
                isRunningAd = false;
            }
        }
    };
    /**
     * Tick counter. Each message copies it into arg1, but the handler compares the field itself.
     */
    private static int time;

    /**
     * One tick: waits about 1 s as twenty 50 ms sleeps, so a set terminateCount ends the wait
     * within about 50 ms. It then increments time and messages the handler only while isRunningAd
     * is true.
     */
    class TimeOutThread extends Thread {
        public void run() {
            try {
                if (time <= finalTime && !terminateCount) {
                    for (int i = 0; i < 20; i++) {
                        Thread.sleep(50);
                        // Breaking out early still increments time, and still sends a message if
                        // an ad is running.
                        if (terminateCount) {
                            break;
                        }
                    }
                    time++;
                    if (isRunningAd) {
                        android.os.Message message = new android.os.Message();
                        message.arg1 = time;
                        tHandler.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds each of the four sets only while it is null, so later ads reuse them. The set-1 enter
     * slides in from one parent width to the left while fading and scaling from 0 to 1 over 800
     * ms, and its exit reverses that. The set-2 sets only fade over 800 ms.
     */
    private void initAnimator() {
        if (enterAnim1 == null) {
            enterAnim1 = new AnimationSet(false);
            TranslateAnimation translateAnim = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_PARENT, -1f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f
            );
            translateAnim.setDuration(800);
            AlphaAnimation alphaAnim = new AlphaAnimation(0f, 1f);
            alphaAnim.setDuration(800);
            // The pivot is in absolute pixels: x equals the screen width and y is 0, so scaling
            // grows from that point on the view's top edge.
            ScaleAnimation scaleAnim = new ScaleAnimation(
                    0f, 1f, 0f, 1f,
                    ArmsUtils.getScreenWidth(AudioMusicActivity.this), 0f);
            scaleAnim.setDuration(800);
            enterAnim1.addAnimation(translateAnim);
            enterAnim1.addAnimation(alphaAnim);
            enterAnim1.addAnimation(scaleAnim);
        }
        if (exitAnim1 == null) {
            exitAnim1 = new AnimationSet(false);
            TranslateAnimation translateAnim = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, -1f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f
            );
            translateAnim.setDuration(800);
            AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
            alphaAnim.setDuration(800);
            ScaleAnimation scaleAnim = new ScaleAnimation(
                    1f, 0f, 1f, 0f,
                    ArmsUtils.getScreenWidth(AudioMusicActivity.this), 0f);
            scaleAnim.setDuration(800);
            exitAnim1.addAnimation(translateAnim);
            exitAnim1.addAnimation(alphaAnim);
            exitAnim1.addAnimation(scaleAnim);
        }
        if (enterAnim2 == null) {
            enterAnim2 = new AnimationSet(false);
            AlphaAnimation alphaAnim = new AlphaAnimation(0f, 1f);
            alphaAnim.setDuration(800);
            enterAnim2.addAnimation(alphaAnim);
        }
        if (exitAnim2 == null) {
            exitAnim2 = new AnimationSet(false);
            AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0f);
            alphaAnim.setDuration(800);
            exitAnim2.addAnimation(alphaAnim);
        }
    }

    /**
     * Starts the container's enter and the cover's fade-out, then sets the final visibilities. The
     * animations draw the change, while the visibility values are what remain afterwards.
     */
    private void enterAnimator() {
        if (mContainer != null && ivCover != null) {
            mContainer.startAnimation(enterAnim1);
            ivCover.startAnimation(exitAnim2);
            mContainer.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Mirror of enterAnimator, run from the handler's exit path. The container slides out and is
     * set GONE while the cover fades back in.
     */
    private void exitAnimator() {
        if (mContainer != null && ivCover != null) {
            mContainer.startAnimation(exitAnim1);
            ivCover.startAnimation(enterAnim2);
            mContainer.setVisibility(View.GONE);
            ivCover.setVisibility(View.VISIBLE);
        }
    }

}
