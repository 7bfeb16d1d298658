package com.lx.music;

import android.util.Log;

/**
 * Info-level log lines of the music player. A message without a tag goes under {@link #TAG}.
 */
public class KLog {
    private static final String TAG = "KLog";

    public static void i(String message) {
        i(TAG, message);
    }

    /**
     * A null or empty tag falls back to {@link #TAG}; a null message is printed as "null".
     */
    public static void i(String tag, String message) {
        Log.i(tag == null || tag.length() == 0 ? TAG : tag, String.valueOf(message));
    }
}
