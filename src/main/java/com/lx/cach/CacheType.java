package com.lx.cach;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The kinds of {@link Cache} the factory builds. Each kind takes a share of the app's memory
 * class, bounded by a fixed maximum number of entries.
 */
public enum CacheType {
    /**
     * Extra values kept for the whole app (AppComponent)
     */
    EXTRAS(0.0005f, 500),
    /**
     * One cache per Activity, from {@code IActivity#provideCache()}
     */
    ACTIVITY_CACHE(0.0008f, 80),
    /**
     * One cache per Fragment, from {@code IFragment#provideCache()}
     */
    FRAGMENT_CACHE(0.0008f, 80);

    private final float memoryRatio;
    private final int maxSize;

    CacheType(float memoryRatio, int maxSize) {
        this.memoryRatio = memoryRatio;
        this.maxSize = maxSize;
    }

    /**
     * Number of entries the cache may hold: memory class (MB) * 1024 * ratio, at most maxSize and
     * at least 1. For example a 256 MB memory class gives 209 entries for ACTIVITY_CACHE, so 80.
     */
    public int calculateCacheSize(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = activityManager != null ? activityManager.getMemoryClass() : 0;
        int targetSize = (int) (memoryClass * 1024 * memoryRatio);
        if (targetSize <= 0 || targetSize > maxSize) {
            return maxSize;
        }
        return targetSize;
    }
}
