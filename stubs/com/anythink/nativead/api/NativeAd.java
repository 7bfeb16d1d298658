// Stand-in for the TopOn ad SDK (com.anythink): not the real SDK; one loaded native ad. No instance
// is ever handed out here (ATNative.getNativeAd answers null), since every request answers "no ad".
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public interface NativeAd {

    void setNativeEventListener(ATNativeEventListener listener);

    void setDislikeCallbackListener(ATNativeDislikeListener listener);

    void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer);

    void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams);
}
