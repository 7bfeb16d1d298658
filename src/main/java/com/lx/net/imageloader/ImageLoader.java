package com.lx.net.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's one image loader. It hands every request to its {@link BaseImageLoaderStrategy}, so
 * callers don't depend on the library doing the work.
 */
@Singleton
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    @Inject
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    /**
     * Loads config's url into config's view; the strategy checks both arguments.
     */
    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(@Nullable Context context, @Nullable T config) {
        mStrategy.loadImage(context, config);
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }
}
