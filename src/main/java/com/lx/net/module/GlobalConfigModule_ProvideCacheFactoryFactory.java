/*
 * Dagger factory for the Cache.Factory binding. get() reads the Application from its provider and
 * passes it to GlobalConfigModule.provideCacheFactory, whose factory sizes each LruCache by the
 * cache type for that application.
 */
package com.lx.net.module;

import android.app.Application;

import com.lx.cach.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new Cache.Factory; the @Singleton caching is done by the component.
 */
public final class GlobalConfigModule_ProvideCacheFactoryFactory implements Factory<Cache.Factory> {
  private final Provider<Application> applicationProvider;

  public GlobalConfigModule_ProvideCacheFactoryFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache.Factory get() {
    // The returned factory keeps this application and uses it later, each time it builds a cache.
    return provideCacheFactory(applicationProvider.get());
  }

  public static GlobalConfigModule_ProvideCacheFactoryFactory create(
      Provider<Application> applicationProvider) {
    return new GlobalConfigModule_ProvideCacheFactoryFactory(applicationProvider);
  }

  public static Cache.Factory provideCacheFactory(Application application) {
    // A null factory throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        GlobalConfigModule.provideCacheFactory(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
