/*
 * Drives the on-screen controls of a video player and two banner slots around it. setProgress
 * pulls playback state from the VideoView to update the seek bar and time labels, while seek-bar
 * touches and button clicks push commands back to the same VideoView. The next button walks the
 * shared VideoListManager list by index and hands off to a VideoNextListener. The constructor
 * computes ad sizes once according to AppAdSwitchId, and initTTAd later either clears the two
 * containers or fills them from the matching ad path, so initView must have run before initTTAd.
 */
package com.beldetro.gushi.video;

import android.app.Activity;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.lx.lxlibrary.videoplayer.controller.GestureVideoController;
import com.lx.lxlibrary.videoplayer.player.VideoView;
import com.lx.music.LogUtil;
import com.lx.utils.DisplayUtil;
import com.beldetro.gushi.R;
import com.beldetro.gushi.constant.AppConstants;
import com.beldetro.gushi.me.listener.UserInfoManager;
import com.beldetro.gushi.tv.bean.VideoHomeBean;
import com.beldetro.gushi.tv.manager.VideoListManager;
import com.beldetro.gushi.utils.SharedXmlUtil;
import com.beldetro.gushi.utils.TTNativeBanner;
import com.beldetro.gushi.utils.TTNativeBanner2;

/**
 * 播放器控制器
 */
