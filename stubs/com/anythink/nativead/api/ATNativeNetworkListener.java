// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; the answer to a native ad
// request.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
