/*
 * Sets the presenter's two injected fields, activity and mErrorHandler, from providers.
 * injectMembers fills both in turn, while the static setters let the factory assign each field
 * without an injector instance.
 */
package com.beldetro.gushi.audio_details.mvp.presenter;

import android.app.Activity;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioDetailsPersenter_MembersInjector
    implements MembersInjector<AudioDetailsPersenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AudioDetailsPersenter_MembersInjector(
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.activityProvider = activityProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static wrapper around the constructor, taking the same two providers.
   */
  public static MembersInjector<AudioDetailsPersenter> create(
      Provider<Activity> activityProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AudioDetailsPersenter_MembersInjector(activityProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AudioDetailsPersenter instance) {
    // Activity is set before the error handler; neither setter depends on the other.
    injectActivity(instance, activityProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * The annotation names the field this setter writes; direct assignment works because the field
   * is package-private and this class shares its package.
   */
  @InjectedFieldSignature("com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter.activity")
  public static void injectActivity(AudioDetailsPersenter instance, Activity activity) {
    instance.activity = activity;
  }

  @InjectedFieldSignature("com.beldetro.gushi.audio_details.mvp.presenter.AudioDetailsPersenter.mErrorHandler")
  public static void injectMErrorHandler(
      AudioDetailsPersenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
