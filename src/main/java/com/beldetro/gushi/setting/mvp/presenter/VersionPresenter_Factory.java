/*
 * Creates VersionPresenter objects for Dagger. The model and view providers feed the constructor
 * through newInstance, and then the error handler provider feeds the static setter in
 * VersionPresenter_MembersInjector. Each get call builds a new presenter.
 */
package com.beldetro.gushi.setting.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.setting.mvp.contract.VersionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
  private final Provider<VersionContract.Model> modelProvider;

  private final Provider<VersionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VersionPresenter_Factory(Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VersionPresenter get() {
    // Construction comes first because the field can only be written on an existing object, and
    // getVersionInfo needs the handler set before it is called.
    VersionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VersionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * create only stores the three providers, and nothing is built until get is called.
   */
  public static VersionPresenter_Factory create(Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VersionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static VersionPresenter newInstance(VersionContract.Model model,
      VersionContract.View rootView) {
    return new VersionPresenter(model, rootView);
  }
}
