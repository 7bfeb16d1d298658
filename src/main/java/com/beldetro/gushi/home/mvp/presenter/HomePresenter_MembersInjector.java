/*
 * Fills HomePresenter's six @Inject fields, either together through injectMembers or one at a time
 * through the static setters. The presenter factory calls those same static setters right after
 * construction. Each setter assigns a presenter field directly, so those fields must stay
 * non-private and keep the names given in the annotations. The providers are read only when
 * injection runs, never when the injector is built.
 */
package com.beldetro.gushi.home.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.AppManager;
import com.lx.LoadingHandler;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.bean.HomeTopIcon;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  /**
   * The six providers line up with the presenter's six injected fields. The model and view are
   * left to the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<LoadingHandler<List<HomeTopIcon>>> loadingHandlerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public HomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<DelegateAdapter> delegateAdapterProvider,
      Provider<Activity> activityProvider,
      Provider<LoadingHandler<List<HomeTopIcon>>> loadingHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
    this.activityProvider = activityProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers depend only on injectMembers.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<DelegateAdapter> delegateAdapterProvider,
      Provider<Activity> activityProvider,
      Provider<LoadingHandler<List<HomeTopIcon>>> loadingHandlerProvider) {
    return new HomePresenter_MembersInjector(
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        delegateAdapterProvider,
        activityProvider,
        loadingHandlerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
    injectActivity(instance, activityProvider.get());
    injectLoadingHandler(instance, loadingHandlerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, so the setter body and the annotation
   * must change together.
   */
  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomePresenter.mErrorHandler")
  public static void injectMErrorHandler(HomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomePresenter.mAppManager")
  public static void injectMAppManager(HomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomePresenter.mApplication")
  public static void injectMApplication(HomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomePresenter.delegateAdapter")
  public static void injectDelegateAdapter(HomePresenter instance, DelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomePresenter.activity")
  public static void injectActivity(HomePresenter instance, Activity activity) {
    instance.activity = activity;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomePresenter.loadingHandler")
  public static void injectLoadingHandler(
      HomePresenter instance, LoadingHandler<List<HomeTopIcon>> loadingHandler) {
    instance.loadingHandler = loadingHandler;
  }
}
