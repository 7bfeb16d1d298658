package com.beldetro.gushi.utils;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lx.lxlibrary.mview.TTAdManagerHolder;
import com.lx.music.LogUtil;

import java.util.List;

/**
 * 穿山甲 模板广告 (express ad shown in the player's ad strip and beside the video).
 * One shared instance: initTTSDKConfig creates the loader, loadExpressAd requests one ad and
 * renders it, and every outcome goes to the listener of the latest load. When no ad comes back
 * the listener hears onError, so the screen can hide the ad place and go on.
 */
public class TTNativeAdManager {

    private static volatile TTNativeAdManager ttNative;
    private TTNativeListener ttNativeListener;
    private TTNativeExpressAd mTTAd;
    private TTAdNative mTTAdNative;

    private TTNativeAdManager() {
    }

    public static TTNativeAdManager getTTNative() {
        if (ttNative == null) {
            synchronized (TTNativeAdManager.class) {
                if (ttNative == null) {
                    ttNative = new TTNativeAdManager();
                }
            }
        }
        return ttNative;
    }

    /**
     * Creates the ad loader for this activity. Must run before loadExpressAd; a load without it
     * answers onError.
     */
    public void initTTSDKConfig(Activity context) {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);
    }

    /**
     * Requests one express ad of the given size (dp) for codeId. A rendered ad reaches
     * onRenderSuccess with its view; a failed or empty load reaches onError.
     */
    public void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight, final Activity activity, final TTNativeListener ttNativeListener) {
        this.ttNativeListener = ttNativeListener;
        if (mTTAdNative == null) {
            if (ttNativeListener != null) {
                ttNativeListener.onError(-1, "ad loader not initialised");
            }
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.d("穿山甲 load error : " + code + ", " + message);
                if (ttNativeListener != null) {
                    ttNativeListener.onError(code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    if (ttNativeListener != null) {
                        ttNativeListener.onError(-1, "no ad");
                    }
                    return;
                }
                mTTAd = ads.get(0);
                bindAdListener(mTTAd, activity);
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad, Activity activity) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.d("穿山甲 广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.d("穿山甲 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.d("穿山甲 render fail: " + code + ", " + msg);
                if (ttNativeListener != null) {
                    ttNativeListener.onError(code, msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (ttNativeListener != null) {
                    ttNativeListener.onRenderSuccess(view, width, height);
                }
            }
        });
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

    /**
     * Releases the last loaded ad, if any.
     */
    public void onDestroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
            mTTAd = null;
        }
    }

    /**
     * onRenderSuccess receives the rendered width and height as x and y.
     */
    public interface TTNativeListener {
        void onCancel();

        void onRenderSuccess(View view, float x, float y);

        void onDislikeItemClick(FilterWord filterWord);

        void onSelected(int position, String value);

        void onError(int code, String message);
    }
}
