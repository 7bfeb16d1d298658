/*
 * Dagger Factory over ClientModule.provideClientBuilder. get() returns whatever that method builds
 * and throws a NullPointerException if it returns null. create() reuses a single factory instance
 * kept in the holder class.
 */
package com.lx.net.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideClientBuilder();
  }

  public static ClientModule_ProvideClientBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideClientBuilder() {
    return Preconditions.checkNotNull(
        ClientModule.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ClientModule_ProvideClientBuilderFactory INSTANCE = new ClientModule_ProvideClientBuilderFactory();
  }
}
