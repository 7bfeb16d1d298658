/*
 * Dagger factory for AudioDetailsPersenter: it calls the constructor with model and view, then
 * sets the activity and error handler through the members injector's static setters. Each get()
 * asks all four providers again and returns a new presenter.
 */
package com.beldetro.gushi.audio_details.mvp.presenter;

import android.app.Activity;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.audio_details.mvp.contract.AudioDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDetailsPersenter_Factory implements Factory<AudioDetailsPersenter> {
  /**
   * Providers are held rather than values, so each get() reads them at call time.
   */
  private final Provider<AudioDetailsContract.Model> modelProvider;

  private final Provider<AudioDetailsContract.View> rootViewProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AudioDetailsPersenter_Factory(
      Provider<AudioDetailsContract.Model> modelProvider,
      Provider<AudioDetailsContract.View> rootViewProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AudioDetailsPersenter get() {
    // Constructor first, fields afterwards, matching the presenter's split between constructor and
    // field injection.
    AudioDetailsPersenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    AudioDetailsPersenter_MembersInjector.injectActivity(instance, activityProvider.get());
    AudioDetailsPersenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the four providers in constructor order.
   */
  public static AudioDetailsPersenter_Factory create(
      Provider<AudioDetailsContract.Model> modelProvider,
      Provider<AudioDetailsContract.View> rootViewProvider,
      Provider<Activity> activityProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AudioDetailsPersenter_Factory(
        modelProvider, rootViewProvider, activityProvider, mErrorHandlerProvider);
  }

  /**
   * Builds through the constructor only; the caller must set activity and the error handler
   * afterwards.
   */
  public static AudioDetailsPersenter newInstance(
      AudioDetailsContract.Model model, AudioDetailsContract.View rootView) {
    return new AudioDetailsPersenter(model, rootView);
  }
}
