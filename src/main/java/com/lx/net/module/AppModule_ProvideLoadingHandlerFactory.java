/*
 * Wraps AppModule.provideLoadingHandler in a Dagger Factory. Every get() returns a new
 * LoadingHandler, checked to be non-null, and create() hands out one shared factory from a lazily
 * loaded holder class.
 */
package com.lx.net.module;

import com.lx.LoadingHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoadingHandlerFactory implements Factory<LoadingHandler> {
  @Override
  public LoadingHandler get() {
    return provideLoadingHandler();
  }

  public static AppModule_ProvideLoadingHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingHandler provideLoadingHandler() {
    return Preconditions.checkNotNull(
        AppModule.provideLoadingHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideLoadingHandlerFactory INSTANCE = new AppModule_ProvideLoadingHandlerFactory();
  }
}
