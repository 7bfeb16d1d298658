// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; a native ad placement. A request
// answers through the caller's listener with no ad (onNativeAdLoadFail, "no ad"), posted to the
// main looper, and getNativeAd has no ad to give (null).
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra = new HashMap<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra != null ? localExtra : new HashMap<String, Object>();
    }

    public void makeAdRequest() {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoadFail(new AdError(AdError.CODE_NO_AD, AdError.DESC_NO_AD));
            }
        });
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
