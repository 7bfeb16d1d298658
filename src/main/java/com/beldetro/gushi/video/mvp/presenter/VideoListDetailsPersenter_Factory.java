/*
 * Builds VideoListDetailsPersenter for Dagger in two steps: it constructs the presenter from a
 * model and view taken from providers, then assigns the error handler and activity fields through
 * the static injector methods. Because those fields do not go through the constructor, code
 * reading them must run after get() returns.
 */
package com.beldetro.gushi.video.mvp.presenter;

import android.app.Activity;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.video.mvp.contract.VideoListDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListDetailsPersenter_Factory implements Factory<VideoListDetailsPersenter> {
  private final Provider<VideoListDetailsContract.Model> modelProvider;

  private final Provider<VideoListDetailsContract.View> rootViewProvider;

  /**
   * Every provider is resolved only inside get(), so each build reads what the graph supplies at
   * that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Activity> activityProvider;

  public VideoListDetailsPersenter_Factory(
      Provider<VideoListDetailsContract.Model> modelProvider,
      Provider<VideoListDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Activity> activityProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoListDetailsPersenter get() {
    // Construction comes first because field injection needs an existing instance; both fields
    // stay null until the next two lines run.
    VideoListDetailsPersenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    VideoListDetailsPersenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoListDetailsPersenter_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  /**
   * create builds the factory directly, and newInstance builds a presenter with its injected
   * fields left unset.
   */
  public static VideoListDetailsPersenter_Factory create(
      Provider<VideoListDetailsContract.Model> modelProvider,
      Provider<VideoListDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Activity> activityProvider) {
    return new VideoListDetailsPersenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, activityProvider);
  }

  public static VideoListDetailsPersenter newInstance(VideoListDetailsContract.Model model,
      VideoListDetailsContract.View rootView) {
    return new VideoListDetailsPersenter(model, rootView);
  }
}
