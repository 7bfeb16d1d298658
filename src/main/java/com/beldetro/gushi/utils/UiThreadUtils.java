/*
 * Posts runnables to a handler bound to the main looper, either at once or after a delay in
 * milliseconds, from any thread.
 */
package com.beldetro.gushi.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 切换线程操作
 */

public class UiThreadUtils {
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiTheard(Runnable runnable) {
        mHandler.post(runnable);
    }

    public static void runOnUiTheard(Runnable runnable, long delay) {
        mHandler.postDelayed(runnable, delay);
    }
}
