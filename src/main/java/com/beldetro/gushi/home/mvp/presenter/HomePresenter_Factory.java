/*
 * Builds wired HomePresenter objects for the Dagger graph in two phases. First, the model and view
 * providers feed the @Inject constructor. Then six providers fill the activity-scoped fields by
 * calling HomePresenter_MembersInjector's static setters. The factory keeps providers only, so
 * each call to get makes a separate presenter. Whether the error handler, activity or adapter are
 * shared between presenters depends on how those providers are scoped.
 */
package com.beldetro.gushi.home.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.AppManager;
import com.lx.LoadingHandler;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.bean.HomeTopIcon;
import com.beldetro.gushi.home.mvp.contract.HomeContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Providers are held unresolved and are each called once per get.
   */
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<LoadingHandler<List<HomeTopIcon>>> loadingHandlerProvider;

  /**
   * Stores the eight providers without calling any, so dependency errors appear only when get
   * runs.
   */
  public HomePresenter_Factory(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<DelegateAdapter> delegateAdapterProvider,
      Provider<Activity> activityProvider,
      Provider<LoadingHandler<List<HomeTopIcon>>> loadingHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
    this.activityProvider = activityProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomePresenter_MembersInjector.injectDelegateAdapter(instance, delegateAdapterProvider.get());
    HomePresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    HomePresenter_MembersInjector.injectLoadingHandler(instance, loadingHandlerProvider.get());
    return instance;
  }

  /**
   * Arguments are positional and match the constructor order exactly, with model and view first
   * and the field providers after.
   */
  public static HomePresenter_Factory create(
      Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<DelegateAdapter> delegateAdapterProvider,
      Provider<Activity> activityProvider,
      Provider<LoadingHandler<List<HomeTopIcon>>> loadingHandlerProvider) {
    return new HomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        delegateAdapterProvider,
        activityProvider,
        loadingHandlerProvider);
  }

  /**
   * Only the model and view are supplied. All six injected fields stay null until the static
   * inject methods run.
   */
  public static HomePresenter newInstance(
      HomeContract.Model model, HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}
