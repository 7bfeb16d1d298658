/*
 * Fills the three field-injected dependencies of ClassiFicationPersenter. injectMembers sets all
 * three from providers, and the static setters let the factory inject them one by one. The setters
 * assign package-visible fields directly, so this class has to stay in the presenter's package.
 */
package com.beldetro.gushi.classification.mvp.presenter;

import android.app.Activity;

import com.lx.LoadingHandler;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClassiFicationPersenter_MembersInjector
    implements MembersInjector<ClassiFicationPersenter> {
  /**
   * The three providers match the three injected fields of the presenter. Their order here matches
   * the injection order used below.
   */
  private final Provider<LoadingHandler<ClassFicaListBean>> loadingHandlerProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Activity> activityProvider;

  public ClassiFicationPersenter_MembersInjector(
      Provider<LoadingHandler<ClassFicaListBean>> loadingHandlerProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Activity> activityProvider) {
    // Stores the providers only. Nothing is resolved until injectMembers runs.
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ClassiFicationPersenter> create(
      Provider<LoadingHandler<ClassFicaListBean>> loadingHandlerProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Activity> activityProvider) {
    // Static creation hook. It is equivalent to calling the constructor with the same three
    // providers.
    return new ClassiFicationPersenter_MembersInjector(
        loadingHandlerProvider, rxErrorHandlerProvider, activityProvider);
  }

  @Override
  public void injectMembers(ClassiFicationPersenter instance) {
    // Each provider is asked once per call. The call must target an already constructed presenter,
    // and it overwrites any values the fields already held.
    injectLoadingHandler(instance, loadingHandlerProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * The annotation records which field this setter writes, so the injected field can be traced
   * back to it.
   */
  @InjectedFieldSignature("com.beldetro.gushi.classification.mvp.presenter.ClassiFicationPersenter.loadingHandler")
  public static void injectLoadingHandler(ClassiFicationPersenter instance,
      LoadingHandler<ClassFicaListBean> loadingHandler) {
    // Assigned directly with no null check, so whatever the provider returned is stored unchanged.
    instance.loadingHandler = loadingHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.classification.mvp.presenter.ClassiFicationPersenter.rxErrorHandler")
  public static void injectRxErrorHandler(ClassiFicationPersenter instance,
      RxErrorHandler rxErrorHandler) {
    // Sets the handler that the presenter's subscribers pass errors to. It has to be in place
    // before any fetch method runs.
    instance.rxErrorHandler = rxErrorHandler;
  }

  @InjectedFieldSignature("com.beldetro.gushi.classification.mvp.presenter.ClassiFicationPersenter.activity")
  public static void injectActivity(ClassiFicationPersenter instance, Activity activity) {
    // Sets the activity that initData uses when it creates the popup windows. It has to be in
    // place before initData is called.
    instance.activity = activity;
  }
}
