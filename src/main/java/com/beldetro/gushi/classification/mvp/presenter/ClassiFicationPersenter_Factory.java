/*
 * Creates ClassiFicationPersenter instances for Dagger. get() builds the presenter from the model
 * and view providers and then injects three fields through the members injector. Each get() call
 * asks all five providers for a value, so whether an instance is shared depends on how the
 * component wraps this factory.
 */
package com.beldetro.gushi.classification.mvp.presenter;

import android.app.Activity;

import com.lx.LoadingHandler;
import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.classification.api.bean.ClassFicaListBean;
import com.beldetro.gushi.classification.mvp.contract.ClassiFicationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassiFicationPersenter_Factory implements Factory<ClassiFicationPersenter> {
  /**
   * The model and view providers feed the constructor. The remaining three feed field injection
   * after construction.
   */
  private final Provider<ClassiFicationContract.Model> modelProvider;

  private final Provider<ClassiFicationContract.View> rootViewProvider;

  private final Provider<LoadingHandler<ClassFicaListBean>> loadingHandlerProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Activity> activityProvider;

  public ClassiFicationPersenter_Factory(
      Provider<ClassiFicationContract.Model> modelProvider,
      Provider<ClassiFicationContract.View> rootViewProvider,
      Provider<LoadingHandler<ClassFicaListBean>> loadingHandlerProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Activity> activityProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ClassiFicationPersenter get() {
    // The instance must exist before its fields can be set. Until the next three calls run,
    // loadingHandler, rxErrorHandler and activity are all null.
    ClassiFicationPersenter instance =
        newInstance(
            modelProvider.get(),
            rootViewProvider.get());
    // The fields are set in a fixed order: loadingHandler, then rxErrorHandler, then activity. All
    // three are set before the instance is returned, so callers never see an instance with missing
    // fields.
    ClassiFicationPersenter_MembersInjector.injectLoadingHandler(instance, loadingHandlerProvider.get());
    ClassiFicationPersenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ClassiFicationPersenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  /**
   * Static entry point for generated components. It stores the five providers without asking any
   * of them for a value.
   */
  public static ClassiFicationPersenter_Factory create(
      Provider<ClassiFicationContract.Model> modelProvider,
      Provider<ClassiFicationContract.View> rootViewProvider,
      Provider<LoadingHandler<ClassFicaListBean>> loadingHandlerProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Activity> activityProvider) {
    return new ClassiFicationPersenter_Factory(
        modelProvider,
        rootViewProvider,
        loadingHandlerProvider,
        rxErrorHandlerProvider,
        activityProvider);
  }

  /**
   * Calls the constructor only and skips field injection, so direct callers must set the three
   * fields themselves before using the presenter.
   */
  public static ClassiFicationPersenter newInstance(
      ClassiFicationContract.Model model, ClassiFicationContract.View rootView) {
    return new ClassiFicationPersenter(model, rootView);
  }
}
