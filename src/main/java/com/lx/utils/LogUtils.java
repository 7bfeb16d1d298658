package com.lx.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logging for the helper library, under one tag.
 */
public final class LogUtils {
    private static final String DEFAULT_TAG = "LxCore";

    private LogUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Logs a warning; a null or empty message is skipped.
     */
    public static void warnInfo(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.w(DEFAULT_TAG, msg);
    }
}
