package com.beldetro.gushi.utils;

import android.content.Context;
import android.util.Log;

/**
 * OAID helper. The device identifier service (MSA) is not part of this build, so no identifier is
 * ever available: getDeviceIds never calls back, and ClickUtils goes on without an OAID.
 */
public class DemoHelper {
    private static final String TAG = "DemoHelper";
    private final AppIdsUpdater appIdsUpdater;

    public DemoHelper(AppIdsUpdater callback) {
        this.appIdsUpdater = callback;
    }

    /**
     * Asks for the device ids. Without an identifier service there is none to report, so the
     * updater is not called.
     */
    public void getDeviceIds(Context context) {
        Log.i(TAG, "no device identifier service: OAID not available");
    }

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }
}
