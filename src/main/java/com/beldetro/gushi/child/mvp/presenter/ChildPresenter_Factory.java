/*
 * Dagger factory that builds a ChildPresenter in two steps. Constructor injection comes first,
 * with the model and view from their providers, then the members injector fills the error handler
 * field. create is the static entry point; get builds a new instance on each call.
 */
package com.beldetro.gushi.child.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.child.mvp.contract.ChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildPresenter_Factory implements Factory<ChildPresenter> {
  private final Provider<ChildContract.Model> modelProvider;

  private final Provider<ChildContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ChildPresenter_Factory(
      Provider<ChildContract.Model> modelProvider,
      Provider<ChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ChildPresenter get() {
    // The presenter must exist before its field can be written, so mErrorHandler stays null until
    // the next line runs.
    ChildPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ChildPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ChildPresenter_Factory create(
      Provider<ChildContract.Model> modelProvider,
      Provider<ChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ChildPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Runs only the constructor, so a presenter built here has no error handler until
   * injectMErrorHandler is called on it.
   */
  public static ChildPresenter newInstance(ChildContract.Model model, ChildContract.View rootView) {
    return new ChildPresenter(model, rootView);
  }
}
