package com.lx.net;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() builds a new RepositoryManager; the @Singleton caching is done by the component.
 * Retrofit is handed over lazily, so it is only built when the first service is asked for.
 */
public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryManager_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepositoryManager get() {
    return newInstance(DoubleCheck.lazy(retrofitProvider));
  }

  public static RepositoryManager_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryManager_Factory(retrofitProvider);
  }

  public static RepositoryManager newInstance(dagger.Lazy<Retrofit> retrofit) {
    return new RepositoryManager(retrofit);
  }
}
