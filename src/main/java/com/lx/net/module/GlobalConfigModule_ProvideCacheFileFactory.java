/*
 * Dagger factory for the cache-directory binding. get() reads the Application from its provider
 * and asks GlobalConfigModule.provideCacheFile, which returns the application's cache directory.
 */
package com.lx.net.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Each get() asks the module for the cache directory again; the @Singleton caching is done by the
 * component.
 */
public final class GlobalConfigModule_ProvideCacheFileFactory implements Factory<File> {
  private final Provider<Application> applicationProvider;

  public GlobalConfigModule_ProvideCacheFileFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return provideCacheFile(applicationProvider.get());
  }

  public static GlobalConfigModule_ProvideCacheFileFactory create(
      Provider<Application> applicationProvider) {
    return new GlobalConfigModule_ProvideCacheFileFactory(applicationProvider);
  }

  /**
   * Lets a caller that already holds the Application get the directory without going through the
   * provider.
   */
  public static File provideCacheFile(Application application) {
    // If getCacheDir returned null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        GlobalConfigModule.provideCacheFile(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
