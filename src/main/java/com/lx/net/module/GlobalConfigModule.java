package com.lx.net.module;

import android.app.Application;

import androidx.annotation.Nullable;

import com.lx.cach.Cache;
import com.lx.cach.CacheType;
import com.lx.cach.LruCache;
import com.lx.net.erro.ResponseErrorListener;
import com.lx.net.imageloader.BaseImageLoaderStrategy;
import com.lx.net.imageloader.glide.GlideImageLoaderStrategy;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The app-wide settings the other modules take: cache directory, cache factory, error listener,
 * image loading strategy and Gson configuration.
 */
@dagger.Module
public abstract class GlobalConfigModule {

    /**
     * The app's cache directory; Glide keeps its disk cache below it.
     */
    @Singleton
    @Provides
    static File provideCacheFile(Application application) {
        return application.getCacheDir();
    }

    /**
     * Builds an {@link LruCache} sized by {@link CacheType#calculateCacheSize}.
     */
    @Singleton
    @Provides
    static Cache.Factory provideCacheFactory(final Application application) {
        return new Cache.Factory() {
            @Override
            public Cache build(CacheType type) {
                return new LruCache(type.calculateCacheSize(application));
            }
        };
    }

    /**
     * Network errors reach the subscribers' onError; here they are only logged.
     */
    @Singleton
    @Provides
    static ResponseErrorListener provideResponseErrorListener() {
        return new ResponseErrorListener() {
            @Override
            public void handleResponseError(android.content.Context context, Throwable t) {
                Timber.tag("RxErrorHandler").w(t, "request failed");
            }
        };
    }

    @Singleton
    @Provides
    static BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return new GlideImageLoaderStrategy();
    }

    /**
     * No extra Gson settings: AppModule builds a default Gson.
     */
    @Provides
    @Nullable
    static AppModule.GsonConfiguration provideGsonConfiguration() {
        return null;
    }
}
