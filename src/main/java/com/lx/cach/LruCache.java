package com.lx.cach;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;

/**
 * {@link Cache} kept in access order: when more than maxSize entries are stored, the least
 * recently used one is dropped.
 */
public class LruCache<K, V> implements Cache<K, V> {
    private final int maxSize;
    private final LinkedHashMap<K, V> map;

    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<>(16, 0.75f, true);
    }

    @Nullable
    @Override
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(K key, V value) {
        V previous = map.put(key, value);
        // Evict from the eldest (least recently accessed) end until the size fits.
        while (map.size() > maxSize) {
            K eldest = map.keySet().iterator().next();
            map.remove(eldest);
        }
        return previous;
    }

    @Nullable
    @Override
    public synchronized V remove(K key) {
        return map.remove(key);
    }

    @Override
    public synchronized void clear() {
        map.clear();
    }
}
