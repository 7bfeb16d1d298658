/*
 * Dagger factory for the Gson binding. get() reads the Application and the Gson configuration from
 * their providers and passes both to AppModule.provideGson.
 */
package com.lx.net.module;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new Gson; the @Singleton caching is done by the component. The
 * configuration may be null.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppModule.GsonConfiguration> configurationProvider;

  public AppModule_ProvideGsonFactory(Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Gson get() {
    // Both providers are read on every call, application first.
    return provideGson(applicationProvider.get(), configurationProvider.get());
  }

  public static AppModule_ProvideGsonFactory create(Provider<Application> applicationProvider,
      Provider<AppModule.GsonConfiguration> configurationProvider) {
    return new AppModule_ProvideGsonFactory(applicationProvider, configurationProvider);
  }

  /**
   * Lets a caller that already holds both instances build the Gson without going through the
   * providers.
   */
  public static Gson provideGson(Application application,
      AppModule.GsonConfiguration configuration) {
    // Only the returned Gson is checked; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        AppModule.provideGson(application, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
