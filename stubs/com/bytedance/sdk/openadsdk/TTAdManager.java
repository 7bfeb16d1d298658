// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the real SDK; makes the ad
// loaders. A loader answers every request through the caller's listener with no ad (code 20001,
// "no ad"), posted to the main looper, so the screen that asked goes on.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** The code the loaders report with their "no ad" answer. */
    public static final int ERROR_CODE_NO_AD = 20001;
    public static final String ERROR_MSG_NO_AD = "no ad";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    /** The stand-in needs no permission, so nothing is asked for. */
    public void requestPermissionIfNecessary(Context context) {
    }

    private static final class NoFillAdNative implements TTAdNative {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            if (listener == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_CODE_NO_AD, ERROR_MSG_NO_AD);
                }
            });
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
            if (listener == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(ERROR_CODE_NO_AD, ERROR_MSG_NO_AD);
                }
            });
        }
    }
}
