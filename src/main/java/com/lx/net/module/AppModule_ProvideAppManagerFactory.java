/*
 * Dagger factory for the AppManager binding. get() takes the Application from its provider and
 * passes it through provideAppManager to AppModule, which must not return null.
 */
package com.lx.net.module;

import android.app.Application;

import com.lx.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() initialises the AppManager singleton with the application again; the component
 * calls it once.
 */
public final class AppModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppManager get() {
    // The application provider is read again on every call.
    return provideAppManager(applicationProvider.get());
  }

  public static AppModule_ProvideAppManagerFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppManagerFactory(applicationProvider);
  }

  public static AppManager provideAppManager(Application application) {
    // A null from AppModule throws NullPointerException with this message instead of reaching the
    // component.
    return Preconditions.checkNotNull(
        AppModule.provideAppManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
