/*
 * Base screen that places each subclass layout inside a shared frame with toolbar, refresh layout
 * and loading view, and can embed a mini music player bar. onCreate gets the layout id from
 * initView, builds the frame, binds ButterKnife, and registers the network observer and player
 * listener before calling initData. onDestroy undoes those registrations, and so does onStop when
 * the activity is finishing. Each playback progress callback writes a LitePal record for the song
 * and drives the player bar, its progress and a rotating cover animation. Presenter and view are
 * field-injected and may be null.
 */
package com.lx.base;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lx.cach.Cache;
import com.lx.cach.CacheType;
import com.lx.component.AppComponent;
import com.lx.lifecycle.ActivityLifecycleable;
import com.lx.load.LoadingViewController;
import com.lx.lxcore.R;
import com.lx.msusic.entiy.AudioPlaybackRecord;
import com.lx.music.BGAProgressBar;
import com.lx.music.MusicPlayerManager;
import com.lx.music.MusicPlaylist;
import com.lx.music.XBMediaPlayListener;
import com.lx.music.bean.Song;
import com.lx.mview.LoadingDialog;
import com.lx.mview.RefreshLayout;
import com.lx.mvp.IPresenter;
import com.lx.mvp.IView;
import com.lx.net.NetChangeObserver;
import com.lx.net.NetStateReceiver;
import com.lx.utils.ArmsUtils;
import com.lx.utils.LogUtils;
import com.lx.utils.NetUtils;
import com.lx.utils.img.ImageConfigImpl;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePal;

