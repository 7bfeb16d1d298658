/*
 * Builds AudioPlaybackRecordPersenter instances for Dagger from providers for the model, the view
 * and the error handler. Each get call takes fresh values from these providers, constructs a new
 * presenter with the model and view, and then sets its error-handler field through the members
 * injector before returning it.
 */
package com.beldetro.gushi.audio_playback_record.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.audio_playback_record.mvp.contract.AudioPlaybackRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlaybackRecordPersenter_Factory implements Factory<AudioPlaybackRecordPersenter> {
  private final Provider<AudioPlaybackRecordContract.Model> modelProvider;

  private final Provider<AudioPlaybackRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AudioPlaybackRecordPersenter_Factory(Provider<AudioPlaybackRecordContract.Model> modelProvider,
      Provider<AudioPlaybackRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AudioPlaybackRecordPersenter get() {
    // The error handler is set only after construction, so mErrorHandler is still null while the
    // presenter's constructor runs.
    AudioPlaybackRecordPersenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AudioPlaybackRecordPersenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AudioPlaybackRecordPersenter_Factory create(
      Provider<AudioPlaybackRecordContract.Model> modelProvider,
      Provider<AudioPlaybackRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AudioPlaybackRecordPersenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Calls only the constructor, so a presenter built here has no error handler until one is
   * injected.
   */
  public static AudioPlaybackRecordPersenter newInstance(AudioPlaybackRecordContract.Model model,
      AudioPlaybackRecordContract.View rootView) {
    return new AudioPlaybackRecordPersenter(model, rootView);
  }
}
