// Stand-in for the GDT ad SDK (com.qq.e): not the real SDK; a native ad request. loadData answers
// through the caller's listener with no ad (onNoAD, code 5004, "no ad"), posted to the main looper.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    /** The code of the "no ad" answer. */
    public static final int ERROR_CODE_NO_AD = 5004;

    private final NativeADUnifiedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(ERROR_CODE_NO_AD, "no ad"));
            }
        });
    }
}
