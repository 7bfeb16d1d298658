package com.lx.cach;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A bounded key-value store. Instances come from {@link Factory#build(CacheType)}.
 */
public interface Cache<K, V> {

    /**
     * Builds a new, empty cache sized for the given type.
     */
    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }

    /**
     * @return the value for key, or null when there is none
     */
    @Nullable
    V get(K key);

    /**
     * Stores value under key; may evict the least recently used entry.
     *
     * @return the previous value for key, or null
     */
    @Nullable
    V put(K key, V value);

    /**
     * @return the removed value, or null
     */
    @Nullable
    V remove(K key);

    /**
     * Drops every entry.
     */
    void clear();
}
