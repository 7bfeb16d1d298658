/*
 * Dagger factory for the Retrofit binding. get() draws a builder, the OkHttpClient and the Gson
 * from three providers and hands them to ClientModule.provideRetrofit, which picks the base URL
 * and attaches the client and converter.
 */
package com.lx.net.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Each get() builds a new Retrofit; the @Singleton caching is done by the component.
 */
public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ClientModule_ProvideRetrofitFactory(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are read in builder, client, gson order. The builder binding has no scope in
    // ClientModule, so each call gets a fresh Retrofit.Builder.
    return provideRetrofit(builderProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ClientModule_ProvideRetrofitFactory create(Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ClientModule_ProvideRetrofitFactory(builderProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client, Gson gson) {
    // A null Retrofit throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ClientModule.provideRetrofit(builder, client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