public abstract class BaseActivity<P extends IPresenter, V extends IView> extends
        AppCompatActivity implements IActivity, ActivityLifecycleable, IView, XBMediaPlayListener {
    protected final String TAG = this.getClass().getSimpleName();

    private Unbinder mUnbinder;
    /**
     * Filled by BaseActivity_MembersInjector; onDestroy calls its onDestroy and then clears it.
     */
    @Inject
    @Nullable
    protected P mPresenter;//如果当前页面逻辑简单, Presenter 可以为 null
    @Inject
    @Nullable
    protected V mView;

    /**
     * Built lazily in provideCache and kept for the life of the activity.
     */
    private Cache<String, Object> mCache;
    private LoadingViewController loadingViewController;

    /**
     * These player views stay null unless setMusicLayout names a ViewGroup in the child layout,
     * which is why every player callback checks them for null.
     */
    private View             clPlay;
    BGAProgressBar           progressBar;
    ImageView                playCover;
    ImageView                playStay;
    private ImageView        ivBack;
    private TextView         tvTitle;
    private RefreshLayout    pull_refreshlayout;
    private Toolbar          toobar;
    private NetChangeObserver       mNetChangeObserver;
    /**
     * Cover rotation; stays null when no player bar was added.
     */
    private ObjectAnimator          mAnimator;
    LoadingDialog loadingDialog;
    /**
     * BehaviorSubject hands the latest lifecycle event to each new subscriber.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache =
                    ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return this.mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception other than InflateException is printed and swallowed here, so initData
        // below still runs even if setup stopped partway.
        try {
            int layoutResID = initView(savedInstanceState);
            //如果initView返回0,框架则不会调用setContentView(),当然也不会 Bind ButterKnife
            if (layoutResID != 0) {
                // The base frame is inflated and its views looked up before the child layout, so
                // subclasses can adjust the frame in initBaseView.
                final View baseView = View.inflate(this, R.layout.base_layout, null);
                initBaseView(baseView);
                final View childView = View.inflate(this, layoutResID, null);
                // setMusicLayout is called up to three times, so an override must return the same
                // id each time; the player is appended as the last child of that ViewGroup.
                if (setMusicLayout() != 0) {
                    if (childView.findViewById(setMusicLayout()) instanceof ViewGroup) {
                        final View musicView = View.inflate(this, R.layout.music_layout, null);
                        clPlay = musicView.findViewById(R.id.cl_play);
                        progressBar =  musicView.findViewById(R.id.progress);
                        playCover = musicView.findViewById(R.id.play_cover);
                        playStay = musicView.findViewById(R.id.play_stay);
                        ((ViewGroup) childView.findViewById(setMusicLayout())).addView(musicView);
                        // Runs only when the player was added, so mAnimator is null otherwise.
                        initAnimator();
                    }else   ArmsUtils.snackbarText("音乐布局类型错误");
                }
                // Whatever fl_cont holds in the frame is replaced by the subclass layout.
                FrameLayout fl_cont = baseView.findViewById(R.id.fl_cont);
                if (fl_cont != null) {
                    fl_cont.removeAllViews();
                    fl_cont.addView(childView);
                }
                // The content must be set before ButterKnife.bind, which looks views up in the
                // activity's content.
                setContentView(baseView);
                mUnbinder = ButterKnife.bind(this); //绑定到butterknife
            }
            //初始化网络
            initNetChangeObserver();
            //初始化播放器
            MusicPlayerManager.get().registerMediaPlayListener(this);
        } catch (Exception e) {
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
        // Called even when initView returned 0 or setup threw, so initData must not assume the
        // frame views exist.
        initData(savedInstanceState);
    }

    /**
     * A non-null getPull_refreshlayout override replaces the frame's refresh layout. Either way,
     * refresh and load-more start disabled until setRefresh or setLoadMore enables them. ivBack is
     * used without a null check, so base_layout must contain that id.
     */
    protected void initBaseView(View baseView) {
        tvTitle = baseView.findViewById(R.id.tv_title);
        pull_refreshlayout = baseView.findViewById(R.id.pull_refreshlayout);
        if (getPull_refreshlayout() != null)
            pull_refreshlayout = getPull_refreshlayout();
        initRefreshLayout(pull_refreshlayout);
        View ll_loading = baseView.findViewById(R.id.ll_loading);
        loadingViewController = new LoadingViewController(ll_loading);
        ivBack = baseView.findViewById(R.id.iv_left_icon_wrap);
        toobar = baseView.findViewById(R.id.tool_bar);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });
    }

    /**
     * Does nothing when there is no refresh layout.
     */
    public void setLoadMore(boolean enableLoadmore) {
    if (pull_refreshlayout != null)
    pull_refreshlayout.setEnableLoadmore(enableLoadmore);
}

        /**
         *  设置下拉刷新
         * @param enableRefresh 是否启 下拉刷新
         */
    public void setRefresh(boolean enableRefresh) {
    if (pull_refreshlayout != null)
    pull_refreshlayout.setEnableRefresh(enableRefresh);
        }

    /**
     * The listener only forwards to the onDataLoadMoreEvent and onDataRefreshEvent hooks, which
     * subclasses override.
     */
    private void initRefreshLayout(RefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    onDataLoadMoreEvent();
                }

                @Override
                public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    onDataRefreshEvent();
                }
            });
        }
    }

    /**
     * Hook for subclasses that hold their own refresh layout; null keeps the one in base_layout.
     */
    public RefreshLayout getPull_refreshlayout() {
        return null;
    }

    /**
     * 加载更多数据
     */
    protected void onDataLoadMoreEvent() {

    }

    /**
     * 刷新数据
     */
    protected void onDataRefreshEvent() {

    }
    /**
     * 结束刷新
     */
    @Override
    public void endRefreshing() {
    // Call after a refresh finishes so the indicator stops.
    if (pull_refreshlayout != null)
    pull_refreshlayout.finishRefresh();
    }

    /**
     * 结束加载更多
     */
    @Override
    public void endLoadingMore() {
    if (pull_refreshlayout != null)
    pull_refreshlayout.finishLoadMore();
    }

    /**
     * Only valid after the frame was built; toobar is null when initView returned 0.
     */
    public void setShowToobar(boolean showToobar) {
        if (showToobar)
            toobar.setVisibility(View.VISIBLE);
        else    toobar.setVisibility(View.GONE);
    }

    public void setIvBack(int res, boolean showToobar) {
        // A res of 0 or less keeps the current icon and applies only the visibility.
        if (res > 0)
            ivBack.setImageResource(res);
        if (showToobar)
            ivBack.setVisibility(View.VISIBLE);
        else    ivBack.setVisibility(View.GONE);
    }

    public void setTvTitle(String title, boolean showToobar) {
        // A null or empty title keeps the current text but still applies the visibility.
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        if (showToobar)
            tvTitle.setVisibility(View.VISIBLE);
        else    tvTitle.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters again for activities that were not finishing when onStop ran.
        if (mNetChangeObserver != null)
            NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
        MusicPlayerManager.get().unregisterMediaPlayListener(this);
        //Should call when using ButterKnife
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        // The presenter is released before the references are cleared.
        if (mPresenter != null)
            mPresenter.onDestroy();//释放资源
        if (mView != null)
            this.mView = null;
        this.mPresenter = null;
    }

    @Override
    public void showLoading() {
        // loadingViewController is null when no frame was built; the resulting exception is caught
        // and printed here.
        try {
            triggerShowLoading(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            triggerShowLoading(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadingDialog() {
        try {
            // The dialog is created once and reused, and is shown only if not already showing, so
            // repeated calls don't stack dialogs.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(int errorCode, String des, View.OnClickListener onClickListener) {
        // Does nothing when no frame was built.
        if (loadingViewController != null) {
            loadingViewController.showError(0, des, onClickListener);
        }
    }

    @Override
    public boolean useEventBus() {
        // Defaults to true; subclasses override to opt out.
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * true shows the loading view; false restores the page content.
     */
    private void triggerShowLoading(boolean flag) {
        LogUtils.warnInfo("请返回一个正确的加载进度的view");
        if (flag) {
            loadingViewController.showLoading();
        } else {
            loadingViewController.restore();
        }
    }

    /**
     * 网络连接状态监听
     */
    private void initNetChangeObserver() {
        // Each callback runs the superclass handling first, then the overridable hook.
        mNetChangeObserver = new NetChangeObserver() {
            @Override
            public void onNetConnected(NetUtils.NetType type) {
                super.onNetConnected(type);
                onNetworkConnected(type);
            }

            @Override
            public void onNetDisConnect() {
                super.onNetDisConnect();
                onNetworkDisConnected();
            }
        };
        NetStateReceiver.registerObserver(mNetChangeObserver);
    }

    /* 网络连接监听回调 */
    protected void onNetworkConnected(NetUtils.NetType type) {
        
    }

    /* 网络断开监听预留 */
    protected void onNetworkDisConnected() {
    }

    @Override
    public void onSongProgress(Song song, int soFarBytes, int totalBytes) {
        // Snaps near-finished progress to the end. For example, totalBytes 100000 and soFarBytes
        // 98500 differ by 1500, which is under 2000, so 100000 is stored and shown.
        if (totalBytes - soFarBytes < 2000) {
            soFarBytes = totalBytes;
        }
        // Looks up the record by song id: the first match is updated in place, and if none is
        // found a new record is saved.
        List<AudioPlaybackRecord> orders = LitePal.where("songId = ?",song.getId())
                .find(AudioPlaybackRecord.class);
        if (orders != null && orders.size() > 0) {
            AudioPlaybackRecord order = orders.get(0);
            order.setSongId(song.getId());
            order.setData(ArmsUtils.getEpochDay());//日期
            order.setSoFarBytes(soFarBytes);
            order.setTotalBytes(totalBytes);
            order.setPic(song.getCoverUrl());
            order.setDuration(song.getAlbumName());
            order.setName(song.getTitle());
            order.setTime(song.getDescription());
            order.setUrl(song.getUrl());
            order.setPath(song.getPath());
            order.setVideoCount(song.getVideo_play_count());
            order.setVideoId(song.getVideo_id());
            order.setMediaId(song.getAlbum_id());
            // Writes the changed fields to the row with this record's id.
            order.update(order.getId());
        }else{
            final AudioPlaybackRecord model = new AudioPlaybackRecord();
            model.setData(ArmsUtils.getEpochDay());//日期
            model.setSoFarBytes(soFarBytes);
            model.setSongId(song.getId());
            model.setTotalBytes(totalBytes);
            model.setUrl(song.getUrl());
            model.setPath(song.getPath());
            model.setPic(song.getCoverUrl());
            model.setDuration(song.getAlbumName());
            model.setName(song.getTitle());
            model.setTime(song.getDescription());
            model.setVideoCount(song.getVideo_play_count());
            model.setVideoId(song.getVideo_id());
            model.setMediaId(song.getAlbum_id());
            model.save();
        }

        // The bar is revealed only on the first progress call while it is hidden; that call also
        // loads the cover and starts the rotation, and later calls only update the progress.
        if (clPlay != null) {
            if (clPlay.getVisibility() != View.VISIBLE) {
                clPlay.setVisibility(View.VISIBLE);
                if (playStay != null)
                    playStay.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_music_pause));
                AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
                if (appComponent != null && playCover != null) {
                    appComponent.imageLoader().loadImage(appComponent.application(), ImageConfigImpl.builder()
                            .isCircle(true).imageView(playCover).url(song.getCoverUrl()).build());
                    setAnimatorStartOrResume();
                }
            }
        }
        // The progress bar is measured in bytes, matching soFarBytes and totalBytes.
        if (progressBar != null) {
            progressBar.setProgress(soFarBytes);
            progressBar.setMax(totalBytes);
        }
    }

    @Override
    public void onSongStart(Song song) {
        // Shows the bar, sets the pause icon and restarts the cover rotation each time a song
        // starts.
        if (clPlay != null) {
            if (clPlay.getVisibility() != View.VISIBLE)
                clPlay.setVisibility(View.VISIBLE);
        }
        if (playStay != null)
            playStay.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_music_pause));
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        if (appComponent != null && playCover != null) {
            appComponent.imageLoader().loadImage(appComponent.application(), ImageConfigImpl.builder()
                    .isCircle(true).imageView(playCover).url(song.getCoverUrl()).build());
            setAnimatorStartOrResume();
        }
    }

    @Override
    public void onSongPause(Song song) {
        if (playStay != null)
            playStay.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_music_play));
        // Pausing keeps the current angle, so a later resume continues from there.
        if (mAnimator != null) mAnimator.pause();
    }

    @Override
    public void onSongPlayCompletion(Song song) {
    }

    @Override
    public void onSongPlayPrepared(Song song) {
    }

    @Override
    public void onSongChanged(Song oldSong, Song newSong) {
    }

    @Override
    public void onSongStop(Song song) {
        // Hides the bar; the next start or progress callback shows it again.
        if (clPlay != null) clPlay.setVisibility(View.GONE);
        if (mAnimator != null) mAnimator.pause();
    }

    @Override
    public void onListPlayCompletion(MusicPlaylist playlist) {
    }

    @Override
    public void onSongPlayModelChanged(int model) {
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initAnimator() {
        // One full turn every 8000 ms, repeated without end (-1), at constant speed because of the
        // linear interpolator.
        mAnimator = ObjectAnimator.ofFloat(playCover, "rotation", 0F,360.0F);
        mAnimator.setDuration(8000);
        mAnimator.setRepeatCount(-1);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setInterpolator(new LinearInterpolator());
        // Starting and then pausing right away makes isStarted true, so setAnimatorStartOrResume
        // resumes from angle 0 rather than starting over; pause and resume need API 19.
        mAnimator.start();
        mAnimator.pause();
    }

    private void setAnimatorStartOrResume() {
        if (mAnimator == null)
            return;
        // After initAnimator, isStarted is already true, so this normally takes the resume path.
        if (mAnimator.isStarted())
            mAnimator.resume();
        else mAnimator.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Here observers are removed only when the activity is finishing (onDestroy removes them
        // otherwise), so an activity stopped in the background keeps getting network and player callbacks.
        if (isFinishing()) {
            if (mNetChangeObserver != null)
                NetStateReceiver.removeRegisterObserver(mNetChangeObserver);
        }
        if (isFinishing())
            MusicPlayerManager.get().unregisterMediaPlayListener(this);
    }

    /**
     *  播放器控件显示 在某声明布局下面
     */
    public int setMusicLayout(){
        // Subclasses return the id of a ViewGroup in their layout to receive the player bar; 0
        // means no player.
        return 0;
    }
}
