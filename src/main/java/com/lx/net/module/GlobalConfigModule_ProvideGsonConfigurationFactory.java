package com.lx.net.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

/**
 * Stateless factory shared through the holder class. The binding is @Nullable, so a null from
 * the module is passed on unchecked.
 */
public final class GlobalConfigModule_ProvideGsonConfigurationFactory implements Factory<AppModule.GsonConfiguration> {
  @Override
  @Nullable
  public AppModule.GsonConfiguration get() {
    return provideGsonConfiguration();
  }

  public static GlobalConfigModule_ProvideGsonConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Nullable
  public static AppModule.GsonConfiguration provideGsonConfiguration() {
    return GlobalConfigModule.provideGsonConfiguration();
  }

  private static final class InstanceHolder {
    private static final GlobalConfigModule_ProvideGsonConfigurationFactory INSTANCE = new GlobalConfigModule_ProvideGsonConfigurationFactory();
  }
}
