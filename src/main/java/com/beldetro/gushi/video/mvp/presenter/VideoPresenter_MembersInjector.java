/*
 * Sets the error handler field of an existing VideoPresenter, either from its stored provider in
 * injectMembers or from a value passed to the static helper the factory uses.
 */
package com.beldetro.gushi.video.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideoPresenter_MembersInjector implements MembersInjector<VideoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VideoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VideoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VideoPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VideoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Direct assignment works because the field has no access modifier and this class is in the same
   * package; the annotation names that field.
   */
  @InjectedFieldSignature("com.beldetro.gushi.video.mvp.presenter.VideoPresenter.mErrorHandler")
  public static void injectMErrorHandler(VideoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
