/*
 * Dagger factory that builds a BuyRecordPresenter in two phases. First the model and view are
 * passed to the constructor, then the error handler, app manager and DelegateAdapter are set
 * through the members injector's static methods. It holds one provider per dependency and queries
 * all five on each get(), so every call yields a new presenter.
 */
package com.beldetro.gushi.me.mvp.presenter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.AppManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.me.mvp.contract.BuyRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyRecordPresenter_Factory implements Factory<BuyRecordPresenter> {
  private final Provider<BuyRecordContract.Model> modelProvider;

  private final Provider<BuyRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  public BuyRecordPresenter_Factory(
      Provider<BuyRecordContract.Model> modelProvider,
      Provider<BuyRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  /**
   * Fields are set only after the constructor returns, so the presenter's constructor must not use
   * mErrorHandler, mAppManager or delegateAdapter.
   */
  @Override
  public BuyRecordPresenter get() {
    BuyRecordPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    BuyRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BuyRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BuyRecordPresenter_MembersInjector.injectDelegateAdapter(
        instance, delegateAdapterProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public static BuyRecordPresenter_Factory create(
      Provider<BuyRecordContract.Model> modelProvider,
      Provider<BuyRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    return new BuyRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        delegateAdapterProvider);
  }

  /**
   * Builds the presenter from two ready values; the injected fields stay null until the caller
   * sets them.
   */
  public static BuyRecordPresenter newInstance(
      BuyRecordContract.Model model, BuyRecordContract.View view) {
    return new BuyRecordPresenter(model, view);
  }
}
