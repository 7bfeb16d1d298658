/*
 * Hosts a four-tab home screen in a pager, plus a mini music bar that mirrors what
 * MusicPlayerManager reports. setupActivityComponent injects dependencies, and initData then
 * relies on them to request permissions, wire the pager and tab buttons, and register this
 * activity as the play listener. initData also restores the last song's cover and progress from
 * saved device data. Playback callbacks save progress and the current song, switch the bar's
 * enabled state and icon, and spin the cover. The play button resumes the current queue or
 * rebuilds one from stored play-list records. Back press exits only when pressed twice within two
 * seconds.
 */
package com.beldetro.gushi;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.EventBusManager;
import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.msusic.entiy.AudioPlayListRecord;
import com.lx.music.BGAProgressBar;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.XBMediaPlayListener;
import com.lx.music.bean.Song;
import com.lx.net.imageloader.ImageLoader;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;
import com.lx.utils.img.ImageConfigImpl;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldetro.gushi.audio_details.AudioMusicActivity;
import com.beldetro.gushi.login.HelperWxReg;
import com.beldetro.gushi.main.HomeSeleFragmet;
import com.beldetro.gushi.main.dagger.DaggerMainConmponent;
import com.beldetro.gushi.main.mvp.contract.MainContract;
import com.beldetro.gushi.main.mvp.presenter.MainPresenter;
import com.beldetro.gushi.utils.ClickUtils;
import com.beldetro.gushi.utils.ThemeColorUtils;
import com.beldetro.gushi.view.NoScrollViewPager;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;

