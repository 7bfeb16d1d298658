/*
 * Builds SubscribePresenter instances from five providers: get() constructs the presenter with a
 * model and a view, then fills its three injected fields through
 * SubscribePresenter_MembersInjector's static setters. Each get() asks every provider again, so
 * whether any instance is shared depends only on the providers passed to create.
 */
package com.beldetro.gushi.me.mvp.presenter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.AppManager;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.me.mvp.contract.SubscribeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribePresenter_Factory implements Factory<SubscribePresenter> {
  private final Provider<SubscribeContract.Model> modelProvider;

  private final Provider<SubscribeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  public SubscribePresenter_Factory(Provider<SubscribeContract.Model> modelProvider,
      Provider<SubscribeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  @Override
  public SubscribePresenter get() {
    // The constructor runs first, so it cannot see the injected fields; they are assigned in the
    // next three lines, in the same order injectMembers uses.
    SubscribePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SubscribePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubscribePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SubscribePresenter_MembersInjector.injectDelegateAdapter(instance, delegateAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() is called.
   */
  public static SubscribePresenter_Factory create(Provider<SubscribeContract.Model> modelProvider,
      Provider<SubscribeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    return new SubscribePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, delegateAdapterProvider);
  }

  /**
   * A plain constructor call with no field injection, so a presenter built this way keeps null
   * injected fields until something sets them.
   */
  public static SubscribePresenter newInstance(SubscribeContract.Model model,
      SubscribeContract.View rootView) {
    return new SubscribePresenter(model, rootView);
  }
}
