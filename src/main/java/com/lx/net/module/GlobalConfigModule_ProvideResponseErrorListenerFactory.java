package com.lx.net.module;

import com.lx.net.erro.ResponseErrorListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory shared through the holder class. Each get() returns a new listener; the
 * @Singleton caching is done by the component.
 */
public final class GlobalConfigModule_ProvideResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
  @Override
  public ResponseErrorListener get() {
    return provideResponseErrorListener();
  }

  public static GlobalConfigModule_ProvideResponseErrorListenerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseErrorListener provideResponseErrorListener() {
    return Preconditions.checkNotNull(
        GlobalConfigModule.provideResponseErrorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final GlobalConfigModule_ProvideResponseErrorListenerFactory INSTANCE = new GlobalConfigModule_ProvideResponseErrorListenerFactory();
  }
}
