/*
 * Loads a single banner express ad per request through the ad SDK, with deep links enabled,
 * renders it, and reports render, dislike and error events to a caller's TTNativeListener. It is a
 * separate singleton from TTNativeBanner and keeps its own ad, listener and state. The call order
 * is the same: initTTSDKConfig creates mTTAdNative, loadExpressAd sends the request, the load
 * callback replaces the stored ad, binds listeners and calls render, and onDestroy releases the
 * ad.
 */
package com.beldetro.gushi.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lx.lxlibrary.mview.TTAdManagerHolder;
import com.lx.music.LogUtil;
import com.beldetro.gushi.view.DislikeDialog;

import java.util.List;

/**
 * 穿山甲 旗帜 轮播图
 */
public class TTNativeBanner2 {
    private static volatile TTNativeBanner2 ttNative;
    /**
     * Replaced by each loadExpressAd call. The render and dislike callbacks read it when they
     * fire, so events from an ad bound earlier go to the latest caller's listener.
     */
    private TTNativeListener ttNativeListener;
    private TTNativeExpressAd mTTAd;
    /**
     * Flipped once by the first active-download callback and not reset here, so the
     * download-progress message appears once per process.
     */
    private boolean mHasShowDownloadActive = false;
    private TTAdNative mTTAdNative;
    private long startTime = 0;

    private TTNativeBanner2() {

    }

    /**
     * The second null check inside the lock stops two racing threads from each building an
     * instance. volatile publishes the finished object.
     */
    public static TTNativeBanner2 getTTNative() {
        if (ttNative == null) {
            synchronized (TTNativeBanner2.class) {
                if (ttNative == null) {
                    ttNative = new TTNativeBanner2();
                }
            }
        }
        return ttNative;
    }

    /**
     * Must be called before loadExpressAd, which uses the mTTAdNative created here. A later call
     * swaps in a loader bound to the new activity.
     */
    public void initTTSDKConfig(Activity context) {
        //step1:初始化sdk
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        //step2:申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
    }

    /**
     * The slot asks for one ad with deep-link support. Unlike TTNativeBanner, no carousel interval
     * is set before rendering.
     */
    public void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight, final Activity activity, final TTNativeListener ttNativeListener) {
        this.ttNativeListener = ttNativeListener;
        //step3:创建信息流广告的AdSlot对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        //step4:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Reports to the listener passed into this call, captured as a final parameter,
                // rather than to the field.
                LogUtil.d("穿山甲 load error : " + code + ", " + message);
                if (ttNativeListener != null) {
                    ttNativeListener.onError(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Nothing loaded means no callback to the listener; the old ad stays stored and
                // rendered.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                LogUtil.e("onNativeExpressAdLoad", "穿山甲 load success !" + ads.size());
                // Destroys any earlier ad before replacing it; onDestroy reaches only this one.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                // Only the first entry is kept and rendered.
                mTTAd = ads.get(0);

                bindAdListener(mTTAd, activity);
                // Recorded after the listeners are bound, so the render-time logs measure
                // rendering alone.
                startTime = System.currentTimeMillis();
                LogUtil.d("穿山甲 load success !");
                if (mTTAd != null) {
                    mTTAd.render(); //调用render开始渲染广告
                } else {
                    LogUtil.d("穿山甲 请先加载广告..");
                }

            }
        });
    }

    /**
     * Wires up the interaction listener and the default dislike callback. A download listener,
     * which only logs, is added only when the interaction type is 4.
     */
    private void bindAdListener(TTNativeExpressAd ad, Activity activity) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.d("穿山甲 广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.d("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failure is logged with the elapsed time but not forwarded, so the caller
                // gets neither onRenderSuccess nor onError.
                LogUtil.d("穿山甲 render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.d("穿山甲 ExpressView", "render suc:" + (System.currentTimeMillis() - startTime) + "渲染成功");
                if (ttNativeListener != null) {
                    // The SDK's rendered width and height are passed on as the listener's x and y.
                    ttNativeListener.onRenderSuccess(view, width, height);
                }
            }
        });
        // Passing false uses the SDK dislike callback path; the DislikeDialog branch is not taken
        // from here.
        bindDislike(ad, false, activity);
        // 只有下载类广告才需要监听下载状态
        if (ad.getInteractionType() != 4) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtil.d("穿山甲 点击开始下载", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtil.d("穿山甲 下载中，点击暂停");
                }

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtil.d("穿山甲 下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtil.d("穿山甲 下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtil.d("穿山甲 安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtil.d("穿山甲 点击安装");
            }
        });
    }

    /**
     * The custom branch shows a DislikeDialog built from the ad's dislike info and forwards the
     * picked FilterWord. The default branch registers a callback that forwards onSelected and
     * onCancel. Both look up the listener field at the moment the user acts.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, Activity activity) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no dislike info or no filter words the method returns early, so the ad gets
            // neither a dialog nor the default callback.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //点击自定义样式后，获取点击选项
                    LogUtil.d("穿山甲 点击 " + filterWord.getName());
                    if (ttNativeListener != null) {
                        ttNativeListener.onDislikeItemClick(filterWord);
                    }
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            // Stops here so a custom-styled ad does not also get the default callback.
            return;
        }
        //使用默认模板中默认关闭弹窗的代码
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onSelected(int position, String value) {
                LogUtil.d("穿山甲 点击 " + value);
                if (ttNativeListener != null) {
                    ttNativeListener.onSelected(position, value);
                }
            }

            @Override
            public void onCancel() {
                LogUtil.d("穿山甲 点击取消 ");
                if (ttNativeListener != null) {
                    ttNativeListener.onCancel();
                }
            }

            @Override
            public void onRefuse() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    public void onDestroy() {
        // Clearing the field makes a second onDestroy harmless and keeps the next load from
        // destroying this ad again.
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
    }

    /**
     * onDislikeItemClick fires only from the custom dialog path; the other four methods mirror the
     * SDK load, render and dislike callbacks.
     */
    public interface TTNativeListener {
        void onCancel();

        void onRenderSuccess(View view, float x, float y);

        void onDislikeItemClick(FilterWord filterWord);

        void onSelected(int position, String value);

        void onError(int code, String message);
    }


}
