/*
 * Fills the two injected fields of an existing VideoListDetailsPersenter from providers.
 * injectMembers reads both providers and assigns the error handler before the activity, while the
 * static helpers each do one assignment and are the same ones the presenter factory calls.
 */
package com.beldetro.gushi.video.mvp.presenter;

import android.app.Activity;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideoListDetailsPersenter_MembersInjector implements MembersInjector<VideoListDetailsPersenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Activity> activityProvider;

  public VideoListDetailsPersenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Activity> activityProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<VideoListDetailsPersenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Activity> activityProvider) {
    return new VideoListDetailsPersenter_MembersInjector(mErrorHandlerProvider, activityProvider);
  }

  @Override
  public void injectMembers(VideoListDetailsPersenter instance) {
    // Each call fetches values from the providers again, so injecting the same instance twice
    // overwrites the earlier fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectActivity(instance, activityProvider.get());
  }

  /**
   * The annotation names the field this method writes; direct assignment works because the field
   * has no access modifier and this class shares its package.
   */
  @InjectedFieldSignature("com.beldetro.gushi.video.mvp.presenter.VideoListDetailsPersenter.mErrorHandler")
  public static void injectMErrorHandler(VideoListDetailsPersenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same pattern as above, writing the activity field of the given presenter.
   */
  @InjectedFieldSignature("com.beldetro.gushi.video.mvp.presenter.VideoListDetailsPersenter.activity")
  public static void injectActivity(VideoListDetailsPersenter instance, Activity activity) {
    instance.activity = activity;
  }
}
