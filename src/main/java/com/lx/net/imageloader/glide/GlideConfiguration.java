/*
 * Global Glide module. It puts the disk cache under the app component's cache folder, enlarges the
 * memory cache and bitmap pool, and routes GlideUrl loading through the app's OkHttpClient. After
 * each step, the image loader strategy can extend it if it implements GlideAppliesOptions. Both
 * hooks get the AppComponent from the context, so the component must be reachable before Glide
 * initializes.
 */
package com.lx.net.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.lx.component.AppComponent;
import com.lx.net.http.OkHttpUrlLoader;
import com.lx.net.imageloader.BaseImageLoaderStrategy;
import com.lx.utils.ArmsUtils;
import com.lx.utils.DataHelper;

import java.io.File;
import java.io.InputStream;

/**
 * Glide 的全局配置,构建时生成名为 GlideArms 的类
 */
@GlideModule(glideName = "GlideArms")
public class GlideConfiguration extends AppGlideModule {
    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes.
     */
    public static final int IMAGE_DISK_CACHE_MAX_SIZE = 1024 * 1024 * 100;//缓存图片目录最大值,单位为字节

    @Override
    public void applyOptions(@NonNull Context context,@NonNull GlideBuilder builder) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        /**
         * 磁盘缓存放在 cacheFile() 下的 Glide 目录
         */
        builder.setDiskCache(() -> DiskLruCacheWrapper.create(DataHelper.makeDirs(new File(appComponent.cacheFile(), "Glide")), IMAGE_DISK_CACHE_MAX_SIZE /*100 MB*/));
        /**
         * 在默认大小的基础上扩大内存缓存和 BitmapPool 的大小
         */
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        // For example, a default of 10,000,000 bytes becomes 12,000,000; the int cast drops any
        // fraction.
        builder.setMemoryCache(new LruResourceCache((int) (defaultMemoryCacheSize * 1.2)));//自定义内存缓存
        builder.setBitmapPool(new LruBitmapPool((int) (defaultBitmapPoolSize * 1.2)));//自定义 BitmapPool
        //加载策略实现了 GlideAppliesOptions 接口时,交给它继续配置
        BaseImageLoaderStrategy loadImgStrategy = appComponent.imageLoader().getLoadImgStrategy();
        // Runs after the settings above, so anything the strategy sets on the same builder
        // replaces them.
        if (loadImgStrategy instanceof GlideAppliesOptions){
            ((GlideAppliesOptions)loadImgStrategy).applyGlideOptions(context,builder);
        }
    }

    @Override
    public void registerComponents(@NonNull Context context,@NonNull Glide glide,@NonNull Registry registry) {
        //使用 OKHttp 代替 Glide 原有网络层
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        // replace removes Glide's own GlideUrl-to-InputStream loaders, so network image fetches go
        // through the component's OkHttpClient.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(appComponent.okHttpClient()));
        BaseImageLoaderStrategy loadImgStrategy = appComponent.imageLoader().getLoadImgStrategy();
        // Called after the replacement, so a strategy can override the OkHttp loader as well.
        if (loadImgStrategy instanceof GlideAppliesOptions) {
            ((GlideAppliesOptions) loadImgStrategy).registerComponents(context, glide, registry);
        }
    }
    /**
     * 返回 false 可以避免 Glide 解析 AndroidManifest ,节约解析时间
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
