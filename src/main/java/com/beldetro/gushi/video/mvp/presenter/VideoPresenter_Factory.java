/*
 * Builds VideoPresenter for Dagger: it constructs the presenter from a provided model and view,
 * then sets the error handler field through VideoPresenter_MembersInjector. The handler is
 * therefore not available to the constructor, only to code run after get() returns.
 */
package com.beldetro.gushi.video.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.video.mvp.contract.VideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<VideoContract.Model> modelProvider;

  private final Provider<VideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VideoPresenter_Factory(
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VideoPresenter get() {
    // Construction must precede the field assignment, which needs an existing instance.
    VideoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VideoPresenter_Factory create(
      Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Creates a presenter without field injection, so its error handler stays null until
   * injectMErrorHandler is called.
   */
  public static VideoPresenter newInstance(VideoContract.Model model, VideoContract.View rootView) {
    return new VideoPresenter(model, rootView);
  }
}
