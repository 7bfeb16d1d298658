/*
 * Fills SubscribePresenter's three injected fields, mErrorHandler, mAppManager and
 * delegateAdapter, from providers held since construction. injectMembers fetches one value per
 * provider on each call and writes them through the static setters, which
 * SubscribePresenter_Factory also calls directly after it builds a presenter.
 */
package com.beldetro.gushi.me.mvp.presenter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.AppManager;
import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SubscribePresenter_MembersInjector implements MembersInjector<SubscribePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  public SubscribePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<DelegateAdapter> delegateAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  public static MembersInjector<SubscribePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    return new SubscribePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, delegateAdapterProvider);
  }

  /**
   * Does not create the presenter; it only writes fields on an existing instance, replacing any
   * values already there.
   */
  @Override
  public void injectMembers(SubscribePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  /**
   * Each setter writes the field directly from another class in the same package, so the
   * presenter's injected fields cannot be private.
   */
  @InjectedFieldSignature("com.beldetro.gushi.me.mvp.presenter.SubscribePresenter.mErrorHandler")
  public static void injectMErrorHandler(SubscribePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.me.mvp.presenter.SubscribePresenter.mAppManager")
  public static void injectMAppManager(SubscribePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.beldetro.gushi.me.mvp.presenter.SubscribePresenter.delegateAdapter")
  public static void injectDelegateAdapter(SubscribePresenter instance,
      DelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }
}
