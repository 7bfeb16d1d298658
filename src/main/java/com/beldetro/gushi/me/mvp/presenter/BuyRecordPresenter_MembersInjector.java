/*
 * Dagger members injector that fills the three @Inject fields of an already constructed
 * BuyRecordPresenter. injectMembers pulls each value from its provider and delegates to a static
 * setter, and the presenter factory calls those same static setters after construction. They
 * assign the fields directly, which works because the fields are package-private and both classes
 * share a package.
 */
package com.beldetro.gushi.me.mvp.presenter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.AppManager;
import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BuyRecordPresenter_MembersInjector implements MembersInjector<BuyRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  public BuyRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  public static MembersInjector<BuyRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    return new BuyRecordPresenter_MembersInjector(
        mErrorHandlerProvider, mAppManagerProvider, delegateAdapterProvider);
  }

  /**
   * The order is error handler, app manager, then DelegateAdapter. Each provider is queried once
   * per call, so injecting twice replaces all three with fresh provider results.
   */
  @Override
  public void injectMembers(BuyRecordPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.beldetro.gushi.me.mvp.presenter.BuyRecordPresenter.mErrorHandler")
  public static void injectMErrorHandler(BuyRecordPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.me.mvp.presenter.BuyRecordPresenter.mAppManager")
  public static void injectMAppManager(BuyRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Overwrites any adapter already set, including one the presenter is currently using.
   */
  @InjectedFieldSignature("com.beldetro.gushi.me.mvp.presenter.BuyRecordPresenter.delegateAdapter")
  public static void injectDelegateAdapter(BuyRecordPresenter instance,
      DelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }
}