public class VideoController extends GestureVideoController implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    SeekBar mSeekBar;
    TextView mCurrTime, mTotalTime, mTvSharpness;
    ImageView mIvPlay, mIvBack, mIvLock, mIvLooper,mIvNext;
    LinearLayout mLlBottomContainer;
    LinearLayout mLlTitleContainer;
    LinearLayout mLlLoading;
    FrameLayout fLayoutControl;
    RelativeLayout mExpressContainer1,mExpressContainer2;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while set, setProgress leaves the
     * bar alone so the polled position does not overwrite the thumb the user is moving.
     */
    private boolean mIsDragging;

    /**
     * Mirrors the looping flag last passed to videoView.setLooping by the loop button; flipped on
     * each click.
     */
    public boolean mIsSingleLooping;
    /**
     * Index of the playing item in VideoListManager's video list; the next button advances it and
     * wraps to 0 past the end.
     */
    public int playPosition;
    public String playVideoId;
    VideoView videoView;
    Activity activity;
    /**
     * Banner size in pixels, set only by initTopOnConfig and used as layout params in loadTopOnAd.
     */
    int viewWidth;
    int viewHeight;
    /**
     * Banner size in dp, set only by initTTSDKConfig and passed to loadExpressAd.
     */
    int viewWidthDp;
    int viewHeightDp;

    public VideoController(@NonNull Activity activity, VideoView videoView) {
        super(activity);
        this.activity=activity;
        this.videoView=videoView;
        // Only the sizing for the active ad path is computed; any other AppAdSwitchId leaves all
        // four size fields at 0.
        if(AppConstants.AppAdSwitchId==1){
            initTopOnConfig();
        }else if(AppConstants.AppAdSwitchId==2){
            initTTSDKConfig();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_vod_control_view;
    }

    @Override
    protected void initView() {
        super.initView();
        mSeekBar = findViewById(R.id.seekBar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mCurrTime = findViewById(R.id.curr_time);
        mTotalTime = findViewById(R.id.total_time);
        mLlBottomContainer = findViewById(R.id.bottom_container);
        // Both bars start hidden and are revealed by show; the ad containers and loading indicator
        // start visible.
        mLlBottomContainer.setVisibility(GONE);
        mIvPlay = findViewById(R.id.iv_play);
        mIvPlay.setOnClickListener(this);
        mIvLooper = findViewById(R.id.iv_looper);
        mIvLooper.setOnClickListener(this);
        mLlTitleContainer = findViewById(R.id.title_container);
        mLlTitleContainer.setVisibility(GONE);
        mIvBack = findViewById(R.id.back);
        mIvBack.setOnClickListener(this);
        mIvLock = findViewById(R.id.iv_unlock);
        mIvLock.setOnClickListener(this);
        mTvSharpness=findViewById(R.id.tv_sharpness);
        mTvSharpness.setOnClickListener(this);
        mIvNext=findViewById(R.id.iv_next);
        mIvNext.setOnClickListener(this);

        fLayoutControl=findViewById(R.id.fl_layout_control);
        mExpressContainer1=findViewById(R.id.express_container_1);
        mExpressContainer2=findViewById(R.id.express_container_2);
        mExpressContainer1.setVisibility(VISIBLE);
        mExpressContainer2.setVisibility(VISIBLE);

        mLlLoading=findViewById(R.id.ll_loading);
        mLlLoading.setVisibility(VISIBLE);
    }

    @Override
    protected int setProgress() {
        // 获取当前播放的位置
        int position = (int) videoView.getCurrentPosition();
        // 获取视频总时长
        int duration = (int) videoView.getDuration();
        // Returns early during a drag, still reporting the real position, so the thumb and
        // current-time label keep the values set by onProgressChanged.
        if (mIsDragging) {
            return position;
        }
        // Without a known duration (0 or less) the bar is disabled, since no seek target can be
        // derived.
        if (duration > 0) {
            mSeekBar.setEnabled(true);
            // Double arithmetic avoids int overflow of position times max. Example with max 1000:
            // 57,000 of 60,000 gives 950, which the next check snaps to the max so the bar can
            // reach its end.
            int pos = (int) (position * 1.0 / duration * mSeekBar.getMax());
            if (pos >= 950) {
                mSeekBar.setProgress(mSeekBar.getMax());
            } else {
                mSeekBar.setProgress(pos);
            }
        } else {
            mSeekBar.setEnabled(false);
        }
        int percent = videoView.getBufferedPercentage();
        if (percent >= 95) {
            //解决缓冲进度不能100%问题
            mSeekBar.setSecondaryProgress(mSeekBar.getMax());
        } else {
            // Buffered percent is scaled by 10, so 40% becomes 400; 95% or more is drawn as full.
            mSeekBar.setSecondaryProgress(percent * 10);
        }

        if (mTotalTime != null)
            mTotalTime.setText(stringForTime(duration));
        if (mCurrTime != null)
            mCurrTime.setText(stringForTime(position));

        return position;
    }

    @Override
    public void show() {
        super.show();
        // The lock icon is shown only in full screen, and only animated in when it was not already
        // visible.
        if (videoView.isFullScreen() && mIvLock.getVisibility() != VISIBLE) {
            mIvLock.setVisibility(VISIBLE);
            if (getShowAnim() != null) {
                mIvLock.startAnimation(getShowAnim());
            }
        }
        if (!mIsLocked) { //没锁住才显示和隐藏
            mLlBottomContainer.setVisibility(VISIBLE);
            if (getShowAnim() != null) {
                mLlBottomContainer.startAnimation(getShowAnim());
            }
        }
    }

    @Override
    public void hide() {
        super.hide();
        if (mLlBottomContainer.getVisibility() == VISIBLE) {
            if (getHideAnim() != null) {
                mLlBottomContainer.startAnimation(getHideAnim());
            }
            mLlBottomContainer.setVisibility(GONE);
        }
        // The lock icon is hidden on every call, and its hide animation starts even if it was
        // already gone, unlike the bottom bar, which is checked first.
        if (getHideAnim() != null) {
            mIvLock.startAnimation(getHideAnim());
        }
        mIvLock.setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the label; setProgress calls from the polling loop are ignored
        // here.
        if (!fromUser) {
            return;
        }

        long duration = videoView.getDuration();
        // Maps bar progress back to a position in long arithmetic; e.g. progress 250 of max 1000
        // on a duration of 60,000 gives 15,000.
        long newPosition = (duration * progress) / mSeekBar.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // Pausing the progress loop and the auto-hide timer keeps the controls up and the thumb
        // steady during the drag.
        stopProgress();
        stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = videoView.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / mSeekBar.getMax();
        // Seeks to the final thumb position with the same mapping as onProgressChanged, then
        // clears the drag flag and restarts the polling and auto-hide stopped in
        // onStartTrackingTouch.
        videoView.seekTo((int) newPosition);
        mIsDragging = false;
        startProgress();
        startFadeOut();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.iv_play){
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        }else if (id == R.id.iv_looper) {
            // Toggle state lives in mIsSingleLooping and is pushed to the player before the icon
            // is updated to match.
            mIsSingleLooping = !mIsSingleLooping;
            videoView.setLooping(mIsSingleLooping);
            if (mIsSingleLooping) {
                mIvLooper.setImageResource(R.mipmap.icon_video_single_loop);
            } else {
                mIvLooper.setImageResource(R.mipmap.icon_video_loop);
            }
        } else if (id == R.id.iv_unlock) {
            // Locking also forces full screen when not already there; unlocking only swaps the
            // icon and leaves the screen mode unchanged.
            mIsLocked = !mIsLocked;
            videoView.setLock(mIsLocked);
            if (mIsLocked) {
                mIvLock.setImageResource(R.mipmap.icon_video_lock);
                if (!videoView.isFullScreen()) {
                  videoView.startFullScreen();
                }
            } else {
                mIvLock.setImageResource(R.mipmap.icon_video_unlock);
            }
        } else if (id == R.id.iv_next) {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
            // The current player is released here; this class does not start the next video
            // itself, it only updates playPosition and playVideoId and notifies
            // mVideoNextListener.
            videoView.release();
            playPosition+=1;
            // Wraps past the last entry to 0; e.g. with 5 videos, index 4 becomes 5 and then 0.
            // The list must hold at least one entry, and each entry is read as a VideoHomeBean.
            if(playPosition>=VideoListManager.getInstance().getVideoList().size()){
                playPosition=0;
            }
            playVideoId= ((VideoHomeBean) VideoListManager.getInstance().getVideoList().get(playPosition)).getVideo_id();
            if(mVideoNextListener!=null){
                mVideoNextListener.onNextVideo();
            }
            // Ad containers are made visible again for the next video, undoing INVISIBLE set by ad
            // callbacks or initTTAd; their content is not reloaded here.
            mExpressContainer1.setVisibility(VISIBLE);
            mExpressContainer2.setVisibility(VISIBLE);
        }
    }

    /**
     * Posted by startFullScreen; it enters full screen only if the player is not already there.
     */
    Runnable mAutoFullScreen = new Runnable() {
        @Override
        public void run() {
            if (!videoView.isFullScreen()) {
                videoView.startFullScreen();
            }
        }
    };

    /**
     * 开始自动进入全屏
     */
    public void startFullScreen() {
        // Removing any pending post first means repeated calls restart the mDefaultTimeout delay
        // rather than stacking runs.
        stopFullScreen();
        postDelayed(mAutoFullScreen, mDefaultTimeout);
    }

    /**
     * 停止自动进入全屏
     */
    public void stopFullScreen() {
        removeCallbacks(mAutoFullScreen);
    }

    /**
     * Sets the flag only; unlike the lock button it neither changes the icon nor calls
     * videoView.setLock.
     */
    public void setLockState(boolean isLocked) {
        this.mIsLocked = isLocked;
    }

    /**
     * Called by the next button after playPosition and playVideoId are updated; when null, the
     * click only releases the player and moves the index.
     */
    private VideoNextListener mVideoNextListener;
    public void setOnVideoNextListener(VideoNextListener listener) {
        this.mVideoNextListener = listener;
    }

    /**
     * 初始化广告
     */
    public void initTTAd(){
        // Ads default to enabled when the preference is missing; a VIP user (is_vip 1) overrides
        // it to disabled.
        boolean enableShowAd=SharedXmlUtil.getInstance(activity).read("enable_show_ad",true);
        if(UserInfoManager.getInstance().getUserInfoBean()!=null&&UserInfoManager.getInstance().getUserInfoBean().getIs_vip()==1){
            enableShowAd=false;
        }
        if(!enableShowAd){
            // Disabled ads empty both containers and make them INVISIBLE, so they keep their
            // layout space.
            if(mExpressContainer1!=null){
                mExpressContainer1.removeAllViews();
                mExpressContainer1.setVisibility(INVISIBLE);
            }
            if(mExpressContainer2!=null){
                mExpressContainer2.removeAllViews();
                mExpressContainer2.setVisibility(INVISIBLE);
            }
        }else {
            // Loads into the containers bound in initView, using sizes from the constructor; no
            // load happens for other switch ids.
            if(AppConstants.AppAdSwitchId==1){
                loadTopOnAd();
            }else if(AppConstants.AppAdSwitchId==2){
                loadTTSDKAd();
            }
        }
    }

    public void initTopOnConfig(){
        // Each banner gets half the screen width left after a 267 dp centre area, in pixels; e.g.
        // 1080 px wide at density 3 gives (1080 - 801) / 2 = 139 px, and the height is 50 dp
        // converted to pixels.
        int phoneWidth = DisplayUtil.dp2px(activity,267);
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        viewWidth=(displayWidth-phoneWidth)/2;
        viewHeight=DisplayUtil.dp2px(activity,50);
    }

    public void initTTSDKConfig() {
        // Both banner wrappers are configured with the activity before any loadExpressAd call in
        // loadTTSDKAd.
        TTNativeBanner.getTTNative().initTTSDKConfig(activity);
        TTNativeBanner2.getTTNative().initTTSDKConfig(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        int displayWidth = display.getWidth();
        LogUtil.d("viewWithPx width = " + displayWidth);
        // Same split as initTopOnConfig but kept in dp: 1080 px at density 3 leaves 279 px, about
        // 93 dp, halved by integer division to 46 dp; the height is a fixed 50 dp.
        float width = displayWidth - DisplayUtil.dp2px(activity, 267);
        LogUtil.d("viewWithPx = " + width);
        viewWidthDp = DisplayUtil.px2dp(activity, width);
        viewWidthDp = viewWidthDp / 2;
        viewHeightDp = 50;
    }

    public void loadTopOnAd(){
        // One banner view per container is created and added on each call; children added by
        // earlier calls are not removed here.
        ATBannerView mBannerView=new ATBannerView(activity);
        mBannerView.setPlacementId("YOUR_TOPON_BANNER_PLACEMENT_ID_1");
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(viewWidth,viewHeight);
        mBannerView.setLayoutParams(layoutParams);
        mExpressContainer1.addView(mBannerView);
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

            }

            @Override
            public void onBannerFailed(AdError adError) {
                LogUtil.e("zzc","onBannerFailed:"+adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                // Removes the closed banner only if it is still attached, so a repeated close does
                // nothing, and hides its container without giving up its space.
                if(mBannerView.getParent()!=null){
                    ((ViewGroup)mBannerView.getParent()).removeView(mBannerView);
                    mExpressContainer1.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                LogUtil.e("zzc","onBannerAutoRefreshFail:"+adError.getFullErrorInfo());
            }
        });
        mBannerView.loadAd();

        // The second banner mirrors the first, with its own placement and container.
        ATBannerView mBannerView2=new ATBannerView(activity);
        mBannerView2.setPlacementId("YOUR_TOPON_BANNER_PLACEMENT_ID_2");
        FrameLayout.LayoutParams layoutParams2=new FrameLayout.LayoutParams(viewWidth,viewHeight);
        mBannerView2.setLayoutParams(layoutParams2);
        mExpressContainer2.addView(mBannerView2);
        mBannerView2.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

            }

            @Override
            public void onBannerFailed(AdError adError) {
                LogUtil.e("zzc","onBannerFailed:"+adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                if(mBannerView2.getParent()!=null){
                    ((ViewGroup)mBannerView2.getParent()).removeView(mBannerView2);
                    mExpressContainer2.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                LogUtil.e("zzc","onBannerAutoRefreshFail:"+adError.getFullErrorInfo());
            }
        });
        mBannerView2.loadAd();
    }

    /**
     * 加载广告
     */
    public void loadTTSDKAd(){
        // Calls onDestroy on each wrapper before requesting a new ad with the dp size from
        // initTTSDKConfig.
        TTNativeBanner.getTTNative().onDestroy();
        TTNativeBanner.getTTNative().loadExpressAd("YOUR_TT_BANNER_CODE_ID_1", viewWidthDp, viewHeightDp, activity, new TTNativeBanner.TTNativeListener() {
            @Override
            public void onError(int code, String message) {
                // Containers are null-checked because they are assigned only in initView. On error
                // the slot is emptied and made INVISIBLE.
                if (mExpressContainer1 != null) {
                    mExpressContainer1.removeAllViews();
                    mExpressContainer1.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // A rendered view replaces whatever the container held, so each slot shows one ad.
                if (mExpressContainer1 != null) {
                    mExpressContainer1.removeAllViews();
                    mExpressContainer1.addView(view);
                }
            }

            @Override
            public void onDislikeItemClick(FilterWord filterWord) {
                // Dislike and selection empty the slot but leave it visible, while cancel hides it
                // but keeps its views.
                if (mExpressContainer1 != null) {
                    mExpressContainer1.removeAllViews();
                }
            }

            @Override
            public void onSelected(int position, String value) {
                LogUtil.d("onSelected " + position);
                if (mExpressContainer1 != null) {
                    mExpressContainer1.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
                if (mExpressContainer1 != null) {
                    mExpressContainer1.setVisibility(INVISIBLE);
                }
            }
        });

        TTNativeBanner2.getTTNative().onDestroy();
        // The second slot follows the same callback rules as the first, using the second wrapper
        // and container.
        TTNativeBanner2.getTTNative().loadExpressAd("YOUR_TT_BANNER_CODE_ID_2", viewWidthDp, viewHeightDp, activity, new TTNativeBanner2.TTNativeListener() {
            @Override
            public void onError(int code, String message) {
                if (mExpressContainer2 != null) {
                    mExpressContainer2.removeAllViews();
                    mExpressContainer2.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (mExpressContainer2 != null) {
                    mExpressContainer2.removeAllViews();
                    mExpressContainer2.addView(view);
                }
            }

            @Override
            public void onDislikeItemClick(FilterWord filterWord) {
                if (mExpressContainer2 != null) {
                    mExpressContainer2.removeAllViews();
                }
            }

            @Override
            public void onSelected(int position, String value) {
                if (mExpressContainer2 != null) {
                    mExpressContainer2.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
                if (mExpressContainer2 != null) {
                    mExpressContainer2.setVisibility(INVISIBLE);
                }
            }
        });
    }

}
