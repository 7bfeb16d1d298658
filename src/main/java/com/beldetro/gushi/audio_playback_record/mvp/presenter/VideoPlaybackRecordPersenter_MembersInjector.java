/*
 * Sets the RxErrorHandler field of a VideoPlaybackRecordPersenter after the object exists, rather
 * than through its constructor. create wraps a provider. Each injectMembers call takes one handler
 * from that provider and passes it to the static injectMErrorHandler setter.
 */
package com.beldetro.gushi.audio_playback_record.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlaybackRecordPersenter_MembersInjector implements MembersInjector<VideoPlaybackRecordPersenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VideoPlaybackRecordPersenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VideoPlaybackRecordPersenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VideoPlaybackRecordPersenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(VideoPlaybackRecordPersenter instance) {
    // get() runs on every injection, so whether presenters share one handler depends on how the
    // provider is scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.beldetro.gushi.audio_playback_record.mvp.presenter.VideoPlaybackRecordPersenter.mErrorHandler")
  public static void injectMErrorHandler(VideoPlaybackRecordPersenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct field write, so the field must stay visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