public class MainActivity extends BaseActivity<MainPresenter, MainContract.View> implements MainContract.View, XBMediaPlayListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.vp_main)
    NoScrollViewPager vpMain;
    @BindView(R.id.tv_home_tv)
    TextView tvHomeTv;
    @BindView(R.id.tv_home_companion)
    TextView tvHomeCompanion;
    @BindView(R.id.tv_home_shopin)
    TextView tvHomeShopin;
    @BindView(R.id.tv_home_me)
    TextView tvHomeMe;
    @BindView(R.id.cl_music)
    ConstraintLayout clMusic;
    @BindView(R.id.iv_bnt_bg)
    ImageView ivBntBg;
    @BindView(R.id.progress)
    BGAProgressBar progress;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_music_icon)
    ImageView ivMusicIcon;
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    HomeSeleFragmet fragmet;//tab

    /**
     * Static, so the double-press state is shared by every instance; the delayed runnable in exit
     * clears it.
     */
    private static boolean isExit = false;
    // 动画
    private ObjectAnimator mAnimator;
    /**
     * Kept from setupActivityComponent so initData and onSongStart can reach the image loader,
     * which means injection must run before either.
     */
    AppComponent appComponent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponentcomponent) {
        appComponent = appComponentcomponent;
        DaggerMainConmponent.builder()
                .activity(this)
                .appComponent(appComponentcomponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before any player callback, because those call mAnimator without a null check.
        initAnimator();
        mRxPermissions
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe(new Consumer<Boolean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // RxPermissions emits one Boolean that is true only when every listed
                        // permission is granted.
                        if (!granted) {
                            Toast.makeText(MainActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                        } else {
                            // Device info is uploaded only when initDeviceParam returns true and a
                            // presenter exists.
                            if (ClickUtils.initDeviceParam(getActivity())) {
                                if (mPresenter != null)
                                    mPresenter.upDeviceInfo(getActivity());
                            }
                        }
                    }
                });
        vpMain.setOffscreenPageLimit(4);//缓存所有页面
        vpMain.setAdapter(fragmet);
        vpMain.addOnPageChangeListener(this);
        mPresenter.initBntView(tvHomeTv, tvHomeCompanion, tvHomeShopin, tvHomeMe);
        mPresenter.initFragment();
        // The screen opens on tab index 1 (companion), not index 0.
        mPresenter.sceleFrgement(1, vpMain, tvHomeCompanion);
        MusicPlayerManager.get().registerMediaPlayListener(this);
        // The song saved by onSongStart under "music_play_now" is used to show the last cover
        // before anything plays.
        Song songED = (Song) DataHelper.getDeviceData(MainActivity.this, "music_play_now");
        if (songED != null) {
            appComponent.imageLoader().loadImage(MainActivity.this, ImageConfigImpl
                    .builder()
                    .url(songED.getCoverUrl())
                    .isCircle(true)
                    .imageView(ivCover)
                    .build());
            // A stored max is applied only when positive, so a zero or missing value leaves the
            // bar's own max; the stored progress is applied either way.
            int max = DataHelper.getIntergerSF(MainActivity.this, "music_play_max");
            if (max > 0) {//如果总的进度大于0
                progress.setMax(max);
            }
            int process = DataHelper.getIntergerSF(MainActivity.this, "music_play_process");
            progress.setProgress(process);
        }
        HelperWxReg.getInstance(MainActivity.this).regToWx();
        // The bar stays disabled until onSongStart enables it, and pause and stop disable it
        // again.
        clMusic.setEnabled(false);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    /**
     * Tabs map to pager indices 0 tv, 1 companion, 2 shopin, 3 me; onPageSelected depends on index
     * 3 being "me".
     */
    @OnClick({R.id.tv_home_tv, R.id.tv_home_shopin, R.id.tv_home_me, R.id.tv_home_companion, R.id.cl_music})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_music:
                // The details screen opens only while something is playing; otherwise the tap is
                // ignored.
                boolean isPlayer = MusicPlayerManager.get().isPlaying();
                if (!isPlayer)
                    return;
                Intent intent = new Intent(getActivity(), AudioMusicActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_home_companion:
                mPresenter.sceleFrgement(1, vpMain, tvHomeCompanion);//陪伴
                break;
            case R.id.tv_home_shopin:
                mPresenter.sceleFrgement(2, vpMain, tvHomeShopin);
                break;
            case R.id.tv_home_me:
                mPresenter.sceleFrgement(3, vpMain, tvHomeMe);//我的
                break;
            case R.id.tv_home_tv:
                mPresenter.sceleFrgement(0, vpMain, tvHomeTv);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initAnimator() {
        // Rotates the cover one full turn every 8000 ms at constant speed, restarting forever.
        mAnimator = ObjectAnimator.ofFloat(ivCover, "rotation", 0f, 360f);
        mAnimator.setDuration(8000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setInterpolator(new LinearInterpolator());
        // Starting and then pausing leaves the animator started but paused at 0°, so
        // setAnimatorStartOrResume takes the resume branch instead of restarting.
        mAnimator.start();
        mAnimator.pause();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * resume continues from the paused angle, while start would snap the cover back to 0°.
     */
    private void setAnimatorStartOrResume() {
        if (mAnimator.isStarted()) {
            mAnimator.resume();
        } else {
            mAnimator.start();
        }
    }

    /**
     * Each tick saves max and progress so initData can restore the bar on the next launch, then
     * keeps the cover spinning.
     */
    @Override
    public void onSongProgress(Song music, int progress, int max) {
        DataHelper.setIntergerSF(MainActivity.this, "music_play_max", max);
        DataHelper.setIntergerSF(MainActivity.this, "music_play_process", progress);
        // The view field is null-checked here, as in the other callbacks, before the bar is
        // updated.
        if (this.progress != null) {
            this.progress.setMax(max);
            this.progress.setProgress(progress);
        }
        setAnimatorStartOrResume();
    }

    @Override
    public void onSongStart(Song music) {
        // A null song is ignored completely: nothing is saved and the animator is untouched.
        if (music != null) {
            DataHelper.saveDeviceData(getActivity(), "music_play_now", music);
            if (ivMusicIcon != null) {
                // The overlay icon is hidden while playing; pause and stop show it again with the
                // pause image.
                ivMusicIcon.setVisibility(View.GONE);
                ivMusicIcon.setImageDrawable(getResources().getDrawable(R.mipmap.music_play));
            }
            if (clMusic != null) {
                clMusic.setEnabled(true);
            }
            ImageLoader imageLoader = appComponent.imageLoader();
            if (ivCover != null)
                imageLoader.loadImage(MainActivity.this, ImageConfigImpl
                        .builder()
                        .isCircle(true)
                        .imageView(ivCover)
                        .url(music.getCoverUrl())
                        .build());
            setAnimatorStartOrResume();
        }
    }

    @Override
    public void onSongPause(Song music) {
        if (ivMusicIcon != null) {
            ivMusicIcon.setVisibility(View.VISIBLE);
            ivMusicIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_music_pause));
        }
        if (clMusic != null) {
            clMusic.setEnabled(false);
        }
        // Pausing keeps the current angle, so the next start or progress tick resumes from it.
        mAnimator.pause();
    }

    @Override
    public void onSongStop(Song music) {
        if (ivMusicIcon != null) {
            ivMusicIcon.setVisibility(View.VISIBLE);
            ivMusicIcon.setImageDrawable(getResources().getDrawable(R.mipmap.icon_music_pause));
        }
        if (clMusic != null) {
            clMusic.setEnabled(false);
        }
        mAnimator.pause();
    }

    @Override
    public void onSongPlayCompletion(Song music) {

    }

    @Override
    public void onListPlayCompletion(MusicPlaylist musicPlaylist) {

    }

    @Override
    public void onSongPlayPrepared(Song music) {
        // A play record is reported once for each prepared song, using its id.
        if (music != null && mPresenter != null) {//上报播放记录
            mPresenter.upLoadPlayReport(music.getId());
        }
    }

    @Override
    public void onSongPlayModelChanged(int playModel) {

    }

    @Override
    public void onSongChanged(Song nowMusic, Song oldMusic) {

    }

    @OnClick(R.id.btn_okay)
    public void onViewClicked() {
        // Does nothing while already playing.
        boolean playing = MusicPlayerManager.get().isPlaying();
        if (playing)
            return;
        Object data = DataHelper.getDeviceData(this, "music_play_now");
        // With no saved song, the only outcome is a message when the queue is empty; a non-empty
        // queue is left alone.
        if (data == null) {
            MusicPlaylist mplayLits = MusicPlayerManager.get().getMusicPlaylist();
            if (mplayLits == null || mplayLits.getQueue() == null || mplayLits.getQueue().size() == 0) {
                ArmsUtils.snackbarText("没有播放历史音乐");
            }
        } else {//保存的数据
            MusicPlaylist mplayLits = MusicPlayerManager.get().getMusicPlaylist();
            // If the player still has a queue, it is resumed as it is rather than rebuilt.
            if (mplayLits != null && mplayLits.getQueue() != null && mplayLits.getQueue().size() != 0) {
                MusicPlayerManager.get().resume();
            } else {
                Song playSong = (Song) DataHelper.getDeviceData(this, "music_play_now");
                // Otherwise a new playlist is built from every stored AudioPlayListRecord, in the
                // order LitePal returns them.
                List<AudioPlayListRecord> all = LitePal.findAll(AudioPlayListRecord.class);
                if (all != null && all.size() > 0) {
                    MusicPlaylist mplay = new MusicPlaylist();
                    mplay.clear();
                    // -1 means the saved song was not found. For example, record ids A, B, C with
                    // saved id B give pindex 1; if no id matches, playback starts at 0.
                    int pindex = -1;
                    for (int i = 0; i < all.size(); i++) {
                        AudioPlayListRecord audioPlayListHistory = all.get(i);
                        Song music = new Song();
                        music.setCoverUrl(audioPlayListHistory.getPic());
                        music.setTitle(audioPlayListHistory.getName());
                        music.setUrl(audioPlayListHistory.getUrl());
                        music.setId(audioPlayListHistory.getSongId());
                        music.setDescription(audioPlayListHistory.getTime());
                        music.setAlbumName(audioPlayListHistory.getDuration());
                        music.setAlbum_id(audioPlayListHistory.getMediaId());
                        // The record's songId fills both id and audio_id.
                        music.setAudio_id(audioPlayListHistory.getSongId());
                        mplay.addSong(music);
                        if (playSong != null) {
                            // If several records share the saved id, the last match wins.
                            if (playSong.getId().equals(music.getId())) {
                                pindex = i;
                            }
                        }
                    }
                    if (pindex >= 0) {
                        MusicPlayerManager.get().playQueue(mplay, pindex);
                    } else {
                        MusicPlayerManager.get().playQueue(mplay, 0);
                    }
                } else {
                    ArmsUtils.snackbarText("没有播放历史音乐");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Selecting page 3 posts the event 3001 through EventBusManager.
        if (3 == i) {//底部切换数据刷新
            EventBusManager.getInstance().post(3001);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * 退出程序
     */
    private void exit() {
        // The first press sets the flag and shows a prompt; a second press within 2000 ms stops
        // the player and ends the process.
        if (!isExit) {
            isExit = true;
            ArmsUtils.snackbarText("再按一次退出");
            // A Handler built with no arguments posts to the current thread's looper, so the flag
            // is cleared on the same thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2 * 1000);
        } else {//退出
            MusicPlayerManager playerManager = MusicPlayerManager.get();
            playerManager.stop();
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying this activity clears both static banner flags and stops playback.
        ThemeColorUtils.isVideoBannerSwitch = false;
        ThemeColorUtils.isAudioBannerSwitch = false;
        MusicPlayerManager.get().stop();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
