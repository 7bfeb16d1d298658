// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; init always succeeds; the ad
// classes of this stand-in answer every request with "no ad".
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private static final String VERSION_NAME = "stand-in";

    private ATSDK() {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static String getSDKVersionName() {
        return VERSION_NAME;
    }

    /** Nothing to check: the stand-in integrates no ad network. */
    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
