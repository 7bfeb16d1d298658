package com.lx.lxlibrary.mview;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the Pangle ad SDK for the splash and banner ads: init once at start-up (InitAppManager),
 * then get() hands out its TTAdManager.
 */
public class TTAdManagerHolder {
    /** Pangle app id; no Pangle account is configured in this build. */
    private static final String APP_ID = "YOUR_TT_APP_ID";

    private static volatile boolean sInit;

    /**
     * Initialises the SDK with the app id and the application's label; later calls do nothing.
     */
    public static synchronized void init(Context context) {
        if (sInit) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(APP_ID)
                .appName(String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager())))
                .build();
        TTAdSdk.init(app, config);
        sInit = true;
    }

    /**
     * @throws IllegalStateException when init has not run yet
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new IllegalStateException("TTAdManagerHolder.init(context) has not run");
        }
        return TTAdSdk.getAdManager();
    }
}
