/*
 * Builds VideoPlaybackRecordPersenter instances for Dagger from three providers. Each get call
 * constructs a new presenter from the current model and view, then sets its error handler through
 * VideoPlaybackRecordPersenter_MembersInjector before returning it.
 */
package com.beldetro.gushi.audio_playback_record.mvp.presenter;

import com.lx.net.erro.RxErrorHandler;
import com.beldetro.gushi.audio_playback_record.mvp.contract.VideoPlaybackRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlaybackRecordPersenter_Factory implements Factory<VideoPlaybackRecordPersenter> {
  private final Provider<VideoPlaybackRecordContract.Model> modelProvider;

  private final Provider<VideoPlaybackRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VideoPlaybackRecordPersenter_Factory(Provider<VideoPlaybackRecordContract.Model> modelProvider,
      Provider<VideoPlaybackRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VideoPlaybackRecordPersenter get() {
    // Construction comes first and field injection second, so the error handler is unavailable
    // inside the presenter's constructor.
    VideoPlaybackRecordPersenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VideoPlaybackRecordPersenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VideoPlaybackRecordPersenter_Factory create(
      Provider<VideoPlaybackRecordContract.Model> modelProvider,
      Provider<VideoPlaybackRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VideoPlaybackRecordPersenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Runs only the constructor; a presenter built here keeps a null error handler until one is
   * injected.
   */
  public static VideoPlaybackRecordPersenter newInstance(VideoPlaybackRecordContract.Model model,
      VideoPlaybackRecordContract.View rootView) {
    return new VideoPlaybackRecordPersenter(model, rootView);
  }
}
