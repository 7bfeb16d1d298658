// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; the close button of a shown
// native ad (never called here, since no ad is served).
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo);
}
