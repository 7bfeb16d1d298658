/*
 * Dagger factory for MePresenter: get() constructs the presenter from the model and view
 * providers, then sets its mErrorHandler field through MePresenter_MembersInjector. Each call
 * produces a new presenter.
 */
package com.beldetro.gushi.me.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.me.mvp.contract.MeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final Provider<MeContract.Model> modelProvider;

  private final Provider<MeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MePresenter_Factory(
      Provider<MeContract.Model> modelProvider,
      Provider<MeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MePresenter get() {
    MePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection happens after construction, so mErrorHandler is still null inside
    // MePresenter's constructor.
    MePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Captures the three providers without resolving any of them.
   */
  public static MePresenter_Factory create(
      Provider<MeContract.Model> modelProvider,
      Provider<MeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructor-only path: the returned presenter has no error handler until one is injected.
   */
  public static MePresenter newInstance(MeContract.Model model, MeContract.View view) {
    return new MePresenter(model, view);
  }
}
