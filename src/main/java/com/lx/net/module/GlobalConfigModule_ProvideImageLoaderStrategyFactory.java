package com.lx.net.module;

import com.lx.net.imageloader.BaseImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory shared through the holder class. Each get() returns a new strategy; the
 * @Singleton caching is done by the component.
 */
public final class GlobalConfigModule_ProvideImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy> {
  @Override
  public BaseImageLoaderStrategy get() {
    return provideImageLoaderStrategy();
  }

  public static GlobalConfigModule_ProvideImageLoaderStrategyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseImageLoaderStrategy provideImageLoaderStrategy() {
    return Preconditions.checkNotNull(
        GlobalConfigModule.provideImageLoaderStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final GlobalConfigModule_ProvideImageLoaderStrategyFactory INSTANCE = new GlobalConfigModule_ProvideImageLoaderStrategyFactory();
  }
}
