/*
 * Shows a launch screen that tries to display one splash ad and then moves on to the main or
 * privacy screen. initData asks the presenter for config and ad permission, then prepares
 * whichever ad SDK AppConstants.AppAdSwitchId selects: 1 uses ATSplashAd and 2 uses TTAdNative.
 * enableShowAd stores the permission, and enableLoadAd starts the load. Every failure, skip,
 * dismissal or timeout sets mForceGoMain and terminateCount and calls goToMainActivity. That
 * method leaves at most once, and only while the activity is resumed. The TTAdNative path also
 * runs a one-second TimeOutThread and tHandler loop that forces the jump after about seven ticks.
 */
package com.beldetro.gushi.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.network.gdt.GDTATRequestInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lx.base.BaseActivity;
import com.lx.component.AppComponent;
import com.lx.lxlibrary.mview.TTAdManagerHolder;
import com.lx.music.LogUtil;
import com.lx.utils.ArmsUtils;
import com.beldetro.gushi.MainActivity;
import com.beldetro.gushi.PrivacyActivity;
import com.beldetro.gushi.R;
import com.beldetro.gushi.constant.AppConstants;
import com.beldetro.gushi.splash.dagger.DaggerSplashConmponent;
import com.beldetro.gushi.splash.mvp.contract.SplashContract;
import com.beldetro.gushi.splash.mvp.presenter.SplashPresenter;
import com.beldetro.gushi.utils.SharedXmlUtil;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity<SplashPresenter, SplashContract.View> implements SplashContract.View, ATSplashAdListener {
    /**
     * Set when the screen must leave as soon as it can; onResume and tHandler call
     * goToMainActivity again while it is true, so a jump blocked by canJump is not lost.
     */
    private boolean mForceGoMain = false;
    /**
     * Load timeout in milliseconds passed to TTAdNative.loadSplashAd.
     */
    private static final int AD_TIME_OUT = 5000;
    /**
     * False between onPause and onResume; goToMainActivity does nothing while it is false, so a
     * callback arriving in the background is finished later by onResume through mForceGoMain.
     */
    private boolean          canJump     = true;
    /**
     * The tick count and the stop flag of this screen's fallback timer.
     */
    private int     time = 0;
    /**
     * Once true, TimeOutThread stops counting and tHandler starts no more threads; every exit path
     * and onDestroy set it.
     */
    private boolean terminateCount;
    /**
     * Highest tick at which the timer keeps running: time goes 1 to 7, and the handler forces the
     * jump when it sees 7.
     */
    private static final int    finalTime = 6;
    /**
     * Created in initTTSDKConfig; loadSplashAd needs it to be non-null.
     */
    private TTAdNative mTTAdNative;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses this activity as both the activity and the view, and injects the presenter and view
        // fields that initData relies on.
        DaggerSplashConmponent.builder()
                .activity(this)
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The enableShowAd(boolean) callback on this view stores the ad switch and starts loading
        // through enableLoadAd, which uses the SDK objects created just below.
        mPresenter.initConfig();
        mPresenter.enableShowAd();
        // Only 1 and 2 prepare an SDK; with 0 enableLoadAd goes straight to goToMainActivity.
        if (AppConstants.AppAdSwitchId == 1) {//toponSdk
            initTopOnConfig();
        } else if (AppConstants.AppAdSwitchId == 2) {//穿山甲 sdk
            initTTSDKConfig();
        }
        // The background image stays up until a loaded ad hides it.
        ivSplashBg.setVisibility(View.VISIBLE);

    }

    private void initTTSDKConfig() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
    }

    private String mCodeId = "YOUR_TT_SPLASH_CODE_ID";

    /**
     * Requests one splash ad sized to the screen width by the screen height minus 108 dp, with an
     * AD_TIME_OUT limit; an error, timeout or null ad forces the jump.
     */
    private void loadSplashAd() {
        //获取屏幕宽高
        WindowManager     windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics  = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int     screenWidth   = outMetrics.widthPixels;
        int     screenHeight  = outMetrics.heightPixels;
        float   density       = outMetrics.density;
        int     densityDpi    = outMetrics.densityDpi;

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(screenWidth, screenHeight - ArmsUtils.dip2px(this, 108))
                .build();
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                // Errors and timeouts both give up the ad; terminateCount is set before leaving so
                // no timer tick restarts.
                LogUtil.e("loadSplashAd", "onError "+message);
                mForceGoMain = true;
                terminateCount = true;
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onTimeout() {
                LogUtil.e("loadSplashAd", "onTimeout ");
                mForceGoMain = true;
                terminateCount = true;
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                LogUtil.e("loadSplashAd", "开屏广告请求成功 "+ad);
                // A null ad is treated like a failed load.
                if (ad == null) {
                    mForceGoMain = true;
                    terminateCount = true;
                    goToMainActivity();
                    return;
                }

                //获取SplashView
                if (null != ivSplashBg) {
                    ivSplashBg.setVisibility(View.GONE);
                }
                // The fallback timer starts only once an ad has loaded, so a splash that never
                // reports skip or time-over still ends after about seven seconds.
                new TimeOutThread().start();
                View view = ad.getSplashView();
                // If the container is unbound or the activity is already finishing, the ad view is
                // not added and the screen leaves instead.
                if (null != rlContainer&&!isFinishing()) {
                    rlContainer.setVisibility(View.VISIBLE);
                    rlContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    rlContainer.addView(view);
                } else {
                    mForceGoMain = true;
                    terminateCount = true;
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        mForceGoMain = true;
                        terminateCount = true;
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        mForceGoMain = true;
                        terminateCount = true;
                        goToMainActivity();
                    }
                });
                // Only download-type ads get a download listener.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * Creates the ATSplashAd with a 5 s fetch timeout and passes the ad size as local extras: the
     * screen width by the screen height minus 108 dp. For example, if dip2px gives 324 px, a
     * 1080×2340 screen yields 1080×2016. rlContainer is looked up here when binding has not filled
     * it yet.
     */
    private void initTopOnConfig() {
        if (null == rlContainer) {
            rlContainer = findViewById(R.id.rl_container);
        }
        ViewGroup.LayoutParams container_params = rlContainer.getLayoutParams();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        container_params.width = getResources().getDisplayMetrics().widthPixels;
        container_params.height = getResources().getDisplayMetrics().heightPixels-ArmsUtils.dip2px(this,108);
        ATMediationRequestInfo requestInfo = new GDTATRequestInfo("YOUR_GDT_APP_ID", "YOUR_GDT_UNIT_ID");
        requestInfo.setAdSourceId("YOUR_AD_SOURCE_ID");
        // 5s
        splashAd = new ATSplashAd(this, "YOUR_TOPON_PLACEMENT_ID", requestInfo,this, 5000);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(ATAdConst.KEY.AD_WIDTH, container_params.width);
        localExtra.put(ATAdConst.KEY.AD_HEIGHT, container_params.height);
        splashAd.setLocalExtra(localExtra);
        splashAd.checkSplashDefaultConfigList(this, "YOUR_TOPON_PLACEMENT_ID",null);
    }

    private ATSplashAd splashAd;

    @Override
    protected void onDestroy() {
        // Releases the SDK ad, stops the timer chain and detaches any ad view before the window
        // goes away.
        if (splashAd != null) {
            splashAd.onDestory();
        }
        terminateCount = true;
        if (null != rlContainer) {
            rlContainer.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Blocks goToMainActivity until the activity is resumed again.
        canJump = false;
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        canJump = true;
        // Finishes a jump that was blocked while paused.
        if (mForceGoMain) {
            goToMainActivity();
        }
    }

    /**
     * Makes goToMainActivity one-shot: ad callbacks, the timer and onResume may all call it, but
     * only the first call made while resumed starts a screen.
     */
    private boolean isGone = false;

    private void goToMainActivity() {
        if (!isGone && canJump) {
            isGone = true;

            Intent intent;
            // A missing has_privacy_permission reads as false, so a first run goes to
            // PrivacyActivity.
            boolean authorState = SharedXmlUtil.getInstance(this).read("has_privacy_permission", false);
            if (authorState) {
                intent = new Intent(this, MainActivity.class);
            } else {
                intent = new Intent(this, PrivacyActivity.class);
            }
            startActivity(intent);
            // Finishing removes the splash from the back stack once the next screen starts.
            finish();
        }
    }

    /**
     * Preference key under which the ad switch is stored.
     */
    public static final String ENABLE_SHOW_AD = "enable_show_ad";

    @Override
    public void enableShowAd(boolean enableAdSwitch) {
        SharedXmlUtil.getInstance(this).write(ENABLE_SHOW_AD, enableAdSwitch);
        enableLoadAd();
    }

    public void enableLoadAd() {
        // Defaults to true, so ads are allowed when nothing has been stored yet.
        boolean enableShow = SharedXmlUtil.getInstance(this).read(ENABLE_SHOW_AD, true);
        if (enableShow) {
            if (AppConstants.AppAdSwitchId == 1) {//开启topon广告
                // A cached ad that is ready is shown at once; otherwise loadAd is requested, and
                // onAdLoaded shows the result.
                if (splashAd.isAdReady()) {
                    Log.i(TAG, "SplashAd is ready to show.");
                    splashAd.show(this, rlContainer);
                } else {
                    Log.i(TAG, "SplashAd isn't ready to show, start to request.");
                    splashAd.loadAd();
                }
            } else if (AppConstants.AppAdSwitchId == 2) {//开启穿山甲广告
                loadSplashAd();
            } else if (AppConstants.AppAdSwitchId == 0) {
                goToMainActivity();
            }
        } else {
            // Turning ads off also sets the shared static AppAdSwitchId to 0 for the rest of the
            // process.
            AppConstants.AppAdSwitchId = 0;
            goToMainActivity();
        }
    }

    @Override
    public void onAdLoaded() {
        if (null != ivSplashBg) {
            ivSplashBg.setVisibility(View.GONE);
        }
        // Hides the background first so the ad shows in rlContainer without the placeholder image.
        splashAd.show(this, rlContainer);
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.e(TAG, "onNoAdError:" + adError.getFullErrorInfo());
        mForceGoMain = true;
        terminateCount = true;
        goToMainActivity();
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo) {
        mForceGoMain = true;
        terminateCount = true;
        goToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
    }

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_time)
    TextView       tvTime;

    @BindView(R.id.iv_splash_bg)
    ImageView ivSplashBg;

    /**
     * Created with the activity on the main thread, so its messages and goToMainActivity run on
     * the UI thread. Each message is one tick. A tick at or below finalTime, with counting still
     * on, starts the next thread; any other tick forces the jump. Trace: ticks 1 to 6 restart the
     * thread, the thread that raises time to 7 posts a last message, and the handler then leaves.
     */
    @SuppressLint("HandlerLeak")
    Handler tHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (time <= finalTime && !terminateCount) {
                new TimeOutThread().start();
            } else {
                mForceGoMain = true;
                goToMainActivity();
            }
        }
    };

    /**
     * Swallows Back, and Home where it is delivered, so the user cannot leave the splash before
     * the flow ends.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id that BaseActivity inflates for this screen.
        return R.layout.activity_splash;
    }

    /**
     * One tick: increments time, sleeps one second off the UI thread, then posts to tHandler. If
     * terminateCount is already set or time is past finalTime, it sends nothing and the chain
     * stops.
     */
    class TimeOutThread extends Thread {
        @Override
        public void run() {
            Message message = null;
            try {
                if (time <= finalTime && !terminateCount) {
                    // 每秒计数一次，超时后由 handler 跳转主页
                    time++;
                    sleep(1000);

                    //              传递消息给handler
                    message = new Message();
                    // The handler reads the time field, not arg1.
                    message.arg1 = time;

                    tHandler.sendMessage(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
