/*
 * Sets the presenter's injected error-handler field. injectMembers reads the value from its
 * provider, while the static injectMErrorHandler takes the value directly; the presenter factory
 * calls the static one after construction.
 */
package com.beldetro.gushi.audio_playback_record.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioPlaybackRecordPersenter_MembersInjector implements MembersInjector<AudioPlaybackRecordPersenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AudioPlaybackRecordPersenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AudioPlaybackRecordPersenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AudioPlaybackRecordPersenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AudioPlaybackRecordPersenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the
   * presenter's package.
   */
  @InjectedFieldSignature("com.beldetro.gushi.audio_playback_record.mvp.presenter.AudioPlaybackRecordPersenter.mErrorHandler")
  public static void injectMErrorHandler(AudioPlaybackRecordPersenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
