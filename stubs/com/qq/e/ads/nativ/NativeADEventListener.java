// Stand-in for the GDT ad SDK (com.qq.e): not the real SDK; the events of a bound native ad (never
// called here, since no ad is served).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError adError);

    void onADStatusChanged();
}
