/*
 * Dagger factory for the OkHttpClient binding. get() takes a builder from its provider and hands
 * it to ClientModule.provideClient, which sets the three timeouts and builds the client.
 */
package com.lx.net.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() builds a new OkHttpClient; the @Singleton caching is done by the component.
 */
public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  public ClientModule_ProvideClientFactory(Provider<OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder binding in ClientModule has no scope, so each call works on a fresh builder.
    return provideClient(builderProvider.get());
  }

  public static ClientModule_ProvideClientFactory create(Provider<OkHttpClient.Builder> builderProvider) {
    return new ClientModule_ProvideClientFactory(builderProvider);
  }

  public static OkHttpClient provideClient(OkHttpClient.Builder builder) {
    // A null client throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ClientModule.provideClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
