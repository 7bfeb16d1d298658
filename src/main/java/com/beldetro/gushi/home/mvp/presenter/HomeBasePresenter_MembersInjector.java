/*
 * Sets HomeBasePresenter's eight @Inject fields, either all together through injectMembers or one
 * at a time through the static setters. The presenter factory reuses those same static setters
 * after calling the constructor. Each setter writes straight into a presenter field, so those
 * fields must stay reachable from this package and cannot be private. The annotation on each
 * setter names the exact field it writes. Renaming a field in the presenter therefore needs the
 * same rename in the setter body and in its annotation.
 */
package com.beldetro.gushi.home.mvp.presenter;

import android.app.Application;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lx.AppManager;
import com.lx.LoadingHandler;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.home.adapeter.HomeTitleAdapter;
import com.beldetro.gushi.home.bean.HomeTabSharBean;
import com.beldetro.gushi.home.bean.HomeTabSharBean.CateBean;
import com.beldetro.gushi.home.pop.HomeBabyAgePopWindow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.ArrayList;

import javax.inject.Provider;

public final class HomeBasePresenter_MembersInjector implements MembersInjector<HomeBasePresenter> {
  /**
   * Same eight providers, in the same order, as the field part of the presenter factory. Model and
   * view are absent because only the constructor takes them.
   */
  private final Provider<HomeTitleAdapter> homeTitleAdapterProvider;

  private final Provider<ArrayList<CateBean>> titlelistProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider;

  private final Provider<HomeBabyAgePopWindow> homeBabyAgePopWindowProvider;

  private final Provider<DelegateAdapter> delegateAdapterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public HomeBasePresenter_MembersInjector(
      Provider<HomeTitleAdapter> homeTitleAdapterProvider,
      Provider<ArrayList<CateBean>> titlelistProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider,
      Provider<HomeBabyAgePopWindow> homeBabyAgePopWindowProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    this.homeTitleAdapterProvider = homeTitleAdapterProvider;
    this.titlelistProvider = titlelistProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.homeBabyAgePopWindowProvider = homeBabyAgePopWindowProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<HomeBasePresenter> create(
      Provider<HomeTitleAdapter> homeTitleAdapterProvider,
      Provider<ArrayList<CateBean>> titlelistProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<LoadingHandler<HomeTabSharBean>> loadingHandlerProvider,
      Provider<HomeBabyAgePopWindow> homeBabyAgePopWindowProvider,
      Provider<DelegateAdapter> delegateAdapterProvider) {
    return new HomeBasePresenter_MembersInjector(
        homeTitleAdapterProvider,
        titlelistProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        loadingHandlerProvider,
        homeBabyAgePopWindowProvider,
        delegateAdapterProvider);
  }

  @Override
  public void injectMembers(HomeBasePresenter instance) {
    injectHomeTitleAdapter(instance, homeTitleAdapterProvider.get());
    injectTitlelist(instance, titlelistProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectLoadingHandler(instance, loadingHandlerProvider.get());
    injectHomeBabyAgePopWindow(instance, homeBabyAgePopWindowProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, so the two must name the
   * same field.
   */
  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter.homeTitleAdapter")
  public static void injectHomeTitleAdapter(
      HomeBasePresenter instance, HomeTitleAdapter homeTitleAdapter) {
    instance.homeTitleAdapter = homeTitleAdapter;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter.titlelist")
  public static void injectTitlelist(
      HomeBasePresenter instance, ArrayList<CateBean> titlelist) {
    // Plain reference assignment: the presenter holds the very list the provider returned. Changes
    // made through the presenter are visible to anyone else holding that list.
    instance.titlelist = titlelist;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter.mErrorHandler")
  public static void injectMErrorHandler(
      HomeBasePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter.mAppManager")
  public static void injectMAppManager(HomeBasePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter.mApplication")
  public static void injectMApplication(HomeBasePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The loading handler is typed to HomeTabSharBean, so a provider of a handler with another type
   * argument does not match this setter.
   */
  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter.loadingHandler")
  public static void injectLoadingHandler(
      HomeBasePresenter instance, LoadingHandler<HomeTabSharBean> loadingHandler) {
    instance.loadingHandler = loadingHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter.homeBabyAgePopWindow")
  public static void injectHomeBabyAgePopWindow(
      HomeBasePresenter instance, HomeBabyAgePopWindow homeBabyAgePopWindow) {
    instance.homeBabyAgePopWindow = homeBabyAgePopWindow;
  }

  @InjectedFieldSignature("com.beldetro.gushi.home.mvp.presenter.HomeBasePresenter.delegateAdapter")
  public static void injectDelegateAdapter(
      HomeBasePresenter instance, DelegateAdapter delegateAdapter) {
    // Runs last in both injectMembers and the factory's get. In both sequences every other
    // injected field is already set when the delegate adapter arrives.
    instance.delegateAdapter = delegateAdapter;
  }
}
