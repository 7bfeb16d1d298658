// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; a splash ad that is never ready:
// loadAd answers through the caller's listener with no ad (onNoAdError, "no ad"), posted to the
// main looper.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ATSplashAdListener listener;
    private Map<String, Object> localExtra = new HashMap<>();

    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo defaultRequestInfo,
                      ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra != null ? localExtra : new HashMap<String, Object>();
    }

    /** The stand-in has no default splash configuration to check. */
    public void checkSplashDefaultConfigList(Context context, String placementId, Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing to show: an ad is never ready. */
    public void show(Activity activity, ViewGroup container) {
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAdError(new AdError(AdError.CODE_NO_AD, AdError.DESC_NO_AD));
                }
            }
        });
    }

    /** Drops the listener and any answer not yet delivered. */
    public void onDestory() {
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
