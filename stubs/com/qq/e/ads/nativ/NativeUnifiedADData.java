// Stand-in for the GDT ad SDK (com.qq.e): not the real SDK; one loaded native ad. No instance is
// ever handed out here, since every request answers "no ad".
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

public interface NativeUnifiedADData {

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    int getAdPatternType();

    String getImgUrl();

    String getDesc();

    void destroy();
}
