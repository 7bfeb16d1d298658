/*
 * Dagger factory for the RxErrorHandler binding. get() reads the Application and the
 * ResponseErrorListener from their providers and passes both to
 * ClientModule.provideRxErrorHandler, which wraps them in a new handler.
 */
package com.lx.net.module;

import android.app.Application;

import com.lx.net.erro.ResponseErrorListener;
import com.lx.net.erro.RxErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new RxErrorHandler; the @Singleton caching is done by the component.
 */
public final class ClientModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final Provider<Application> applicationProvider;

  /**
   * GlobalConfigModule binds a listener that only logs the error.
   */
  private final Provider<ResponseErrorListener> listenerProvider;

  public ClientModule_ProvideRxErrorHandlerFactory(Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    // Both providers are read on every call, application first.
    return provideRxErrorHandler(applicationProvider.get(), listenerProvider.get());
  }

  public static ClientModule_ProvideRxErrorHandlerFactory create(
      Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
    return new ClientModule_ProvideRxErrorHandlerFactory(applicationProvider, listenerProvider);
  }

  /**
   * Lets a caller that already holds both instances build the handler without going through the
   * providers.
   */
  public static RxErrorHandler provideRxErrorHandler(Application application,
      ResponseErrorListener listener) {
    // A null handler throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ClientModule.provideRxErrorHandler(application, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
